/*
 * Holds one display record: two avatar ints, a nickname, text content and a speedCover int, all
 * set by the constructor yet left public and mutable.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class SpeedAcquiesce implements Serializable {
    public int leftAvatar;  //左边头像
    public int rightAvatar; //右边点击的头像
    public String nickName;
    public String tvContent;
    public int speedCover;  //触发的猜拳

    public SpeedAcquiesce(int leftAvatar, int rightAvatar, String nickName, String tvContent, int speedCover) {
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.nickName = nickName;
        this.tvContent = tvContent;
        this.speedCover = speedCover;
    }
}
