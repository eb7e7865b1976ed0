/*
 * Carries a response with a code, a message and a list of comment entries. Each entry holds an id,
 * author fields, content, a creation time string, a self-like flag and an attached
 * QueryRightsBean.DataBean. Only the like flag and that attached object have setters, so those two
 * can change on an entry after it is filled while the rest stay read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class CommentChildPageListBean {
    private String code;
    private String msg;
    /**
     * Stays null unless filled, since no method of the class assigns it, so callers must check it
     * before iterating.
     */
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
         * Defaults to false when no value is filled in; setSelfLikeFlag flips it in place on the
         * entry.
         */
        private boolean selfLikeFlag;
        /**
         * Shares its type with the vipData fields of other list beans, so one
         * QueryRightsBean.DataBean instance can be set on several entries.
         */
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

        public String getUserProfile() {
            return userProfile;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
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
    }
}
