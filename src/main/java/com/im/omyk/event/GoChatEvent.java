/*
 * Holds one uid string, set by the constructor and read through getUid.
 */
package com.im.omyk.event;

public class GoChatEvent {
    private String uid;

    public GoChatEvent(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
