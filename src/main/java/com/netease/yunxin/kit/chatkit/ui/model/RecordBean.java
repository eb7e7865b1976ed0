/*
 * Holds an envelope of code, count and msg around one data object that groups an auth record with
 * two lists of invited users. The record's counters, times and flags are all Strings, so nothing
 * here parses, compares or validates them. The accepted-invite entries carry two extra fields, a
 * change flag and a remaining time, that the other list's entries lack. Every type is a plain
 * holder of private fields with a getter and setter pair and no other behavior.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

import java.util.List;

public class RecordBean {

        private String code;
        /**
         * The count is a String, so numeric use needs parsing by the caller, and null stays
         * possible until setCount runs.
         */
        private String count;
    /**
     * Here data is a single object rather than a list as in QueryRightsBean; it stays null until
     * set, so a chain such as getData().getAcceptInviteUserList() needs a null check on each step.
     */
    private DataBean data;
        private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Groups the record and both user lists; each of the three can be null independently of the
     * others.
     */
    public static class DataBean {

        private AppHighQualityAuthRecordVOBean appHighQualityAuthRecordVO;
        /**
         * Both list setters keep the caller's reference without copying, so edits made through the
         * returned list change what this object holds.
         */
        private List<AcceptInviteUserListBean> acceptInviteUserList;
        private List<LastInviteUserListBean> lastInviteUserList;


        public AppHighQualityAuthRecordVOBean getAppHighQualityAuthRecordVO() {
            return appHighQualityAuthRecordVO;
        }

        public void setAppHighQualityAuthRecordVO(AppHighQualityAuthRecordVOBean appHighQualityAuthRecordVO) {
            this.appHighQualityAuthRecordVO = appHighQualityAuthRecordVO;
        }

        public List<AcceptInviteUserListBean> getAcceptInviteUserList() {
            return acceptInviteUserList;
        }

        public void setAcceptInviteUserList(List<AcceptInviteUserListBean> acceptInviteUserList) {
            this.acceptInviteUserList = acceptInviteUserList;
        }

        public List<LastInviteUserListBean> getLastInviteUserList() {
            return lastInviteUserList;
        }

        public void setLastInviteUserList(List<LastInviteUserListBean> lastInviteUserList) {
            this.lastInviteUserList = lastInviteUserList;
        }

        /**
         * Every field here, including counters such as reAuthTimes, replaceUserTimes,
         * totalAcceptInvite and totalMarkUser, is a String, so adding one to totalAcceptInvite
         * needs Integer.parseInt first, which throws NumberFormatException on null or non-digit
         * text.
         */
        public static class AppHighQualityAuthRecordVOBean {
            /**
             * The pass time and the latest renew time are raw strings with no date parsing here,
             * so ordering them is up to the caller.
             */
            private String authPassTime;
            private String authStatus;
            private String authType;
            /**
             * canRenewFlag here is a String, while QueryRightsBean.DataBean holds a boolean of the
             * same name, so this value must be compared as text and cannot be assigned across
             * between the two without conversion.
             */
            private String canRenewFlag;
            private String id;
            private String latestRenewTime;
            private String reAuthTimes;
            private String replaceUserTimes;
            private String totalAcceptInvite;
            private String totalMarkUser;
            private String userId;

            public String getAuthPassTime() {
                return authPassTime;
            }

            public void setAuthPassTime(String authPassTime) {
                this.authPassTime = authPassTime;
            }

            public String getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(String authStatus) {
                this.authStatus = authStatus;
            }

            public String getAuthType() {
                return authType;
            }

            public void setAuthType(String authType) {
                this.authType = authType;
            }

            public String getCanRenewFlag() {
                return canRenewFlag;
            }

            public void setCanRenewFlag(String canRenewFlag) {
                this.canRenewFlag = canRenewFlag;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLatestRenewTime() {
                return latestRenewTime;
            }

            public void setLatestRenewTime(String latestRenewTime) {
                this.latestRenewTime = latestRenewTime;
            }

            public String getReAuthTimes() {
                return reAuthTimes;
            }

            public void setReAuthTimes(String reAuthTimes) {
                this.reAuthTimes = reAuthTimes;
            }

            public String getReplaceUserTimes() {
                return replaceUserTimes;
            }

            public void setReplaceUserTimes(String replaceUserTimes) {
                this.replaceUserTimes = replaceUserTimes;
            }

            public String getTotalAcceptInvite() {
                return totalAcceptInvite;
            }

            public void setTotalAcceptInvite(String totalAcceptInvite) {
                this.totalAcceptInvite = totalAcceptInvite;
            }

            public String getTotalMarkUser() {
                return totalMarkUser;
            }

            public void setTotalMarkUser(String totalMarkUser) {
                this.totalMarkUser = totalMarkUser;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * Has the same twelve String fields as LastInviteUserListBean plus isChange and
         * remainingTime; the two classes share no supertype, so moving an entry from one list type
         * to the other means copying field by field, and the two extra fields have no counterpart
         * there.
         */
        public static class AcceptInviteUserListBean {

            /**
             * The explicit false matches Java's default for a boolean, and only setChange alters
             * it.
             */
            private boolean isChange = false;
            /**
             * remainingTime is a primitive long, so an entry that was never given a value reads as
             * 0, which looks the same as no time remaining; no unit is set or enforced here.
             */
            private long remainingTime;//剩余时间
            /**
             * acceptFlag, markFlag and replaceFlag are Strings, unlike the boolean flags in
             * QueryRightsBean, so tests on them must compare text and cope with null.
             */
            private String acceptFlag;
            private String acceptTime;
            private String batchNo;
            private String highQualityAuthRecordId;
            private String id;
            private String invitedUserId;
            private String markFlag;
            private String markScoreLevel;
            private String nickName;
            private String profile;
            private String replaceFlag;
            private String sex;

            public long getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(long remainingTime) {
                this.remainingTime = remainingTime;
            }

            /**
             * The getter is named isChange and the setter setChange, following the boolean
             * property pattern in which the field's own "is" prefix is dropped from the setter
             * name.
             */
            public boolean isChange() {
                return isChange;
            }

            public void setChange(boolean change) {
                isChange = change;
            }

            public String getAcceptFlag() {
                return acceptFlag;
            }

            public void setAcceptFlag(String acceptFlag) {
                this.acceptFlag = acceptFlag;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public String getHighQualityAuthRecordId() {
                return highQualityAuthRecordId;
            }

            public void setHighQualityAuthRecordId(String highQualityAuthRecordId) {
                this.highQualityAuthRecordId = highQualityAuthRecordId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInvitedUserId() {
                return invitedUserId;
            }

            public void setInvitedUserId(String invitedUserId) {
                this.invitedUserId = invitedUserId;
            }

            public String getMarkFlag() {
                return markFlag;
            }

            public void setMarkFlag(String markFlag) {
                this.markFlag = markFlag;
            }

            public String getMarkScoreLevel() {
                return markScoreLevel;
            }

            public void setMarkScoreLevel(String markScoreLevel) {
                this.markScoreLevel = markScoreLevel;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public String getReplaceFlag() {
                return replaceFlag;
            }

            public void setReplaceFlag(String replaceFlag) {
                this.replaceFlag = replaceFlag;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }

        /**
         * Holds only the twelve String fields shared with AcceptInviteUserListBean, so it has no
         * change flag and no remaining time to read.
         */
        public static class LastInviteUserListBean {

            private String acceptFlag;
            private String acceptTime;
            private String batchNo;
            private String highQualityAuthRecordId;
            private String id;
            private String invitedUserId;
            /**
             * The mark fields are Strings here just as in AcceptInviteUserListBean, so any numeric
             * use of markScoreLevel needs parsing and a null check first.
             */
            private String markFlag;
            private String markScoreLevel;
            private String nickName;
            private String profile;
            private String replaceFlag;
            private String sex;

            public String getAcceptFlag() {
                return acceptFlag;
            }

            public void setAcceptFlag(String acceptFlag) {
                this.acceptFlag = acceptFlag;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public void setBatchNo(String batchNo) {
                this.batchNo = batchNo;
            }

            public String getHighQualityAuthRecordId() {
                return highQualityAuthRecordId;
            }

            public void setHighQualityAuthRecordId(String highQualityAuthRecordId) {
                this.highQualityAuthRecordId = highQualityAuthRecordId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInvitedUserId() {
                return invitedUserId;
            }

            public void setInvitedUserId(String invitedUserId) {
                this.invitedUserId = invitedUserId;
            }

            public String getMarkFlag() {
                return markFlag;
            }

            public void setMarkFlag(String markFlag) {
                this.markFlag = markFlag;
            }

            public String getMarkScoreLevel() {
                return markScoreLevel;
            }

            public void setMarkScoreLevel(String markScoreLevel) {
                this.markScoreLevel = markScoreLevel;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getProfile() {
                return profile;
            }

            public void setProfile(String profile) {
                this.profile = profile;
            }

            public String getReplaceFlag() {
                return replaceFlag;
            }

            public void setReplaceFlag(String replaceFlag) {
                this.replaceFlag = replaceFlag;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }
        }


    }




}
