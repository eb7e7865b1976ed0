/*
 * Event object that carries a type string given at construction.
 */
package com.im.omyk.event;

public class PaySuccessEvent {
    private String type;

    public PaySuccessEvent(String type) {
        this.type = type;
    }
}
