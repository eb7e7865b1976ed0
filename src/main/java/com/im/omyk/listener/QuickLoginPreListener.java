package com.im.omyk.listener;

/**
 * Result of asking the one-click login service for this device's phone number.
 */
public interface QuickLoginPreListener {
    void onGetMobileNumberSuccess(String mobileNumber);

    void onGetMobileNumberError(String msg);
}
