/*
 * Carries a response with a code, a message and a list of top-level comment entries. Each entry
 * has the same author and content fields as CommentChildPageListBean.DataBean, plus a child
 * comment count kept as a string and a list of child entries of that type. The like flag, the
 * attached QueryRightsBean.DataBean and the child list have setters, so they can be replaced on an
 * entry after it is filled.
 */
package com.im.omyk.bean;

import java.util.List;

public class CommentPageListBean {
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
        private String userProfile;
        private String content;
        private String createTimeStr;
        /**
         * Kept as a string, so comparing it with the size of childData needs parsing first.
         */
        private String totalChildComments;
        private boolean selfLikeFlag;
        private QueryRightsBean.DataBean vipData;
        /**
         * Holds entries of the child comment type, so one class serves both this nested list and
         * CommentChildPageListBean.
         */
        private List<CommentChildPageListBean.DataBean> childData;

        public String getId() {
            return id;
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

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getTotalChildComments() {
            return totalChildComments;
        }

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

        public List<CommentChildPageListBean.DataBean> getChildData() {
            return childData;
        }

        /**
         * Stores the given list reference itself, so later changes to that list appear through
         * getChildData.
         */
        public void setChildData(List<CommentChildPageListBean.DataBean> childData) {
            this.childData = childData;
        }
    }
}
