// Stand-in for the Pangle ad SDK's TTAdManager (not served): makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
