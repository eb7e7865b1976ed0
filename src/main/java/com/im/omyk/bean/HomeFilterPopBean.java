/*
 * Pairs a display text with a chosen flag; the text is fixed at construction and only the flag can
 * change afterward, through setChoose.
 */
package com.im.omyk.bean;

public class HomeFilterPopBean {
    private String text;
    private boolean choose;

    public HomeFilterPopBean(String text, boolean choose) {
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
