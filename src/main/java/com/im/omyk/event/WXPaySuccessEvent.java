/*
 * Carries an int status, set at construction and read through getStatus.
 */
package com.im.omyk.event;

public class WXPaySuccessEvent {
    private int status;

    public WXPaySuccessEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
