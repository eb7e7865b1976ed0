/*
 * Holds one id string, set by the constructor and read through getId.
 */
package com.im.omyk.event;

public class PostDetailDelEvent {
    private String id;

    public PostDetailDelEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
