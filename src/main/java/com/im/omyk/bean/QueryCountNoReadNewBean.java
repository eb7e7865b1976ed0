/*
 * Holds two ints, bigMsgType and total, behind plain accessors; both read 0 until set.
 */
package com.im.omyk.bean;

public class QueryCountNoReadNewBean {

    private int bigMsgType;
    private int total;

    public int getBigMsgType() {
        return bigMsgType;
    }

    public void setBigMsgType(int bigMsgType) {
        this.bigMsgType = bigMsgType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
