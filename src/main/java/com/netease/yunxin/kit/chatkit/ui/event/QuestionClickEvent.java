package com.netease.yunxin.kit.chatkit.ui.event;

/**
 * Posted when a preset question is picked in the chat grade popup.
 */
public class QuestionClickEvent {
    private String text;

    public QuestionClickEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
