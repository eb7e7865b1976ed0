package com.netease.yunxin.kit.chatkit.ui.event;

/**
 * Asks the chat page to send the "help me rate" message.
 */
public class ChatSendMessageHelpScoreEvent {
}
