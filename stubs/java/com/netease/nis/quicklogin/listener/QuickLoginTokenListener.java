// Stand-in for the NetEase Yidun one-click login SDK: callback of a one-click login.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);

    void onGetTokenError(String ydToken, String msg);
}
