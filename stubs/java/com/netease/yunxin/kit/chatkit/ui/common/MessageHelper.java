// Stand-in for the NetEase chatkit-ui common.MessageHelper.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class MessageHelper {
    /** True when the message came from another account than the logged-in one. */
    public static boolean isReceivedMessage(ChatMessageBean bean) {
        String from = bean.getMessageData().getMessage().getFromAccount();
        return from == null || !from.equals(NIMClient.getAccount());
    }
}
