package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A custom emoji from /custom/emoticons/pageList; a negative id marks the "add" placeholder.
 */
public class EmojiBean {
    private int id;
    private String imageUrl;
    private int wide;
    private int height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getWide() {
        return wide;
    }

    public int getHeight() {
        return height;
    }
}
