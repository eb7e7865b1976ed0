// Stand-in for the NetEase corekit-im model.IMMessageInfo (wraps a message for the chat list).
package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class IMMessageInfo {
    private final IMMessage message;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
