/*
 * Rating-request attachment under custom type 1002. It carries one text string under the JSON key
 * customer_message_key, and its content summary is always the fixed text "请帮我评分".
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONObject;

/**
 * 自定义未评分 Attachment
 */

public class CustomerHelpScore extends CustomAttachment {
    /**
     * 一句话
     */
    private String custmoerText;
    public CustomerHelpScore() {
        super(1002);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            custmoerText = data.getString("customer_message_key");
        } catch (Exception ignored) {
        }
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            // packData and parseData use the same key, so text set through setData survives a pack
            // and parse round trip.
            data.put("customer_message_key", custmoerText);
        } catch (Exception ignored) {
        }
        return data;
    }

    public void setData(String custmoerText) {
        this.custmoerText = custmoerText;
    }

    @Override
    public String getContent() {
        return "请帮我评分";
    }
}
