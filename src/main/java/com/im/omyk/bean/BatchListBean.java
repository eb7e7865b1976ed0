/*
 * Response with a status code, a message and a list of Serializable entries, each pairing a user
 * id with a boolean status that defaults to false.
 */
package com.im.omyk.bean;

import java.io.Serializable;
import java.util.List;

public class BatchListBean {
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

    public static class DataBean implements Serializable {
        private String userId;
        private boolean status;

        public String getUserId() {
            return userId;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
