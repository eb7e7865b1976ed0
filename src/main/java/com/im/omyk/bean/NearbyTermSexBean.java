/*
 * Pairs a sex string with a chosen flag; the string is fixed by the constructor and only the flag
 * changes later, through setChoose.
 */
package com.im.omyk.bean;

public class NearbyTermSexBean {
    private String sex;
    private boolean choose;

    public NearbyTermSexBean(String sex, boolean choose) {
        this.sex = sex;
        this.choose = choose;
    }

    public String getSex() {
        return sex;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
