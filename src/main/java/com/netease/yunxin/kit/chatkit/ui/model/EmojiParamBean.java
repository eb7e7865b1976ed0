/*
 * Carries one emoji's fields for the batch-add request. It has setters only, so the caller fills
 * it and the fields are read back only by whatever serializes the object. Nothing here checks the
 * sizes or the URL.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * One emoji of the /custom/emoticons/batchAdd request.
 */
public class EmojiParamBean {
    private String imageUrl;
    private String name;
    private String remark;
    private int wide;
    private int height;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
