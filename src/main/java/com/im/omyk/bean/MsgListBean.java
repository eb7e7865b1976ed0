/*
 * Carries a response with a code, a message and a list of entries, each holding a message type,
 * content and creation time as strings, all read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class MsgListBean {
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
        /**
         * Kept as a string, so any branching on it compares text.
         */
        private String messageType;
        private String content;
        private String createTime;

        public String getMessageType() {
            return messageType;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
