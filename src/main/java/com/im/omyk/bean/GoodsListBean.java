/*
 * Carries a response with a code, a message and a list of goods entries, each with an id, name,
 * icon URL, price, shown price, recharge quantity and a chosen flag. The entries implement
 * Serializable so they can be written to a serialized form, while the outer class does not.
 */
package com.im.omyk.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean {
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
     * Every field is a String or boolean, so serializing an entry needs no further Serializable
     * types.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String goodsName;
        private String iconUrl;
        /**
         * Stored separately from showPrice; the class does not compute one from the other.
         */
        private String price;
        private String showPrice;
        private String rechargeQuantity;
        /**
         * Defaults to false; setChoose is the only method that changes it.
         */
        private boolean choose;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getRechargeQuantity() {
            return rechargeQuantity;
        }

        public boolean isChoose() {
            return choose;
        }

        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
