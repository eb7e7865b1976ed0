/*
 * Mutable holder for one reply under a comment, with the same author, text, image, time and rights
 * fields as AnonymousCommentBean but no like count, page or nested replies.
 */
package com.im.omyk.bean;

public class AnonymousCommentChildBean {
    private String id;
    private String userId;
    private String nickName;
    private String userProfile;
    private String imageUrl;
    private String content;
    /**
     * createTime, totalChildComments and selfLikeFlag have setters but no getters here, so values
     * set on them cannot be read back through this class.
     */
    private String createTime;
    private String createTimeStr;
    private String totalChildComments;
    private boolean selfLikeFlag;
    /**
     * setVipData stores the given object itself, so changes made to it elsewhere show up here too.
     */
    private QueryRightsBean.DataBean vipData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setTotalChildComments(String totalChildComments) {
        this.totalChildComments = totalChildComments;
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
