package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A custom emoji from /custom/emoticons/pageList; a negative id marks the "add" placeholder.
 */
public class EmojiBean {
    private int id;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
