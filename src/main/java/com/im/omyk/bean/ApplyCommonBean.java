/*
 * Holds one application record: the publisher's id and profile, a status, the rights data and two
 * public fields that are read and written directly.
 */
package com.im.omyk.bean;

public class ApplyCommonBean {
    private String publishUserId;
    private String nickName;
    private String profile;
    private String sex;
    /**
     * createTime and speedMatchPublishRecordId are public and have no accessors, unlike the
     * private fields.
     */
    public String createTime;
    /**
     * status is an int here, while ApplyListBean keeps its status as a string.
     */
    private int status;
    public int speedMatchPublishRecordId;
    private QueryRightsBean.DataBean vipData;

    public String getPublishUserId() {
        return publishUserId;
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

    public int getStatus() {
        return status;
    }

    public QueryRightsBean.DataBean getVipData() {
        return vipData;
    }

    public void setVipData(QueryRightsBean.DataBean vipData) {
        this.vipData = vipData;
    }
}
