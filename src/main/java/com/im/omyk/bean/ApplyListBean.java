/*
 * Response for a list of applications with a status code, a message and a list of entries. Each
 * entry is a Serializable record of the applicant's profile, description, creation time, a linked
 * goods item and rights data. Of the entry's fields, only status, the xsg flag and vipData have
 * setters.
 */
package com.im.omyk.bean;

import java.io.Serializable;
import java.util.List;

public class ApplyListBean {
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

    /**
     * Serializable so entries can be put into an Intent or Bundle; serialization also needs the
     * QueryRightsBean.DataBean held in vipData to be serializable whenever it is non-null.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String userId;
        private String status;
        private String nickName;
        private String userProfile;
        private String age;
        private String sex;
        private String sexualOrientation;
        private String emotionAttitude;
        private String applyDescription;
        private String createTimeStr;
        /**
         * appGoodsId, goodsName and iconUrl describe one goods item attached to the application.
         */
        private String appGoodsId;
        private String goodsName;
        private String iconUrl;
        /**
         * xsg defaults to false until it is set.
         */
        private boolean xsg;
        private QueryRightsBean.DataBean vipData;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getAge() {
            return age;
        }

        public String getSex() {
            return sex;
        }

        public String getSexualOrientation() {
            return sexualOrientation;
        }

        public String getEmotionAttitude() {
            return emotionAttitude;
        }

        public String getApplyDescription() {
            return applyDescription;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getAppGoodsId() {
            return appGoodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public boolean isXsg() {
            return xsg;
        }

        public void setXsg(boolean xsg) {
            this.xsg = xsg;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }
    }
}
