/*
 * Holds a text, a chosen flag and a lineShow flag, all set by the constructor; afterward only the
 * chosen flag can change, through setChoose, while text and lineShow stay fixed.
 */
package com.im.omyk.bean;

public class NewFriendChooseBean {
    private String text;
    private boolean choose;
    private boolean lineShow;

    public NewFriendChooseBean(String text, boolean choose, boolean lineShow) {
        this.text = text;
        this.choose = choose;
        this.lineShow = lineShow;
    }

    public String getText() {
        return text;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isLineShow() {
        return lineShow;
    }
}
