/*
 * Read-only task record made of int ids, counts, points and worth, plus a title, an introduce
 * text, a check flag, a goods name and receiver profiles. It is Serializable and holds only int
 * and String fields, so serializing it needs no extra work. The ints read 0 until set.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class TaskBean implements Serializable {
    private int id;
    private int type;
    private int appGoodsId;
    private int quantity;
    private int singlePoints;
    private int singleWorth;
    private int completeTotalUser;
    private int uncompleteTotalUser;
    private String title;
    private String introduce;
    /**
     * checkFlag is a String rather than a boolean, so test it by comparing text.
     */
    private String checkFlag;
    private String appGoodsName;
    /**
     * One String, not a list.
     */
    private String receiveUserProfiles;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getAppGoodsId() {
        return appGoodsId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSinglePoints() {
        return singlePoints;
    }

    public int getSingleWorth() {
        return singleWorth;
    }

    public int getCompleteTotalUser() {
        return completeTotalUser;
    }

    public int getUncompleteTotalUser() {
        return uncompleteTotalUser;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getAppGoodsName() {
        return appGoodsName;
    }

    public String getReceiveUserProfiles() {
        return receiveUserProfiles;
    }
}
