/*
 * Carries a response with a code, a message and a list of user entries. Each entry holds profile
 * strings including a distance string, a list of AlbumTop3Bean items each holding one imageUrl,
 * and three attached objects: two BatchListBean.DataBean values under onlineData and disData and a
 * QueryRightsBean.DataBean under vipData. The three attached objects are the only fields with
 * setters, so they are what can change on an entry after it is filled.
 */
package com.im.omyk.bean;

import java.util.List;

public class PageListBean {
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
        private String profile;
        private String sex;
        private String birthday;
        private String province;
        /**
         * Kept as a string next to the disData object; the two are stored and read independently.
         */
        private String distance;
        private String sexualOrientation;
        private String emotionAttitude;
        private String online;
        private String lastOnlineTimeStr;
        /**
         * No setter exists, so this list stays null unless filled from outside these methods; this
         * class puts no limit on its length.
         */
        private List<AlbumTop3Bean> albumTop3;
        private BatchListBean.DataBean onlineData;
        /**
         * Same type as onlineData, so one BatchListBean.DataBean instance could be set on both
         * fields.
         */
        private BatchListBean.DataBean disData;
        private QueryRightsBean.DataBean vipData;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getProfile() {
            return profile;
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

        public String getDistance() {
            return distance;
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

        public String getLastOnlineTimeStr() {
            return lastOnlineTimeStr;
        }

        public List<AlbumTop3Bean> getAlbumTop3() {
            return albumTop3;
        }

        public BatchListBean.DataBean getOnlineData() {
            return onlineData;
        }

        public void setOnlineData(BatchListBean.DataBean onlineData) {
            this.onlineData = onlineData;
        }

        public BatchListBean.DataBean getDisData() {
            return disData;
        }

        /**
         * Replaces the reference in place; passing null clears it.
         */
        public void setDisData(BatchListBean.DataBean disData) {
            this.disData = disData;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }

        /**
         * Holds only one imageUrl string, read through its getter.
         */
        public static class AlbumTop3Bean {
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
