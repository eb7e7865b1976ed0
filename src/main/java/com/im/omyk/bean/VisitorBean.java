/*
 * Response listing visitors. Each entry holds id, name, profile, sex, age, province, orientation,
 * attitude, a visit time string, a date and vipData. date and vipData have setters, so both can be
 * filled or replaced after loading; the other fields are read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class VisitorBean {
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
        private String age;
        private String province;
        private String sexualOrientation;
        private String emotionAttitude;
        /**
         * Kept as text; nothing here parses it.
         */
        private String visitorTimeStr;
        /**
         * date is not derived from visitorTimeStr inside this class; the caller of setDate decides
         * its value.
         */
        private String date;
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

        public String getAge() {
            return age;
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

        public String getVisitorTimeStr() {
            return visitorTimeStr;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
