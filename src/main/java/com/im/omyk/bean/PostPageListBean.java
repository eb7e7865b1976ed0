/*
 * Holds a page of entries as a String code, count and msg plus a list of DataBean objects. Each
 * DataBean carries post text, media URLs, String counters, sender details and viewer flags, plus
 * extra holders (playing, progress, currentPosition, durations, vipData, anonymousBean) that
 * nothing else here reads. Almost every accessor reads or writes its field unchanged. Only
 * getBelongProvince and getOnline reshape the value, so a get followed by a set on those two does
 * not hand back what was stored. No call order is required, and nothing keeps count in line with
 * the size of data.
 */
package com.im.omyk.bean;

import android.text.TextUtils;

import com.im.omyk.bean.test.AnonymousBean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder whose code, count and msg are all Strings, so any check on them is a string
 * comparison by the caller; count is stored apart from data, so count and data.size() can
 * disagree.
 */
public class PostPageListBean {

    private String code;
    private String count;
    private String msg;
    /**
     * Null until setData is called; getData returns this same list, so changes a caller makes to
     * it show up in this bean.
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
     * Per-entry record; it is Serializable, as are EtUserVOsBean and the QueryRightsBean.DataBean
     * it stores in vipData.
     */
    public static class DataBean implements Serializable{

        /**
         * Plain boolean holder, false until setPlaying(true); nothing in this class reads it or
         * links it to videoUrl or voiceUrl.
         */
        private boolean playing;

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        /**
         * These three ints start at 0 and are set independently; no method here derives progress
         * from currentPosition and durations, so a caller that needs them to agree must set all
         * three.
         */
        private int progress;
        private int currentPosition;
        private int durations;

        /**
         * Same type that QueryRightsBean lists in its data, so flags such as vipFlag can be read
         * straight off an entry; null until setVipData is called.
         */
        private QueryRightsBean.DataBean vipData;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public int getDurations() {
            return durations;
        }

        public void setDurations(int durations) {
            this.durations = durations;
        }

        public QueryRightsBean.DataBean getVipData() {
            return vipData;
        }

        /**
         * Stores the reference it is given, so later changes to that QueryRightsBean.DataBean show
         * through getVipData.
         */
        public void setVipData(QueryRightsBean.DataBean vipData) {
            this.vipData = vipData;
        }

        /**
         * Entry-level code and msg are separate from the outer fields of the same names; setting
         * one pair leaves the other untouched.
         */
        private String code;
        private String msg;
        private String appCommunityPostId;
        private String appCommunityTopicId;
        private String appCommunityTopicName;
        private String belongProvince;
        /**
         * Boolean fields like this one start false, so an entry never given a value reads the same
         * as one explicitly set to false.
         */
        private boolean commentHidden;
        private String distance;
        private String lastOnlineTime;
        private String linkUrl;
        private String online;
        private String publishTime;
        /**
         * selfCollectFlag, selfLikeFlag and selfSendFlag are independent; no setter here updates
         * totalCollects or totalLikes when a flag changes, so a caller toggling a flag must adjust
         * the matching total itself.
         */
        private boolean selfCollectFlag;
        private boolean selfLikeFlag;
        private boolean selfSendFlag;
        private String sendUserAge;
        private String sendUserEmotionAttitude;
        private String sendUserExperienceLevel;
        private String sendUserId;
        private String sendUserName;
        private String sendUserProfile;
        private String sendUserProvince;
        private String sendUserRightsLevel;
        private String sendUserSex;
        private String sendUserSexualOrientation;
        private String textContent;
        private boolean topFlag;
        /**
         * The counters from totalBrowses to totalLikes are Strings, not numbers: to add one, a
         * caller parses with Integer.parseInt, which throws NumberFormatException on null or
         * non-digit text, then stores the new text back.
         */
        private String totalBrowses;
        private String totalCollects;
        private String totalComments;
        private String totalGift;
        private String totalHeat;
        private String totalLikes;
        private String type;
        private String videoCoverImageUrl;
        private String videoUrl;
        /**
         * The only int among the post fields; it reads 0 when never set.
         */
        private int visibility;
        private String voiceUrl;
        /**
         * Both lists start null rather than empty, so callers iterating them need a null check;
         * their getters return the stored list itself.
         */
        private List<EtUserVOsBean> etUserVOs;
        private List<String> imageUrlList;

        /**
         * Sits beside the sender fields without replacing them; getSendUserName and the other
         * sender getters return their own values whatever anonymousBean holds.
         */
        private AnonymousBean anonymousBean;

        public AnonymousBean getAnonymousBean() {return anonymousBean;}

        public void setAnonymousBean(AnonymousBean anonymousBean) {this.anonymousBean = anonymousBean;}

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getAppCommunityPostId() {
            return appCommunityPostId;
        }

        public void setAppCommunityPostId(String appCommunityPostId) {
            this.appCommunityPostId = appCommunityPostId;
        }

        public String getAppCommunityTopicId() {
            return appCommunityTopicId;
        }

        public void setAppCommunityTopicId(String appCommunityTopicId) {
            this.appCommunityTopicId = appCommunityTopicId;
        }

        public String getAppCommunityTopicName() {
            return appCommunityTopicName;
        }

        public void setAppCommunityTopicName(String appCommunityTopicName) {
            this.appCommunityTopicName = appCommunityTopicName;
        }

