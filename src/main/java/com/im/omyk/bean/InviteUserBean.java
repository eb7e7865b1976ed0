/*
 * Holds one head string that can be set and read back.
 */
package com.im.omyk.bean;

public class InviteUserBean {
    private String head;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
