package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * A rating-invite message's attachment JSON: the auth type and the invite data.
 */
public class AttachStrBean {
    private String authType;
    private Object data;

    public String getAuthType() {
        return authType;
    }

    public Object getData() {
        return data;
    }
}
