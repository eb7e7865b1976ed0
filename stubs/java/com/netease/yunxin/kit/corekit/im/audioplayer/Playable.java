// Stand-in for the NetEase corekit-im audioplayer.Playable.
package com.netease.yunxin.kit.corekit.im.audioplayer;

public interface Playable {
    long getDuration();

    String getPath();

    boolean isAudioEqual(Playable other);
}
