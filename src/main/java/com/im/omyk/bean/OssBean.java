/*
 * Carries a response with a code, a message and a nested object holding one ossUrl string, all
 * read-only through getters.
 */
package com.im.omyk.bean;

public class OssBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ossUrl;

        public String getOssUrl() {
            return ossUrl;
        }
    }
}
