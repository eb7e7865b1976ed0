// Stand-in for the NetEase corekit-im IMKitClient: init and login against the IM stand-in server.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class IMKitClient {
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions options) {
        // This stub ignores ctx and options, which the kit uses to initialise the IM SDK; it only
        // logs in a non-null loginInfo.
        if (loginInfo != null) {
            loginIM(loginInfo, null);
        }
    }

    /** Accepts a non-empty account and a token the IM server knows. */
    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            if (callback != null) {
                callback.onError(-1, "account or token is empty");
            }
            return;
        }
        NIMClient.login(info.getAccount(), info.getToken(), (code, data) -> {
            if (callback == null) {
                return;
            }
            if (code == 200) {
                callback.onSuccess(info);
            } else {
                callback.onError(code, "IM login failed");
            }
        });
    }

    public static void logoutIM() {
        NIMClient.logout();
    }
}
