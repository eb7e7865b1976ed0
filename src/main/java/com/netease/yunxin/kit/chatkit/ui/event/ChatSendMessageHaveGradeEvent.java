package com.netease.yunxin.kit.chatkit.ui.event;

/**
 * Asks the chat page to send the "rated" message.
 */
public class ChatSendMessageHaveGradeEvent {
}
