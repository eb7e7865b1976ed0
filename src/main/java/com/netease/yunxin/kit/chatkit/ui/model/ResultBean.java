package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * The backend's answer envelope with a typed payload, parsed with a TypeToken of the payload type.
 */
public class ResultBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
