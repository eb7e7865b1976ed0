/*
 * Carries a response with a code, a message and a single matched user object holding id, nickname,
 * profile, sex, birthday, sexualOrientation and emotionAttitude strings. Every field is read-only,
 * as no method of either class assigns a value, so each stays null unless filled from outside
 * these methods.
 */
package com.im.omyk.bean;

public class MatchFriendBean {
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
        private String nickName;
        private String userProfile;
        private String sex;
        /**
         * Kept as a raw string; no age is derived from it here.
         */
        private String birthday;
        private String sexualOrientation;
        private String emotionAttitude;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSexualOrientation() {
            return sexualOrientation;
        }

        public String getEmotionAttitude() {
            return emotionAttitude;
        }
    }
}
