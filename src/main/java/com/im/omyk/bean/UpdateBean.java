/*
 * Models a response envelope with an error code and text, plus a nested DataBean that holds
 * per-platform version and URL strings. Every value, including need_update and the versions, is a
 * String, so comparisons are textual unless the caller parses them. data is null until set.
 */
package com.im.omyk.bean;

public class UpdateBean {

    private String err_code;
    private String err_text;
    /**
     * Reads as null until setData runs, so callers must check it before reading nested values.
     */
    private DataBean data;

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_text() {
        return err_text;
    }

    public void setErr_text(String err_text) {
        this.err_text = err_text;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an UpdateBean instance; unlike most beans here it is
     * not Serializable, and neither is UpdateBean.
     */
    public static class DataBean {

        private String id;
        /**
         * Android and iOS versions are separate fields; setting one never touches the other.
         */
        private String version_android;
        private String version_IOS;
        private String version_descrition;
        /**
         * Kept as text; this class never interprets its value, so the reader decides what each
         * value means.
         */
        private String need_update;
        private String url_android;
        private String url_IOS;
        private String add_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getVersion_IOS() {
            return version_IOS;
        }

        public void setVersion_IOS(String version_IOS) {
            this.version_IOS = version_IOS;
        }

        public String getVersion_descrition() {
            return version_descrition;
        }

        public void setVersion_descrition(String version_descrition) {
            this.version_descrition = version_descrition;
        }

        public String getNeed_update() {
            return need_update;
        }

        public void setNeed_update(String need_update) {
            this.need_update = need_update;
        }

        public String getUrl_android() {
            return url_android;
        }

        public void setUrl_android(String url_android) {
            this.url_android = url_android;
        }

        public String getUrl_IOS() {
            return url_IOS;
        }

        public void setUrl_IOS(String url_IOS) {
            this.url_IOS = url_IOS;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }
}
