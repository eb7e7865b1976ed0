// Stand-in for the NetEase chatkit-ui ChatMessageAudioControl: the shared player without sound.
package com.netease.yunxin.kit.chatkit.ui.view.message.audio;

import com.netease.yunxin.kit.corekit.im.audioplayer.BaseAudioControl;

public class ChatMessageAudioControl extends BaseAudioControl {
    private static final ChatMessageAudioControl INSTANCE = new ChatMessageAudioControl();

    public static ChatMessageAudioControl getInstance() {
        return INSTANCE;
    }
}
