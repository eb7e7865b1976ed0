/*
 * Pairs a string key with a list of date strings, both readable and replaceable through plain
 * accessors.
 */
package com.im.omyk.bean;

import java.util.List;

public class CodeBean {
    private String key;
    private List<String> dates;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getDates() {
        return dates;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getDates.
     */
    public void setDates(List<String> dates) {
        this.dates = dates;
    }
}
