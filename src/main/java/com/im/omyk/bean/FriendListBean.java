/*
 * Carries a response with a code, a message and a list of friend entries. Each entry has an id,
 * user fields, a remark, an age string and online state, plus a check flag and two attached
 * objects, a BatchListBean.DataBean and a QueryRightsBean.DataBean. The nickname, profile, check
 * flag and both attached objects have setters, so these can be overwritten on an entry after it is
 * filled; the other fields are read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class FriendListBean {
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
        private String id;
        private String userId;
        private String nickName;
        private String profile;
        private String remark;
        /**
         * Kept as a string next to birthday; the class does not derive one from the other.
         */
        private String age;
        private String sex;
        private String birthday;
        private String province;
        private String sexualOrientation;
        private String emotionAttitude;
        private String online;
        /**
         * Defaults to false; setCheck is the only method that changes it.
         */
        private boolean check;
        private BatchListBean.DataBean onlineData;
        private QueryRightsBean.DataBean vipData;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        /**
         * Overwrites the nickname in place, so any later getNickName on this entry returns the new
         * value.
         */
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getProfile() {
            return profile;
        }

        /**
         * Overwrites the profile in place, replacing whatever value the entry was filled with.
         */
        public void setProfile(String profile) {
            this.profile = profile;
        }

        public String getRemark() {
            return remark;
        }

        public String getAge() {
            return age;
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

        public String getOnline() {
            return online;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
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

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
