package com.im.omyk.device;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/** The phone's WebView (robolectric.properties registers it): a load ends, as a phone's does even for an address
 *  it can't reach, by telling the page's WebViewClient, the one set when the load ends. */
@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    @RealObject
    private WebView real;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        super.loadUrl(url);
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient c = getWebViewClient();
            if (c != null) {
                c.onPageFinished(real, url);
            }
        });
    }
}
