/*
 * No fields or arguments; the instance itself is the whole message.
 */
package com.im.omyk.event;

/**
 * 需要定位事件
 */
public class NeedLocationEvent {

    public NeedLocationEvent() {
    }

}
