/*
 * Holds one purchase option with three number strings, a price, a discount and a chosen flag, all
 * set by the constructor; afterward only the chosen flag can change, through setChoose.
 */
package com.im.omyk.bean;

public class MatchBuyBean {
    private boolean choose;
    private String oneNum;
    private String twoNum;
    private String threeNum;
    private String price;
    private String discount;

    /**
     * Takes the flag first, then the three numbers in order, then price and discount, so callers
     * must pass the strings in that order.
     */
    public MatchBuyBean(boolean choose, String oneNum, String twoNum, String threeNum, String price, String discount) {
        this.choose = choose;
        this.oneNum = oneNum;
        this.twoNum = twoNum;
        this.threeNum = threeNum;
        this.price = price;
        this.discount = discount;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getOneNum() {
        return oneNum;
    }

    public String getTwoNum() {
        return twoNum;
    }

    public String getThreeNum() {
        return threeNum;
    }

    public String getDiscount() {
        return discount;
    }
}
