/*
 * Response with only a string status code and a message, and no data.
 */
package com.im.omyk.bean;

public class AddFriendBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
