/*
 * No fields at all, so every instance is interchangeable with any other.
 */
package com.im.omyk.event;

/**
 * 修改用户信息成功
 */
public class EditInfoSuccessEvent {

    public EditInfoSuccessEvent() {
    }

}
