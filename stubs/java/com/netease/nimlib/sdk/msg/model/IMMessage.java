// Stand-in for the NIM SDK's msg.model.IMMessage (one P2P message as the IM stand-in server keeps it).
package com.netease.nimlib.sdk.msg.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class IMMessage implements Serializable {
    private long serverId;
    private final String fromAccount;
    private final String toAccount;
    private final MsgTypeEnum msgType;
    private final String content;
    private MsgAttachment attachment;
    private String attachStr;
    private long time = System.currentTimeMillis();

    public IMMessage(String fromAccount, String toAccount, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.msgType = msgType;
        this.content = content;
        this.attachment = attachment;
        this.attachStr = attachment == null ? null : attachment.toJson(false);
    }

    public static IMMessage fromJson(JsonObject o) {
        IMMessage m = new IMMessage(str(o, "from"), str(o, "to"), MsgTypeEnum.typeOfValue(o.get("type").getAsInt()), str(o, "text"), null);
        m.setSent(o);
        m.attachStr = str(o, "attach");
        if (m.attachStr != null) {
            m.attachment = m.msgType == MsgTypeEnum.nrtc_netcall ? new NetCallAttachment(m.attachStr) : CustomAttachment.parse(m.attachStr);
        }
        return m;
    }

    /** Takes the id and time the server gave the message. */
    public void setSent(JsonObject o) {
        serverId = o.get("id").getAsLong();
        time = o.get("time").getAsLong();
    }

    /** The JSON the server's /im/send takes. */
    public Map<String, Object> toSendJson() {
        Map<String, Object> m = new HashMap<>();
        m.put("to", toAccount);
        m.put("type", msgType.getValue());
        m.put("text", content);
        m.put("attach", attachStr);
        return m;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public long getServerId() {
        return serverId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /** The other account of the conversation, seen from the logged-in account. */
    public String getSessionId() {
        return fromAccount != null && fromAccount.equals(NIMClient.getAccount()) ? toAccount : fromAccount;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public long getTime() {
        return time;
    }

    /**
     * A message not yet stamped by the server (serverId 0) matches only itself here, whereas the
     * SDK compares the client-made uuid that each message has from creation.
     */
    public boolean isTheSame(IMMessage other) {
        return other == this || other != null && serverId != 0 && serverId == other.serverId;
    }
}
