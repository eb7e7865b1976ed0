/*
 * A name and a choose flag set by the constructor; afterwards only choose can change, through
 * setChoose.
 */
package com.im.omyk.bean;

public class RatingBannerTypeBean {
    private String name;
    private boolean choose;

    public RatingBannerTypeBean(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
