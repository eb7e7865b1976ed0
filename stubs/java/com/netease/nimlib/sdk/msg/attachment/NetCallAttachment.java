// Stand-in for the NIM SDK's msg.attachment.NetCallAttachment (a call record: 1 = audio, else video).
package com.netease.nimlib.sdk.msg.attachment;


import org.json.JSONObject;

public class NetCallAttachment implements MsgAttachment {
    private final int type;

    public NetCallAttachment(String json) {
        int t = 0;
        try {
            t = new JSONObject(json).optInt("type");
        } catch (Exception ignored) {
        }
        type = t;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type + "}";
    }
}
