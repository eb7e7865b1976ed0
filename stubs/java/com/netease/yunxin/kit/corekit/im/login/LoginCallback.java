// Stand-in for the NetEase corekit-im login.LoginCallback.
package com.netease.yunxin.kit.corekit.im.login;

public interface LoginCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
