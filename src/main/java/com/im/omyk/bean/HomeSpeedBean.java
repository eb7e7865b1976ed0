/*
 * Holds one user record with numeric id, status and distance, profile strings and a
 * QueryRightsBean.DataBean, and implements Serializable. Most string fields and circleAge are
 * public and can be read or written directly, while id, status, distance, userId, nickName,
 * profile and sex are private with getters only.
 */
package com.im.omyk.bean;

import java.io.Serializable;

public class HomeSpeedBean implements Serializable {
    private int id;
    private int status;
    private int distance;
    public int circleAge;
    private String userId;
    private String nickName;
    private String profile;
    private String sex;
    /**
     * Public and also returned by getProvince, so a direct write shows up in the getter.
     */
    public String province;
    /**
     * Public and also returned by getImageUrls; it is one string, with no splitting into separate
     * values here.
     */
    public String imageUrls;
    public String age;
    public String createTime;
    public String selfIntroduction;
    public String emotionStatus;
    public String sexualOrientation;
    public String expectedCpType;
    public String expectedWayOfGetAlong;
    public String personalityStyle;
    public String imageStyle;
    public String unableTolerateEmotionType;
    public String unableTolerateGetAlongType;
    /**
     * Serializing this object also serializes this field, so the attached QueryRightsBean.DataBean
     * must be Serializable or null for that to succeed.
     */
    private QueryRightsBean.DataBean vipData;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getDistance() {
        return distance;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfile() {
        return profile;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public QueryRightsBean.DataBean getVipData() {
        return vipData;
    }

    public void setVipData(QueryRightsBean.DataBean vipData) {
        this.vipData = vipData;
    }
}
