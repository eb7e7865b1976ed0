/*
 * Carries a response with a code, a message and a nested object holding a user's id, nickname, sex
 * and profile strings, all read-only since no method assigns them.
 */
package com.im.omyk.bean;

public class HomepageBean {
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

    /**
     * Stays null unless filled, so callers should check getData before reading the user fields.
     */
    public static class DataBean {
        private String userId;
        private String nickName;
        private String sex;
        private String profile;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getProfile() {
            return profile;
        }
    }
}