        // Province followed by a separator dot, or empty when unset
        public String getBelongProvince() {
            // TextUtils.isEmpty treats null and "" alike, so both give ""; a value "X" gives "X
            // ·", with two spaces before the dot.
            return TextUtils.isEmpty(belongProvince)?"":belongProvince+"  ·";
        }

        /**
         * Stores the raw value and the separator is added only on read, so passing a
         * getBelongProvince() result back in stores "X  ·" and the next read gives "X  ·  ·".
         */
        public void setBelongProvince(String belongProvince) {
            this.belongProvince = belongProvince;
        }

        public boolean isCommentHidden() {
            return commentHidden;
        }

        public void setCommentHidden(boolean commentHidden) {
            this.commentHidden = commentHidden;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public void setLastOnlineTime(String lastOnlineTime) {
            this.lastOnlineTime = lastOnlineTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getOnline() {
            // Never returns null: a null or empty field gives "", and anything else is returned as
            // stored.
            return TextUtils.isEmpty(online)?"":online;
        }

        /**
         * The field itself may still be null, since only getOnline maps it to ""; a get-then-set
         * round trip therefore turns null into "".
         */
        public void setOnline(String online) {
            this.online = online;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public boolean isSelfCollectFlag() {
            return selfCollectFlag;
        }

        public void setSelfCollectFlag(boolean selfCollectFlag) {
            this.selfCollectFlag = selfCollectFlag;
        }

        public boolean isSelfLikeFlag() {
            return selfLikeFlag;
        }

        public void setSelfLikeFlag(boolean selfLikeFlag) {
            this.selfLikeFlag = selfLikeFlag;
        }

        public boolean isSelfSendFlag() {
            return selfSendFlag;
        }

        public void setSelfSendFlag(boolean selfSendFlag) {
            this.selfSendFlag = selfSendFlag;
        }

        public String getSendUserAge() {
            return sendUserAge;
        }

        public void setSendUserAge(String sendUserAge) {
            this.sendUserAge = sendUserAge;
        }

        public String getSendUserEmotionAttitude() {
            return sendUserEmotionAttitude;
        }

        public void setSendUserEmotionAttitude(String sendUserEmotionAttitude) {
            this.sendUserEmotionAttitude = sendUserEmotionAttitude;
        }

        public String getSendUserExperienceLevel() {
            return sendUserExperienceLevel;
        }

        public void setSendUserExperienceLevel(String sendUserExperienceLevel) {
            this.sendUserExperienceLevel = sendUserExperienceLevel;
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

        public String getSendUserProvince() {
            return sendUserProvince;
        }

        public void setSendUserProvince(String sendUserProvince) {
            this.sendUserProvince = sendUserProvince;
        }

        public String getSendUserRightsLevel() {
            return sendUserRightsLevel;
        }

        public void setSendUserRightsLevel(String sendUserRightsLevel) {
            this.sendUserRightsLevel = sendUserRightsLevel;
        }

        public String getSendUserSex() {
            return sendUserSex;
        }

        public void setSendUserSex(String sendUserSex) {
            this.sendUserSex = sendUserSex;
        }

        public String getSendUserSexualOrientation() {
            return sendUserSexualOrientation;
        }

        public void setSendUserSexualOrientation(String sendUserSexualOrientation) {
            this.sendUserSexualOrientation = sendUserSexualOrientation;
        }

        public String getTextContent() {
            return textContent;
        }

        public void setTextContent(String textContent) {
            this.textContent = textContent;
        }

        public boolean isTopFlag() {
            return topFlag;
        }

        public void setTopFlag(boolean topFlag) {
            this.topFlag = topFlag;
        }

        public String getTotalBrowses() {
            return totalBrowses;
        }

        public void setTotalBrowses(String totalBrowses) {
            this.totalBrowses = totalBrowses;
        }

        public String getTotalCollects() {
            return totalCollects;
        }

        public void setTotalCollects(String totalCollects) {
            this.totalCollects = totalCollects;
        }

        public String getTotalComments() {
            return totalComments;
        }

        public void setTotalComments(String totalComments) {
            this.totalComments = totalComments;
        }

        public String getTotalGift() {
            return totalGift;
        }

        public void setTotalGift(String totalGift) {
            this.totalGift = totalGift;
        }

        public String getTotalHeat() {
            return totalHeat;
        }

        public void setTotalHeat(String totalHeat) {
            this.totalHeat = totalHeat;
        }

        public String getTotalLikes() {
            return totalLikes;
        }

        public void setTotalLikes(String totalLikes) {
            this.totalLikes = totalLikes;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideoCoverImageUrl() {
            return videoCoverImageUrl;
        }

        public void setVideoCoverImageUrl(String videoCoverImageUrl) {
            this.videoCoverImageUrl = videoCoverImageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getVisibility() {
            return visibility;
        }

        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public List<EtUserVOsBean> getEtUserVOs() {
            return etUserVOs;
        }

        public void setEtUserVOs(List<EtUserVOsBean> etUserVOs) {
            this.etUserVOs = etUserVOs;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public void setImageUrlList(List<String> imageUrlList) {
            this.imageUrlList = imageUrlList;
        }


        /**
         * Pairs a nickName with a userId as the element type of etUserVOs; it is Serializable so
         * that serializing a DataBean can include these entries.
         */
        public static class EtUserVOsBean implements Serializable {

            private String nickName;
            private String userId;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
