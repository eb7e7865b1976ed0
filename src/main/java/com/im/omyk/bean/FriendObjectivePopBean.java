/*
 * Pairs a display text with a chosen flag; the text is fixed at construction while the flag can be
 * toggled through setChoose.
 */
package com.im.omyk.bean;

public class FriendObjectivePopBean {
    private String text;
    private boolean choose;

    public FriendObjectivePopBean(String text, boolean choose) {
        this.text = text;
        this.choose = choose;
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
}
