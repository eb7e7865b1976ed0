/*
 * Holds one profile string, readable only since no method assigns it.
 */
package com.im.omyk.bean;

public class InviteRecordBean {
    private String profile;

    public String getProfile() {
        return profile;
    }
}
