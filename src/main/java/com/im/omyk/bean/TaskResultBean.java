/*
 * Holds one task record as twenty-five private fields plus a public taskBean reference, each with
 * a getter and setter that store and return values unchanged. Int fields read as 0 and String
 * fields as null until set, so 0 cannot be told apart from a missing value. Because the class is
 * Serializable, Java serialization of an instance also writes taskBean, whose type must then be
 * serializable whenever the field is non-null.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class TaskResultBean implements Serializable {

    private int type;
    /**
     * An int, while missionCheckFlag below is a String, so the two cannot be compared without
     * converting one of them.
     */
    private int checkFlag;
    private int completionStatus;
    /**
     * Time values are kept as Strings; no parsing and no ordering check between completion and
     * deadline happens here.
     */
    private String completionTime;
    private String deadlineTime;
    private int hurryTime;
    private int id;
    /**
     * Holds all image URLs in one String despite the plural name; this class does no splitting,
     * and the same holds for videoUrls, voiceUrls and voiceDurations.
     */
    private String imageUrls;
    private String missionCheckFlag;
    private String nickName;
    private String profile;
    /**
     * An int, while userId is a String, so comparing the two needs a conversion first.
     */
    private int publishUserId;
    private String receiveTime;
    private String remark;
    private String textContent;
    private String userId;
    private int userMissionId;
    private String videoUrls;
    private String voiceUrls;
    private String introduce;   //任务简介（图片路径，视频路径等）
    /**
     * A String, while singlePoints is an int, so arithmetic combining the two needs quantity
     * parsed first.
     */
    private String quantity;
    /**
     * Each setter touches only its own field, so this is not cleared when completionStatus or
     * checkFlag change.
     */
    private String rejectReason;
    private int singlePoints;
    private String title;
    private String voiceDurations;

    /**
     * Public and also reachable through getTaskBean and setTaskBean, so it can be replaced
     * directly without the setter.
     */
    public TaskBean taskBean;

    public int getCheckFlag() {
        return checkFlag;
    }

    public void setCheckFlag(int checkFlag) {
        this.checkFlag = checkFlag;
    }

    public int getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(int completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTime(String completionTime) {
        this.completionTime = completionTime;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public int getHurryTime() {
        return hurryTime;
    }

    public void setHurryTime(int hurryTime) {
        this.hurryTime = hurryTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Ids are plain ints with no uniqueness or sign check; id and userMissionId are separate
        // values.
        this.id = id;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getMissionCheckFlag() {
        return missionCheckFlag;
    }

    public void setMissionCheckFlag(String missionCheckFlag) {
        this.missionCheckFlag = missionCheckFlag;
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

    public int getPublishUserId() {
        return publishUserId;
    }

    public void setPublishUserId(int publishUserId) {
        this.publishUserId = publishUserId;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserMissionId() {
        return userMissionId;
    }

    public void setUserMissionId(int userMissionId) {
        this.userMissionId = userMissionId;
    }

    public String getVideoUrls() {
        return videoUrls;
    }

    public void setVideoUrls(String videoUrls) {
        this.videoUrls = videoUrls;
    }

    public String getVoiceUrls() {
        return voiceUrls;
    }

    public void setVoiceUrls(String voiceUrls) {
        this.voiceUrls = voiceUrls;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public int getSinglePoints() {
        return singlePoints;
    }

    public void setSinglePoints(int singlePoints) {
        this.singlePoints = singlePoints;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoiceDurations() {
        return voiceDurations;
    }

    public void setVoiceDurations(String voiceDurations) {
        this.voiceDurations = voiceDurations;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Any int is accepted; this class gives type no range.
        this.type = type;
    }

    public TaskBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(TaskBean taskBean) {
        this.taskBean = taskBean;
    }
}
