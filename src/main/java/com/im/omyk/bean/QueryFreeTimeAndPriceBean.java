/*
 * Response whose data is one object holding a free time and a price for each of three kinds of
 * match: quick, accurate and same city.
 */
package com.im.omyk.bean;

public class QueryFreeTimeAndPriceBean {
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

    /**
     * All six values are Strings, so any arithmetic or comparison needs parsing first, and each
     * one is null until set.
     */
    public static class DataBean {
        private String quickMatchFreeTime;
        private String quickMatchPrice;
        private String accurateMatchFreeTime;
        private String accurateMatchPrice;
        private String sameCityMatchFreeTime;
        private String sameCityMatchPrice;

        public String getQuickMatchFreeTime() {
            return quickMatchFreeTime;
        }

        public String getQuickMatchPrice() {
            return quickMatchPrice;
        }

        public String getAccurateMatchFreeTime() {
            return accurateMatchFreeTime;
        }

        public String getAccurateMatchPrice() {
            return accurateMatchPrice;
        }

        public String getSameCityMatchFreeTime() {
            return sameCityMatchFreeTime;
        }

        public String getSameCityMatchPrice() {
            return sameCityMatchPrice;
        }
    }
}
