/*
 * Carries a response with a code, a message and a list of order entries, each holding a title,
 * item type, recharge quantity, pay amount and pay end time as strings, plus a chong flag. Only
 * chong has a setter, so it is the one field of an entry that can change after filling.
 */
package com.im.omyk.bean;

import java.util.List;

public class OrderListBean {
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
        private String orderTitle;
        private String itemType;
        private String rechargeQuantity;
        private String payAmount;
        private String payEndTime;
        /**
         * Defaults to false; setChong is the only method that changes it.
         */
        private boolean chong;

        public String getOrderTitle() {
            return orderTitle;
        }

        public String getItemType() {
            return itemType;
        }

        public String getRechargeQuantity() {
            return rechargeQuantity;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayEndTime() {
            return payEndTime;
        }

        public boolean isChong() {
            return chong;
        }

        public void setChong(boolean chong) {
            this.chong = chong;
        }
    }
}
