/*
 * Pairs a display text with a chosen flag; the text is set once by the constructor and only the
 * flag can change afterward, through setChoose.
 */
package com.im.omyk.bean;

public class ImpeachStringBean {
    private String text;
    private boolean choose;

    public ImpeachStringBean(String text, boolean choose) {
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
