/*
 * Holds one score option's label, id and mutable chosen flag.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A selectable score option (label and id) in the rating popup.
 */
public class PingPopDataBean {
    private String id;
    private String text;
    private boolean choose;

    /**
     * Takes the label first and the id second, the reverse of the field order; both are Strings,
     * so swapped arguments still compile.
     */
    public PingPopDataBean(String text, String id, boolean choose) {
        this.text = text;
        this.id = id;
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
