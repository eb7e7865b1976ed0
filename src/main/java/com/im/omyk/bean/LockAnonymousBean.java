/*
 * Groups five independent boolean flags with plain getters and setters. Every flag is a primitive
 * that starts false, so a new object reports false for every check, and lockFlag reads as off
 * until a value is set. It is Serializable and holds only boolean fields, so it can be passed
 * whole through Java serialization.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class LockAnonymousBean implements Serializable {
    private boolean albumEnough;  //相册个数是否足够
    private boolean baseInfoComplete;// 基本资料是否完善
    private boolean lockFlag; //是否开启了匿名
    private boolean profileUpload; //头像是否上传
    private boolean userLabelChoose; //是否选择个人标签


    public boolean isAlbumEnough() {
        return albumEnough;
    }

    public void setAlbumEnough(boolean albumEnough) {
        this.albumEnough = albumEnough;
    }

    public boolean isBaseInfoComplete() {
        return baseInfoComplete;
    }

    public void setBaseInfoComplete(boolean baseInfoComplete) {
        this.baseInfoComplete = baseInfoComplete;
    }

    public boolean isLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(boolean lockFlag) {
        this.lockFlag = lockFlag;
    }

    public boolean isProfileUpload() {
        return profileUpload;
    }

    public void setProfileUpload(boolean profileUpload) {
        this.profileUpload = profileUpload;
    }

    public boolean isUserLabelChoose() {
        return userLabelChoose;
    }

    public void setUserLabelChoose(boolean userLabelChoose) {
        this.userLabelChoose = userLabelChoose;
    }
}
