/*
 * Opens the page named by the "url" intent extra in an X5WebView, under the title given by the
 * "title" extra. A loading spinner shows from load start until onPageFinished. Links with a
 * non-http(s) scheme are handed to the system as an ACTION_VIEW intent. The page can call an
 * object exposed to JavaScript as "android", and the back button closes the screen.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.view.X5WebView;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewCommonActivity extends BaseActivity {

    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Defaults to empty so the title view is blank when no title extra is passed.
     */
    private String title = "";
    /**
     * Holds the callback passed to openFileChooser by the web chrome client.
     */
    private ValueCallback<Uri> mUploadMessage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_common);
        ButterKnife.bind(this);

        // A missing or empty extra keeps the default title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            title = getIntent().getStringExtra("title");
        }
        tvTitle.setText(title);

        initWebView();
    }

    private void initWebView() {
        showLoading();

        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView handle the load itself.
                if (url == null) return false;
                Logger.i(url);
                try {
                    // 非http(s)的链接交给系统处理
                    if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                        // Another app resolves the custom scheme. Returning true stops the WebView
                        // from loading it.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // If startActivity throws, for example because no app handles the scheme, the
                    // exception is caught and the WebView is left to handle the URL.
                    return false;
                }
                // http and https links return false, so they load inside this WebView.
                return false;
            }
        });

        // Lets pages use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
/**
 * js和android交互
 *
 * 在js中调用 android.getAndroid(“要传递的参数”);
 */
        webView.addJavascriptInterface(new JS() , "android");

/**
 * 文件选择框回调
 */
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                // Only stores the callback. The shown code does not read mUploadMessage anywhere.
                mUploadMessage = uploadMsg;
            }
        });

    }

    @OnClick({R.id.tvBack, R.id.tvMore})
    public void onClick(View view) {
        // tvMore is also routed here, but only tvBack has an action.
        if (view.getId() == R.id.tvBack){
            finish();
        }
    }

    class JS {
        /**
         * @param args 传递的参数
         */
        @JavascriptInterface
        public void getAndroid(String args) {
            // Shows a fixed toast whatever args holds. @JavascriptInterface is what makes the
            // method callable from page scripts.
            Toaster.show("2312312321321321213");
        }
    }
}
