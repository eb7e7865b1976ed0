// Stand-in for the NetEase chatkit-ui ChatKitClient (holds the chat page's config).
package com.netease.yunxin.kit.chatkit.ui;

public class ChatKitClient {
    private static ChatUIConfig config = new ChatUIConfig();

    public static void setChatUIConfig(ChatUIConfig chatUIConfig) {
        config = chatUIConfig == null ? new ChatUIConfig() : chatUIConfig;
    }

    public static ChatUIConfig getChatUIConfig() {
        return config;
    }
}
