/*
 * A name, a tip and a choose flag set by the constructor; name and tip are fixed after that, while
 * setChoose can change choose.
 */
package com.im.omyk.bean;

public class SexSelectPopBean {
    private String name;
    private String tip;
    private boolean choose;

    public SexSelectPopBean(String name, String tip, boolean choose) {
        this.name = name;
        this.tip = tip;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
