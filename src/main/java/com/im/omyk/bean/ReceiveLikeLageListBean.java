/*
 * Response listing likes received. Each entry names the post id, the liking user's id, name and
 * profile, a type, image urls and a like time as text. Only vipData can be changed after the entry
 * is filled in.
 */
package com.im.omyk.bean;

import java.util.List;

public class ReceiveLikeLageListBean {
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
        private String appCommunityPostId;
        private String userId;
        private String nickName;
        private String userProfile;
        /**
         * type is a String, and this class does not define which values it may take.
         */
        private String type;
        /**
         * A single String rather than a list of urls.
         */
        private String imageUrls;
        private String likeTimeStr;
        private QueryRightsBean.DataBean vipData;

        public String getAppCommunityPostId() {
            return appCommunityPostId;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getType() {
            return type;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public String getLikeTimeStr() {
            return likeTimeStr;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
