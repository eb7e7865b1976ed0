/*
 * Response with a status code and a message over a list of entries. Each entry names a user by
 * nickname and profile and a goods item by name and icon URL, with a price and a quantity.
 */
package com.im.omyk.bean;

import java.util.List;

public class BlessPageListBean {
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
        private String userNickName;
        private String userProfile;
        private String appGoodsName;
        private String appGoodsIconUrl;
        /**
         * price and quantity are strings, so a total such as price times quantity needs both
         * parsed first.
         */
        private String price;
        private String quantity;

        public String getUserNickName() {
            return userNickName;
        }

        public String getUserProfile() {
            return userProfile;
        }

        public String getAppGoodsName() {
            return appGoodsName;
        }

        public String getAppGoodsIconUrl() {
            return appGoodsIconUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
