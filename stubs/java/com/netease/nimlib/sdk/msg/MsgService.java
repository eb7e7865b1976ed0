// Stand-in for the NIM SDK's msg.MsgService.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class MsgService {
    /** Sum of the unread counts over all conversations, as of the last poll; the open chat's messages are read. */
    public int getTotalUnreadCount() {
        return NIMClient.getUnread();
    }

    /** The peer whose chat is open (null: none): what arrives from it counts as read. */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        NIMClient.setChatting(account);
    }

    /** Pins the conversation on top of the list (kept by the IM server). */
    public void addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stick(sessionId, true, ext);
    }

    public void removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        stick(sessionId, false, ext);
    }

    private void stick(String sessionId, boolean top, String ext) {
        Map<String, Object> body = new HashMap<>();
        body.put("with", sessionId);
        body.put("top", top);
        body.put("ext", ext);
        NIMClient.call("/im/stick", body, (code, data) -> { });
    }
}
