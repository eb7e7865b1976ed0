/*
 * Response whose data is a single String rather than a number, so using it as a count needs
 * parsing.
 */
package com.im.omyk.bean;

public class QueryCountNoReadBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
