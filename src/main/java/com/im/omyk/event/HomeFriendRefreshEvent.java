/*
 * Pairs an int index with a type string; the constructor sets both and the getters only read them.
 */
package com.im.omyk.event;

public class HomeFriendRefreshEvent {
    private int index;
    private String type;

    public HomeFriendRefreshEvent(int index, String type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
