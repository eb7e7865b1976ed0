// Stand-in for the NIM SDK's msg.model.CustomNotification: a notice of the app server's own to this account (not a chat message).
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private final String content;

    public CustomNotification(String content) {
        this.content = content;
    }

    /** The notice's JSON, as the app server wrote it. */
    public String getContent() {
        return content;
    }
}
