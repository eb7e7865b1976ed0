/*
 * Response that lists labels by id and name. Each entry's choose flag is the only field that can
 * change after the response is filled in.
 */
package com.im.omyk.bean;

import java.util.List;

public class QueryAllLabelByTypeBean {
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
        private String labelId;
        private String labelName;
        private boolean choose;

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }

        /**
         * choose is false unless the loaded data sets it; setChoose changes only this object.
         */
        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
