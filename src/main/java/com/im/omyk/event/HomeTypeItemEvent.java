/*
 * Holds one id string, set by the constructor and read through getId.
 */
package com.im.omyk.event;

public class HomeTypeItemEvent {
    private String id;

    public HomeTypeItemEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
