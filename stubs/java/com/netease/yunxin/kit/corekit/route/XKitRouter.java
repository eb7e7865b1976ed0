// Stand-in for the NetEase corekit XKitRouter: opens the Activity registered for a route key, with the params as Intent extras.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.im.omyk.ui.Activity.ChatP2PChatActivity;
import com.im.omyk.ui.Activity.IMSettingActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class XKitRouter {
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        // The app's customised chat kit hosts the P2P chat page in ChatP2PChatActivity.
        ROUTES.put("imkit://chat/p2pChat.page", ChatP2PChatActivity.class);
        // ... and its chat settings page in IMSettingActivity (extra "uid": the peer's user id).
        ROUTES.put("imkit://chat/p2pChat/setting.page", IMSettingActivity.class);
    }

    public static Navigation withKey(String key) {
        return new Navigation(key);
    }

    public static class Navigation {
        private final String key;
        private final Map<String, Object> params = new HashMap<>();
        private Context context;

        Navigation(String key) {
            this.key = key;
        }

        public Navigation withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigation withContext(Context context) {
            this.context = context;
            return this;
        }

        /** Returns false when the key has no page or there is no context. */
        public boolean navigate() {
            Class<? extends Activity> page = ROUTES.get(key);
            if (page == null || context == null) {
                return false;
            }
            Intent intent = new Intent(context, page);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) {
                    intent.putExtra(e.getKey(), (String) v);
                } else if (v instanceof Serializable) {
                    intent.putExtra(e.getKey(), (Serializable) v);
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
