/*
 * Response listing received comments. Each entry holds the comment and post ids, the commenter's
 * id, name and profile, the text, image urls and a time string. selfLikeFlag and vipData can be
 * replaced through their setters; every other field is read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class ReceiveCommentPageListBean {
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
        private String commentId;
        private String appCommunityPostId;
        private String userId;
        private String nickName;
        private String userProfile;
        private String content;
        /**
         * imageUrls is one String, not a list; this class does not split it into separate urls.
         */
        private String imageUrls;
        /**
         * The comment time is kept as text, so sorting or comparing by time needs parsing.
         */
        private String commentTimeStr;
        private boolean selfLikeFlag;
        private QueryRightsBean.DataBean vipData;

        public String getCommentId() {
            return commentId;
        }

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

        public String getContent() {
            return content;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public String getCommentTimeStr() {
            return commentTimeStr;
        }

        /**
         * false until set; setSelfLikeFlag updates only this object.
         */
        public boolean isSelfLikeFlag() {
            return selfLikeFlag;
        }

        public void setSelfLikeFlag(boolean selfLikeFlag) {
            this.selfLikeFlag = selfLikeFlag;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
