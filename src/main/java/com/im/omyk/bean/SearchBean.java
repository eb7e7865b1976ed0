/*
 * Response whose data holds one userId; data is null until filled in, so guard it before calling
 * getUserId().
 */
package com.im.omyk.bean;

public class SearchBean {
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
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
