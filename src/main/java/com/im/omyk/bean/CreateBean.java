/*
 * Holds a code and a message string, with getters only.
 */
package com.im.omyk.bean;

public class CreateBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
