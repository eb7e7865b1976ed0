// Stand-in for the NetEase chatkit model.ConversationInfo: one conversation with its peer card, last message and unread count.
package com.netease.yunxin.kit.chatkit.model;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

public class ConversationInfo {
    private final UserInfo userInfo;
    private final IMMessage last;
    private final int unreadCount;

    public ConversationInfo(JsonObject o) {
        userInfo = CommonRepo.toUserInfo(o);
        last = IMMessage.fromJson(o.getAsJsonObject("last"));
        unreadCount = o.get("unread").getAsInt();
    }

    public String getConversationId() {
        return userInfo.getAccount();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTime() {
        return last.getTime();
    }

    public MsgTypeEnum getMsgType() {
        return last.getMsgType();
    }

    public MsgAttachment getAttachment() {
        return last.getAttachment();
    }

    public String getContent() {
        return last.getContent();
    }
}
