/*
 * Serializable holder of three color Strings and a list of avatar Strings, with a getter and
 * setter for each. setAvatars stores the given list itself, so that list stays shared with the
 * caller. Serializing this object also serializes avatars, which requires the list's runtime class
 * to be Serializable.
 */
package com.im.omyk.bean.test;

import java.io.Serializable;
import java.util.List;

public class AnonymousBean implements Serializable {
    private String titleColor;
    private String startColor;
    private String endColor;
    private List<String> avatars;

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getStartColor() {
        return startColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }
}
