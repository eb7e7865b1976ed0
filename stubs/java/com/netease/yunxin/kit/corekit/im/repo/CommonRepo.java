// Stand-in for the NetEase corekit-im repo.CommonRepo: user cards kept by the IM stand-in server (/im/user).
package com.netease.yunxin.kit.corekit.im.repo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.kit.corekit.im.model.UserField;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class CommonRepo {
    public static void getUserInfo(String account, FetchCallback<UserInfo> callback) {
        String q;
        try {
            q = URLEncoder.encode(account, "UTF-8");
        } catch (Exception e) {
            callback.onException(e);
            return;
        }
        NIMClient.call("/im/user?account=" + q, null, (code, data) -> {
            if (code == 200) {
                callback.onSuccess(toUserInfo(data.getAsJsonObject()));
            } else {
                callback.onFailed(code);
            }
        });
    }

    public static void updateUserInfo(Map<UserField, Object> fields, FetchCallback<Void> callback) {
        Map<String, Object> body = new HashMap<>();
        for (Map.Entry<UserField, Object> e : fields.entrySet()) {
            body.put(e.getKey().getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        NIMClient.call("/im/user", body, (code, data) -> {
            if (code == 200) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(code);
            }
        });
    }

    public static UserInfo toUserInfo(JsonObject o) {
        return new UserInfo(str(o, "account"), str(o, "name"), str(o, "avatar"));
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
