/*
 * Response holding a string status code, a message and a list of album images, each with an id and
 * an image URL.
 */
package com.im.omyk.bean;

import java.util.List;

public class AlbumBean {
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
        private String id;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
