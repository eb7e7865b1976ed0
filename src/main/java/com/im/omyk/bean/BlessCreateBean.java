/*
 * Same shape as BindCpBean: a status code, a message and a boolean data flag that defaults to
 * false.
 */
package com.im.omyk.bean;

public class BlessCreateBean {
    private String code;
    private String msg;
    private boolean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
