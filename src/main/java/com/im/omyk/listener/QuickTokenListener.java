package com.im.omyk.listener;

/**
 * Result of a one-click login: the token and access code the backend checks at loginByQuickOnePass.
 */
public interface QuickTokenListener {
    void onGetTokenSuccess(String token, String accessCode);

    void onGetTokenError(String msg);
}
