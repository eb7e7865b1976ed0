/*
 * Holds one invite_code string, readable only since nothing assigns it.
 */
package com.im.omyk.bean;

public class InviteCodeBean {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
