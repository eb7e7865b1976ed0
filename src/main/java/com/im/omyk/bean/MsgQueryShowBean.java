/*
 * Carries a response with a code, a message and a list of entries that pair a targetId string with
 * a showFlag boolean, all read-only.
 */
package com.im.omyk.bean;

import java.util.List;

public class MsgQueryShowBean {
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
        private String targetId;
        /**
         * Reads false unless filled, since no method of the class assigns it.
         */
        private boolean showFlag;

        public String getTargetId() {
            return targetId;
        }

        public boolean isShowFlag() {
            return showFlag;
        }
    }
}
