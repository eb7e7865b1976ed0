/*
 * Holds one id string, set by the constructor and read through getId.
 */
package com.im.omyk.event;

public class ClickPingEvent {
    private String id;

    public ClickPingEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
