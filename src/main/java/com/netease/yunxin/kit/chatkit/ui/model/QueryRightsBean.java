/*
 * Holds a status envelope of code, count and msg around a list of per-user rights entries, each
 * with VIP, SVIP and auth flags and their last-day strings. It is only plain fields with getter
 * and setter pairs, with no validation and no defaults beyond Java's own, so every reference field
 * starts null and every boolean starts false until a setter runs.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.util.List;

public class QueryRightsBean {

        private String code;
        /**
         * The count is kept as a String, not a number, so callers must parse it themselves and
         * handle null or non-numeric text.
         */
        private String count;
        private String msg;
    /**
     * setData stores the caller's list reference as it is, so later changes to that list show
     * through getData; it stays null until set, so check for null before iterating.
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
     * One rights entry; a flag that was never set reads as false, which cannot be told apart from
     * an explicit false.
     */
    public static class DataBean {

        private boolean annualSVipFlag;
        private boolean annualVipFlag;
        /**
         * The last-day fields are raw strings with no parsing here, so any date comparison is left
         * to the caller, and null means the value was never set.
         */
        private String authLastDay;
        private String authType;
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
