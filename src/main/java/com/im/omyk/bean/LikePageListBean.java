/*
 * Carries a response with a code, a message and a list of entries, each with a nickname, a profile
 * string and a creation time string, all read-only through getters.
 */
package com.im.omyk.bean;

import java.util.List;

public class LikePageListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String userProfile;
        /**
         * Kept as a string; no method here parses it into a time value.
         */
        private String createTimeStr;

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }
    }
}
