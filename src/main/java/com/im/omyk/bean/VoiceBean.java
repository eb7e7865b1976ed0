/*
 * Groups a voice clip's file, two lengths and playable form in public fields; serializing an
 * instance also writes both object fields.
 */
package com.im.omyk.bean;

import com.im.omyk.audio.PlayableFile;

import java.io.File;
import java.io.Serializable;

public class VoiceBean implements Serializable {
    public File mVoiceFile;//发送出去的语音
    public long mVoiceLength;//语音长度，大于0说明是录制的语音，如果为0说明收到的是网络的语音
    public long mVoiceFileLength;//发出去的语音文件（压缩后）长度
    public PlayableFile mRecordPlayableFile;//发送成功后的可播放的语音（如果语音不是mp3的话，转成mp3）
}
