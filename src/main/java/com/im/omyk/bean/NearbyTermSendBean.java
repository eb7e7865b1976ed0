/*
 * Collects search terms: minimum and maximum age strings, an online type, a list of sex strings
 * and a justSearchNoCouple flag, each settable and readable. Every field has a setter, so a caller
 * builds the terms step by step before reading them back.
 */
package com.im.omyk.bean;

import java.util.List;

public class NearbyTermSendBean {
    /**
     * Ages are strings, so comparing the two bounds needs parsing first.
     */
    private String ageMin;
    private String ageMax;
    private String onlineType;
    private List<String> sexList;
    private boolean justSearchNoCouple;

    public String getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(String ageMin) {
        this.ageMin = ageMin;
    }

    public String getAgeMax() {
        return ageMax;
    }

    public void setAgeMax(String ageMax) {
        this.ageMax = ageMax;
    }

    public String getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(String onlineType) {
        this.onlineType = onlineType;
    }

    public List<String> getSexList() {
        return sexList;
    }

    /**
     * Stores the given list reference, so changes to that list after the call show through
     * getSexList.
     */
    public void setSexList(List<String> sexList) {
        this.sexList = sexList;
    }

    public boolean isJustSearchNoCouple() {
        return justSearchNoCouple;
    }

    public void setJustSearchNoCouple(boolean justSearchNoCouple) {
        this.justSearchNoCouple = justSearchNoCouple;
    }
}
