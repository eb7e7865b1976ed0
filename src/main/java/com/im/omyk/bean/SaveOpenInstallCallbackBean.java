/*
 * Carries one callback record as twenty-six String fields, each read and written through its own
 * getter and setter pair with no checks, conversion or defaults. Every field starts as null and
 * stays null until its setter runs, so any getter may return null. The accessors are not in the
 * same order as the fields. Their names keep each field's spelling, such as getAd_csite for
 * ad_csite and getAdPlatform for adPlatform.
 */
package com.im.omyk.bean;

public class SaveOpenInstallCallbackBean {
    /**
     * The only camelCase field; the rest use underscores, so anything that maps by field name sees
     * both styles in one record.
     */
    private String adPlatform;
    private String promotion_id;
    private String aid;
    private String req_id;
    private String ip;
    private String ad_cid;
    private String ua;
    private String ad_account_id;
    private String ad_campaign_id;
    private String ad_campaign_name;
    private String ad_aid;
    private String ad_aid_name;
    private String ad_clickid;
    private String ad_csite;
    /**
     * Kept as a String like every other field, so a numeric value here is stored as text and is
     * never parsed or range-checked by this class.
     */
    private String ad_ts;
    private String op_cc;
    private String geo;
    private String mac;
    private String project_id;
    /**
     * mid1 to mid6 are six slots handled identically; nothing in this class gives any of them a
     * different rule or default.
     */
    private String mid1;
    private String mid2;
    private String mid3;
    private String mid4;
    private String mid5;
    private String mid6;
    private String oaid;



    public String getAd_csite() {
        return ad_csite;
    }

    /**
     * Setters overwrite without comparing to the old value, and passing null clears the field back
     * to its starting state.
     */
    public void setAd_csite(String ad_csite) {
        this.ad_csite = ad_csite;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAd_account_id() {
        return ad_account_id;
    }

    public void setAd_account_id(String ad_account_id) {
        this.ad_account_id = ad_account_id;
    }

    public String getGeo() {
        return geo;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public String getAd_cid() {
        return ad_cid;
    }

    public void setAd_cid(String ad_cid) {
        this.ad_cid = ad_cid;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAd_aid() {
        return ad_aid;
    }

    public void setAd_aid(String ad_aid) {
        this.ad_aid = ad_aid;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getAd_campaign_id() {
        return ad_campaign_id;
    }

    public void setAd_campaign_id(String ad_campaign_id) {
        this.ad_campaign_id = ad_campaign_id;
    }

    public String getMid3() {
        return mid3;
    }

    public void setMid3(String mid3) {
        this.mid3 = mid3;
    }

    public String getMid2() {
        return mid2;
    }

    public void setMid2(String mid2) {
        this.mid2 = mid2;
    }

    public String getAd_aid_name() {
        return ad_aid_name;
    }

    public void setAd_aid_name(String ad_aid_name) {
        this.ad_aid_name = ad_aid_name;
    }

    public String getMid1() {
        return mid1;
    }

    public void setMid1(String mid1) {
        this.mid1 = mid1;
    }

    public String getMid6() {
        return mid6;
    }

    public void setMid6(String mid6) {
        this.mid6 = mid6;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Stored exactly as given, and an empty string stays distinct from null.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getMid5() {
        return mid5;
    }

    public void setMid5(String mid5) {
        this.mid5 = mid5;
    }

    public String getAd_ts() {
        return ad_ts;
    }

    public void setAd_ts(String ad_ts) {
        this.ad_ts = ad_ts;
    }

    public String getMid4() {
        return mid4;
    }

    public void setMid4(String mid4) {
        this.mid4 = mid4;
    }

    public String getIp() {
        return ip;
    }

    /**
     * Any text is accepted, with no format check.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAd_campaign_name() {
        return ad_campaign_name;
    }

    public void setAd_campaign_name(String ad_campaign_name) {
        this.ad_campaign_name = ad_campaign_name;
    }

    public String getAd_clickid() {
        return ad_clickid;
    }

    public void setAd_clickid(String ad_clickid) {
        this.ad_clickid = ad_clickid;
    }

    public String getOp_cc() {
        return op_cc;
    }

    public void setOp_cc(String op_cc) {
        this.op_cc = op_cc;
    }

    /**
     * aid and ad_aid are separate fields with separate accessors; setting one never changes the
     * other.
     */
    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }
}
