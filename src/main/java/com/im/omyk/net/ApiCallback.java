package com.im.omyk.net;

/**
 * Result of one ApiRepository request: onSuccess with the parsed bean when the server answers
 * code "200", onError with a message to show otherwise.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onError(String msg);
}
