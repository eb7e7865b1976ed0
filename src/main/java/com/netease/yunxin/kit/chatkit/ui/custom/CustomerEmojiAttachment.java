/*
 * Holds a custom emoji message payload under custom type 1005: an id, an image URL, a width and a
 * height. packData writes these four values as JSON, and parseData reads them back under the same
 * keys. isCustomEmojiMessage checks whether an IM message carries an attachment of this type.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

/**
 * 自定义 表情 Attachment
 */

public class CustomerEmojiAttachment extends CustomAttachment {
    private String emojiId;
    private String imageUrl;
    private int wide;
    private int height;

    public CustomerEmojiAttachment() {
        super(1005);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Fields are read in order. If a key is missing or has the wrong type, the fields before
        // it keep their new values and the rest keep their old ones.
        try {
            emojiId = data.getString("emojiId");
            imageUrl = data.getString("imageUrl");
            wide = data.getInt("wide");
            height = data.getInt("height");
        } catch (Exception ignored) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("emojiId", emojiId);
            data.put("imageUrl", imageUrl);
            data.put("wide", wide);
            data.put("height", height);
        } catch (Exception ignored) {
        }
        return data;
    }

    public void setData(String emojiId, String imageUrl, String wideStr, String heightStr) {
        int wide = 0;
        int height = 0;
        // Parsing stops at the first failure. ("120", "abc") gives width 120 and height 0, while
        // an invalid or null width leaves both at 0.
        try {
            wide = Integer.parseInt(wideStr);
            height = Integer.parseInt(heightStr);
        } catch (Exception ignored) {
        }
        this.emojiId = emojiId;
        this.wide = wide;
        this.height = height;
        this.imageUrl = imageUrl;
    }

    public static boolean isCustomEmojiMessage(IMMessage message) {
        boolean result = false;
        if (message != null && message.getMsgType() != null) {
            // Only custom-type messages are checked further, and the attachment type must then
            // equal 1005, the code passed to the constructor.
            if (message.getMsgType().getValue() == MsgTypeEnum.custom.getValue()) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                if (customAttachment != null) {
                    if (customAttachment.getType() == 1005) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }
}
