/*
 * Turns a conversation's latest message into the short preview text shown for it, choosing by
 * message type. Most types map to a localized string resource, text messages show their own
 * content, call records pick an audio or video label, and custom messages get fixed literal
 * labels. Null input yields an empty string, and unlisted types fall back to a generic resource.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.model.AttachmentContent;

public class ConversationCustom {

    /**
     * Both arguments must be non-null; if either is missing, the empty string is returned before
     * the message type is read.
     */
    public String customContentText(Context context, ConversationInfo conversationInfo) {
        if (conversationInfo == null || context == null) {
            return "";
        }
        MsgTypeEnum msgType = conversationInfo.getMsgType();
        switch (msgType) {
            case notification:
                return context.getString(R.string.msg_type_notification);
            case audio:
                return context.getString(R.string.msg_type_audio);
            case video:
                return context.getString(R.string.msg_type_video);
            case image:
                return context.getString(R.string.msg_type_image);
            case location:
                return context.getString(R.string.msg_type_location);
            case file:
                return context.getString(R.string.msg_type_file);
            case tip:
                return context.getString(R.string.msg_type_tip);
            case custom:
                // Custom attachments are split by their type code: a type of 1005 returns the
                // first literal label, while any other custom attachment, or a null one, goes on
                // and ends on the second literal below.
                CustomAttachment customAttachment = (CustomAttachment) conversationInfo.getAttachment();
                if(customAttachment!=null&&customAttachment.getType()==1005){
                    return "[表情消息]";
                }
                Object data = null;
                String content = conversationInfo.getContent();

                if (conversationInfo.getAttachment() instanceof AttachmentContent) {
                    AttachmentContent attachmentContent = (AttachmentContent) conversationInfo.getAttachment();
                    data = attachmentContent.getContent();
                }
                return "评分邀请";
            case nrtc_netcall:
                NetCallAttachment netCallAttachment = (NetCallAttachment) conversationInfo.getAttachment();
                // A call record of type 1 is labelled as an audio call; any other type value, such
                // as 2, gets the video label.
                if (netCallAttachment.getType() == 1) {
                    return context.getString(R.string.msg_type_rtc_audio);
                } else {
                    return context.getString(R.string.msg_type_rtc_video);
                }
            case text:
                return conversationInfo.getContent();
            default:
                break;
        }
        return context.getString(R.string.msg_type_no_tips);
    }
}
