/*
 * Holds a chosen flag, an int pic value and a title, set together by the constructor; only the
 * flag can change afterward, through setChoose.
 */
package com.im.omyk.bean;

public class MatchScreenBean {
    private boolean choose;
    private int pic;
    private String title;

    public MatchScreenBean(boolean choose, int pic, String title) {
        this.choose = choose;
        this.pic = pic;
        this.title = title;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }
}
