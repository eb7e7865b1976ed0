/*
 * Carries a response with a code, a message and a list of user entries, each with nickname, sex,
 * birthday, province, interest status and online strings. Two attached objects ride on each entry,
 * a BatchListBean.DataBean under onlineData and a QueryRightsBean.DataBean under vipData. Only
 * these two have setters, so they are the parts of an entry that can change after it is filled;
 * the strings stay read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class InterestListBean {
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
        private String userId;
        private String nickName;
        private String userProfile;
        private String sex;
        private String birthday;
        private String province;
        private String sexualOrientation;
        private String emotionAttitude;
        /**
         * Kept as a string, so any branching on it compares text rather than a number.
         */
        private String interestStatus;
        private String online;
        private String lastOnlineTimeStr;
        /**
         * Same type as the onlineData fields of the other list beans, so one instance can be
         * attached to several entries.
         */
        private BatchListBean.DataBean onlineData;
        private QueryRightsBean.DataBean vipData;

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

        public String getProvince() {
            return province;
        }

        public String getSexualOrientation() {
            return sexualOrientation;
        }

        public String getEmotionAttitude() {
            return emotionAttitude;
        }

        public String getInterestStatus() {
            return interestStatus;
        }

        public String getOnline() {
            return online;
        }

        public String getLastOnlineTimeStr() {
            return lastOnlineTimeStr;
        }

        public BatchListBean.DataBean getOnlineData() {
            return onlineData;
        }

        /**
         * Replaces the reference in place; passing null clears it.
         */
        public void setOnlineData(BatchListBean.DataBean onlineData) {
            this.onlineData = onlineData;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        /**
         * Replaces the reference in place, so the next getVipData on this entry returns the new
         * object.
         */
        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
