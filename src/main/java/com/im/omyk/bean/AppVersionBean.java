/*
 * Version-check response with a status code, a message and one data object holding the version
 * string, a download URL and a forced-update flag.
 */
package com.im.omyk.bean;

public class AppVersionBean {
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
        private String versionNum;
        private String downloadUrl;
        /**
         * forcingUpdate is false when it is absent from the data.
         */
        private boolean forcingUpdate;

        public String getVersionNum() {
            return versionNum;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public boolean isForcingUpdate() {
            return forcingUpdate;
        }
    }
}
