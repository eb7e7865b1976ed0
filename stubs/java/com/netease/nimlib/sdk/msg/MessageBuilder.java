// Stand-in for the NIM SDK's msg.MessageBuilder.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    /**
     * sessionType is ignored: every message here is a P2P one from the account logged in when it
     * is built, so null before login.
     */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(NIMClient.getAccount(), sessionId, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return new IMMessage(NIMClient.getAccount(), sessionId, MsgTypeEnum.custom, content, attachment);
    }
}
