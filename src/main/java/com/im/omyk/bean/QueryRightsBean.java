/*
 * Holds a list of DataBean entries with a String code, count and msg. Each entry carries a userId,
 * five independent boolean flags and three day strings, all behind plain accessors. The same
 * DataBean type is kept per entry in PostPageListBean.DataBean through vipData.
 */
package com.im.omyk.bean;

import java.io.Serializable;
import java.util.List;

public class QueryRightsBean {

    private String code;
    private String count;
    private String msg;
    /**
     * Null until setData is called; the getter returns this list itself.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, which lets it be serialized as part of PostPageListBean.DataBean through
     * vipData.
     */
    public static class DataBean implements Serializable{

        /**
         * The five booleans start false and are set independently; nothing here makes
         * annualVipFlag imply vipFlag or annualSVipFlag imply svipFlag, so each must be read on
         * its own.
         */
        private boolean annualSVipFlag;
        private boolean annualVipFlag;
        /**
         * authLastDay, svipLastDay and vipLastDay are kept as raw Strings; nothing here parses or
         * compares them, so any date check is up to the caller.
         */
        private String authLastDay;
        private String authType;
        /**
         * A boolean here, while AppHighQualityAuthRecordVOBean in RecordBean keeps canRenewFlag as
         * a String.
         */
        private boolean canRenewFlag;
        private boolean svipFlag;
        private String svipLastDay;
        private String userId;
        private boolean vipFlag;
        private String vipLastDay;

        public boolean isAnnualSVipFlag() {
            return annualSVipFlag;
        }

        public void setAnnualSVipFlag(boolean annualSVipFlag) {
            this.annualSVipFlag = annualSVipFlag;
        }

        public boolean isAnnualVipFlag() {
            return annualVipFlag;
        }

        public void setAnnualVipFlag(boolean annualVipFlag) {
            this.annualVipFlag = annualVipFlag;
        }

        public String getAuthLastDay() {
            return authLastDay;
        }

        public void setAuthLastDay(String authLastDay) {
            this.authLastDay = authLastDay;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public boolean isCanRenewFlag() {
            return canRenewFlag;
        }

        public void setCanRenewFlag(boolean canRenewFlag) {
            this.canRenewFlag = canRenewFlag;
        }

        public boolean isSvipFlag() {
            return svipFlag;
        }

        public void setSvipFlag(boolean svipFlag) {
            this.svipFlag = svipFlag;
        }

        public String getSvipLastDay() {
            return svipLastDay;
        }

        public void setSvipLastDay(String svipLastDay) {
            this.svipLastDay = svipLastDay;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isVipFlag() {
            return vipFlag;
        }

        public void setVipFlag(boolean vipFlag) {
            this.vipFlag = vipFlag;
        }

        public String getVipLastDay() {
            return vipLastDay;
        }

        public void setVipLastDay(String vipLastDay) {
            this.vipLastDay = vipLastDay;
        }
    }
}
