/*
 * Holds a voice entry's url, nickname, profile, length and time as public fields.
 */
package com.im.omyk.bean;

import java.io.Serializable;

/**
 * 类的功能描述: 任务语音
 **/
public class TaskVoiceBean implements Serializable {
    public String url;
    public String nickName;
    public String profile;
    public int mVoiceLength;
    public String time;

}
