/*
 * Holds one result made of a String code, count and msg plus a single DataBean. That DataBean
 * bundles one AppHighQualityAuthRecordVOBean record with two lists, acceptInviteUserList and
 * lastInviteUserList, whose entries share the same twelve String fields. Only
 * AcceptInviteUserListBean also keeps timer data: a TimerState, a remaining time and a change
 * flag. Every accessor in the file reads or writes its field as is, so no call order is required
 * and unset fields stay null, 0 or false.
 */
package com.im.omyk.bean;

import in.xiandan.countdowntimer.TimerState;

import java.util.List;

/**
 * Outer holder whose data is a single DataBean rather than a list, unlike PostPageListBean and
 * QueryRightsBean; code, count and msg are Strings set independently of data.
 */
public class RecordBean {

    private String code;
    private String count;
    /**
     * Null until setData is called; getData returns this same object, so callers changing it
     * change this bean.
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
     * Groups one AppHighQualityAuthRecordVOBean with two user lists whose elements have the same
     * twelve String fields; the two list types share no base class, so a field added to one must
     * be added to the other by hand.
     */
    public static class DataBean {

        private AppHighQualityAuthRecordVOBean appHighQualityAuthRecordVO;
        /**
         * Both lists start null, not empty, so a caller must null-check before iterating or
         * calling size(); the getters hand out the stored lists themselves.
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
         * Holds every value as a String, including the counts and canRenewFlag, which is a boolean
         * in QueryRightsBean.DataBean; code that reads both must convert rather than compare them
         * directly.
         */
        public static class AppHighQualityAuthRecordVOBean {

            private String authPassTime;
            private String authStatus;
            private String authType;
            /**
             * A String, so a test against a value must use equals; == compares references and can
             * be false for equal text.
             */
            private String canRenewFlag;
            /**
             * Nothing in these classes checks this id against highQualityAuthRecordId in the list
             * entries.
             */
            private String id;
            private String latestRenewTime;
            /**
             * These four counts are Strings; arithmetic needs Integer.parseInt or similar, which
             * throws NumberFormatException on null or non-digit text, so check before parsing.
             */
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
         * Same twelve String fields as LastInviteUserListBean, plus three more (state,
         * remainingTime and isChange) that exist only here and have no counterpart in the other
         * list type.
         */
        public static class AcceptInviteUserListBean {

            /**
             * acceptFlag, markFlag and replaceFlag are Strings, so comparisons must use equals;
             * all twelve String fields start null.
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

            /**
             * Returns the stored TimerState from the countdowntimer library, or null until
             * setState is called; nothing in this class moves it between states.
             */
            public TimerState getState() {
                return state;
            }

            public void setState(TimerState state) {
                this.state = state;
            }

            /**
             * state and remainingTime are declared after the accessors that use them; Java allows
             * this, since field order inside a class does not affect access from instance methods.
             */
            private TimerState state;
            /**
             * A long that starts at 0; no method here counts it down or ties it to state, so
             * whatever advances the timer must write it back through setRemainingTime.
             */
            private long remainingTime;

            public long getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(long remainingTime) {
                this.remainingTime = remainingTime;
            }

            /**
             * Starts false explicitly, which is also Java's default; its accessors are isChange()
             * and setChange(), so JavaBeans-style tools see a property named change.
             */
            private boolean isChange = false;

            public boolean isChange() {
                return isChange;
            }

            /**
             * Assigns without this. because the parameter is named change and the field isChange,
             * so the names don't clash.
             */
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
         * Carries only the twelve String fields, with no timer state; turning an entry into an
         * AcceptInviteUserListBean means copying each field by hand, since the classes share no
         * type.
         */
        public static class LastInviteUserListBean {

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

            /**
             * Each accessor in this class reads or writes its field unchanged, with no defaults or
             * formatting, so a field that was never set reads as null.
             */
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
