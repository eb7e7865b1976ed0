package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A selectable score option (id and label) in the rating popup.
 */
public class PingPopDataBean {
    private String id;
    private String text;
    private boolean choose;

    public PingPopDataBean(String id, String text, boolean choose) {
        this.id = id;
        this.text = text;
        this.choose = choose;
    }

    public String getId() {
        return id;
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
