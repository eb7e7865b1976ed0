/*
 * Models a post-detail reply: an envelope of code, count and msg around one DataBean that holds
 * the post's content, its counters, the viewer's own like, collect and send flags, and facts about
 * the sending user. Setters here return void, unlike the chaining setters in
 * GetLoginCoupleBaseInfoBean, so each field is set in its own statement. DataBean is a static
 * nested class, so it can be created with new PostDetailBean.DataBean() without an outer instance.
 * Every setter stores the given reference as is, and every getter hands that same reference back.
 */
package com.im.omyk.bean;

import java.util.List;

public class PostDetailBean {

    /**
     * Status code kept as text; compare it with equals, since == checks identity and can fail on
     * equal strings.
     */
    private String code;
    private DataBean data;
    private String count;
    /**
     * Typed Object, so the value can be of any type or null and needs a type check before a cast.
     */
    private Object msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static, so it holds no link to an enclosing PostDetailBean and can be built or passed on its
     * own.
     */
    public static class DataBean {

        private String appCommunityPostId;
        /**
         * The three self flags are primitives, so each reads false until set; nothing here ties
         * them to the totals below, so flipping selfLikeFlag does not change totalLikes.
         */
        private boolean selfLikeFlag;
        private boolean selfCollectFlag;
        private boolean selfSendFlag;
        /**
         * Topic id and name are typed Object rather than String, so either may hold any value or
         * null, and callers must check before casting.
         */
        private Object appCommunityTopicId;
        private Object appCommunityTopicName;
        private String belongProvince;
        private String textContent;
        private String voiceUrl;
        private String linkUrl;
        /**
         * Type and visibility are free text here; the class checks them against no list of allowed
         * values.
         */
        private String type;
        /**
         * Another primitive flag, so an unset draftFlag and an unset commentHidden both read
         * false.
         */
        private boolean draftFlag;
        private String visibility;
        private boolean commentHidden;
        /**
         * All the totals are strings; reading one as a number needs parsing, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String totalLikes;
        private String totalBrowses;
        private String totalComments;
        private String totalHeat;
        private String totalCollects;
        private String totalGift;
        private String sendUserId;
        private String sendUserName;
        private String sendUserProfile;
        /**
         * Its accessors are getSeadTime and setSeadTime, matching the field name exactly, so
         * renaming the field means renaming both methods.
         */
        private String seadTime;
        private String sendUserSex;
        private String sendUserAge;
        private String sendUserSexualOrientation;
        private String sendUserEmotionAttitude;
        private String sendUserProvince;
        /**
         * Holds the very list object passed to setImageUrlList, not a copy, so changes made
         * through the caller's reference show up here and in getImageUrlList.
         */
        private List<String> imageUrlList;
        /**
         * The wildcard means elements come out only as Object and nothing but null can be added
         * through this type; read items with instanceof checks or casts.
         */
        private List<?> etUserVOs;

        public String getAppCommunityPostId() {
            return appCommunityPostId;
        }

        public void setAppCommunityPostId(String appCommunityPostId) {
            this.appCommunityPostId = appCommunityPostId;
        }

        public boolean isSelfLikeFlag() {
            return selfLikeFlag;
        }

        public void setSelfLikeFlag(boolean selfLikeFlag) {
            this.selfLikeFlag = selfLikeFlag;
        }

        public boolean isSelfCollectFlag() {
            return selfCollectFlag;
        }

        public void setSelfCollectFlag(boolean selfCollectFlag) {
            this.selfCollectFlag = selfCollectFlag;
        }

        public boolean isSelfSendFlag() {
            return selfSendFlag;
        }

        public void setSelfSendFlag(boolean selfSendFlag) {
            this.selfSendFlag = selfSendFlag;
        }

        public Object getAppCommunityTopicId() {
            return appCommunityTopicId;
        }

        public void setAppCommunityTopicId(Object appCommunityTopicId) {
            this.appCommunityTopicId = appCommunityTopicId;
        }

        public Object getAppCommunityTopicName() {
            return appCommunityTopicName;
        }

        public void setAppCommunityTopicName(Object appCommunityTopicName) {
            this.appCommunityTopicName = appCommunityTopicName;
        }

        public String getBelongProvince() {
            return belongProvince;
        }

        public void setBelongProvince(String belongProvince) {
            this.belongProvince = belongProvince;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isDraftFlag() {
            return draftFlag;
        }

        public void setDraftFlag(boolean draftFlag) {
            this.draftFlag = draftFlag;
        }

        public String getVisibility() {
            return visibility;
        }

        public void setVisibility(String visibility) {
            this.visibility = visibility;
        }

        public boolean isCommentHidden() {
            return commentHidden;
        }

        public void setCommentHidden(boolean commentHidden) {
            this.commentHidden = commentHidden;
        }

        public String getTotalLikes() {
            return totalLikes;
        }

        public void setTotalLikes(String totalLikes) {
            this.totalLikes = totalLikes;
        }

        public String getTotalBrowses() {
            return totalBrowses;
        }

        public void setTotalBrowses(String totalBrowses) {
            this.totalBrowses = totalBrowses;
        }

        public String getTotalComments() {
            return totalComments;
        }

        public void setTotalComments(String totalComments) {
            this.totalComments = totalComments;
        }

        public String getTotalHeat() {
            return totalHeat;
        }

        public void setTotalHeat(String totalHeat) {
            this.totalHeat = totalHeat;
        }

        public String getTotalCollects() {
            return totalCollects;
        }

        public void setTotalCollects(String totalCollects) {
            this.totalCollects = totalCollects;
        }

        public String getTotalGift() {
            return totalGift;
        }

        public void setTotalGift(String totalGift) {
            this.totalGift = totalGift;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getSendUserProfile() {
            return sendUserProfile;
        }

        public void setSendUserProfile(String sendUserProfile) {
            this.sendUserProfile = sendUserProfile;
        }

        public String getSeadTime() {
            return seadTime;
        }

        public void setSeadTime(String seadTime) {
            this.seadTime = seadTime;
        }

        public String getSendUserSex() {
            return sendUserSex;
        }

        public void setSendUserSex(String sendUserSex) {
            this.sendUserSex = sendUserSex;
        }

        public String getSendUserAge() {
            return sendUserAge;
        }

        public void setSendUserAge(String sendUserAge) {
            this.sendUserAge = sendUserAge;
        }

        public String getSendUserSexualOrientation() {
            return sendUserSexualOrientation;
        }

        public void setSendUserSexualOrientation(String sendUserSexualOrientation) {
            this.sendUserSexualOrientation = sendUserSexualOrientation;
        }

        public String getSendUserEmotionAttitude() {
            return sendUserEmotionAttitude;
        }

        public void setSendUserEmotionAttitude(String sendUserEmotionAttitude) {
            this.sendUserEmotionAttitude = sendUserEmotionAttitude;
        }

        public String getSendUserProvince() {
            return sendUserProvince;
        }

        public void setSendUserProvince(String sendUserProvince) {
            this.sendUserProvince = sendUserProvince;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        /**
         * Stores the argument directly; passing null clears the field, and a later getImageUrlList
         * then returns null, not an empty list.
         */
        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }

        public List<?> getEtUserVOs() {
            return etUserVOs;
        }

        /**
         * Same direct assignment as setImageUrlList, so the caller keeps sharing the list it
         * passed in.
         */
        public void setEtUserVOs(List<?> etUserVOs) {
            this.etUserVOs = etUserVOs;
        }
    }
}
