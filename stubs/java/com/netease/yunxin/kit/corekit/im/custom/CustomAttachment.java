// Stand-in for the NetEase corekit-im custom.CustomAttachment: a custom message body {"type":T,"data":{...}}.
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerEmojiAttachment;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHaveScore;
import com.netease.yunxin.kit.chatkit.ui.custom.CustomerHelpScore;

import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {
    private final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    public int getType() {
        return type;
    }

    public String getContent() {
        return "";
    }

    @Override
    public String toJson(boolean send) {
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            o.put("data", packData());
        } catch (Exception ignored) {
        }
        return o.toString();
    }

    /** Builds the app's attachment class for the type in json (the customised chat kit registers 1002, 1004, 1005). */
    public static CustomAttachment parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            int type = o.optInt("type");
            CustomAttachment a = type == 1002 ? new CustomerHelpScore() : type == 1004 ? new CustomerHaveScore()
                    : type == 1005 ? new CustomerEmojiAttachment() : new Unknown(type);
            JSONObject data = o.optJSONObject("data");
            a.parseData(data == null ? new JSONObject() : data);
            return a;
        } catch (Exception e) {
            return null;
        }
    }

    private static class Unknown extends CustomAttachment {
        private JSONObject data;

        Unknown(int type) {
            super(type);
        }

        @Override
        protected void parseData(JSONObject data) {
            this.data = data;
        }

        @Override
        protected JSONObject packData() {
            return data;
        }
    }
}
