/*
 * A Playable for the audio player, built from a file path and a duration and optionally tied to an
 * IMMessage; the player reads getPath and getDuration, and isAudioEqual decides whether two items
 * refer to the same audio.
 */
package com.im.omyk.audio;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.audioplayer.Playable;

public class PlayableFile implements Playable {

    private String path;
    private long duration;

    private IMMessage attachMessage;

    public void setAttachMessage(IMMessage attachMessage) {
        this.attachMessage = attachMessage;
    }

    public IMMessage getAttachMessage() {
        return attachMessage;
    }

    public PlayableFile(String path, long duration) {
        this.path = path;
        this.duration = duration;
        attachMessage=null;
    }

    public PlayableFile(String path, long duration,IMMessage message) {
        this.path = path;
        this.duration = duration;
        attachMessage=message;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public boolean isAudioEqual(Playable player) {
        if (!PlayableFile.class.isInstance(player)) {
            return false;
        }

        PlayableFile playableFile = (PlayableFile)player;
        if(getAttachMessage()==null && playableFile.getAttachMessage() !=null) {
            return false;
        } else if(getAttachMessage() !=null && playableFile.getAttachMessage()==null) {
            return false;
        }else if(getAttachMessage()==null && playableFile.getAttachMessage() ==null){
            if (!TextUtils.isEmpty(player.getPath()) &&
                    !TextUtils.isEmpty(getPath())) {
                return player.getPath().equals(getPath());
            }
        } else {
            if (!TextUtils.isEmpty(player.getPath()) &&
                    !TextUtils.isEmpty(getPath()) &&
                    player.getPath().equals(getPath()) &&
                    getAttachMessage().isTheSame(playableFile.getAttachMessage())) {
                return true;
            }
        }
        return false;
    }
}
