/*
 * Response listing entries that each hold a nickName and a day. day is a String, so using it as a
 * number or date needs parsing.
 */
package com.im.omyk.bean;

import java.util.List;

public class inviteListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String day;

        public String getNickName() {
            return nickName;
        }

        public String getDay() {
            return day;
        }
    }
}
