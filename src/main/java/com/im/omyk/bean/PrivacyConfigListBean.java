/*
 * Response with its own code and msg, plus a list of entries that each carry a separate code, a
 * name and a boolean status.
 */
package com.im.omyk.bean;

import java.util.List;

public class PrivacyConfigListBean {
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

    /**
     * This code belongs to the entry and is distinct from the response code; status is false until
     * set.
     */
    public static class DataBean {
        private String code;
        private String name;
        private boolean status;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
