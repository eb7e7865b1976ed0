/*
 * Mutable holder for one selectable option with a count, a money value and two flags, all set
 * together by the constructor.
 */
package com.im.omyk.bean;

public class GetCoinPopupBean {
    /**
     * The fields are package-private, so code in this package can change them without going
     * through the setters.
     */
    boolean isChoose;
    String num;
    String money;
    boolean isTui;

    public GetCoinPopupBean(boolean isChoose, String num, String money,boolean isTui) {
        this.isChoose = isChoose;
        this.num = num;
        this.money = money;
        this.isTui = isTui;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isTui() {
        return isTui;
    }

    public void setTui(boolean tui) {
        isTui = tui;
    }
}
