/*
 * Response whose data wraps one token String; getData() returns null when no data object was
 * filled in, so check it before reading the token.
 */
package com.im.omyk.bean;

public class RegisterBySmsBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
