package com.netease.yunxin.kit.chatkit.ui.event;

/**
 * Posted when the user accepts or refuses a rating invite shown in the chat.
 */
public class AcceptOrRefuseEvent {
    private boolean accept;
    private Object data;
    private String authType;

    public AcceptOrRefuseEvent(boolean accept, Object data, String authType) {
        this.accept = accept;
        this.data = data;
        this.authType = authType;
    }

    public boolean isAccept() {
        return accept;
    }

    public Object getData() {
        return data;
    }

    public String getAuthType() {
        return authType;
    }
}
