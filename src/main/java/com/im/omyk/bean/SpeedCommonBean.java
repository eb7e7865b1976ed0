/*
 * Holds an id, an apply count, a creation time as text and a list of profile strings; id is
 * public, so it can also be written directly.
 */
package com.im.omyk.bean;

import java.util.List;

public class SpeedCommonBean {
    public int id;
    private int applyUserTotal;
    private String createTime;
    private List<String> profileList;

    public int getId() {
        return id;
    }

    public int getApplyUserTotal() {
        return applyUserTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getProfileList() {
        return profileList;
    }
}
