package com.netease.yunxin.kit.conversationkit.ui.event;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;

/**
 * Posted when a conversation in the list is clicked: the peer's IM card and account.
 */
public class ConversationListClickEvent {
    private UserInfo userInfo;
    private String id;

    public ConversationListClickEvent(UserInfo userInfo, String id) {
        this.userInfo = userInfo;
        this.id = id;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getId() {
        return id;
    }
}
