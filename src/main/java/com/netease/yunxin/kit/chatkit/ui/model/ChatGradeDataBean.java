/*
 * Holds one preset question's fixed text and a chosen flag, which the popup changes through
 * setChoose as the user picks.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A selectable preset question in the chat grade popup.
 */
public class ChatGradeDataBean {
    private String text;
    private boolean choose;

    public ChatGradeDataBean(String text, boolean choose) {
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
