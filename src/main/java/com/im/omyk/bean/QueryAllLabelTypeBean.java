/*
 * Response listing label types as labelTypeId and labelTypeName pairs; both are Strings, and with
 * getters only, the values come from outside the class.
 */
package com.im.omyk.bean;

import java.util.List;

public class QueryAllLabelTypeBean {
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
        private String labelTypeId;
        private String labelTypeName;

        public String getLabelTypeId() {
            return labelTypeId;
        }

        public String getLabelTypeName() {
            return labelTypeName;
        }
    }
}
