/*
 * Pairs one LocalMedia with an isAdd flag; the constructor sets both at once, and either can be
 * replaced later through its setter.
 */
package com.im.omyk.bean;

import com.luck.picture.lib.entity.LocalMedia;

public class PicAddBean {

    private LocalMedia localMedia;
    private boolean isAdd;

    public PicAddBean(LocalMedia localMedia, boolean isAdd) {
        this.localMedia = localMedia;
        this.isAdd = isAdd;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
