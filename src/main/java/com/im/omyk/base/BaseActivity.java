package com.im.omyk.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.im.omyk.R;
import com.im.omyk.ui.Activity.SplashActivity;
import com.im.omyk.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Base Activity without a binding: subclasses set their own content view. Loading is public, as
 * popups show it on the top activity.
 */
public class BaseActivity extends AppCompatActivity {

    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A process the system killed and restored skips the splash, so its start chain is rerun.
        if (savedInstanceState != null && BaseApplication.APP_STATUS != 1) {
            startActivity(new Intent(this, SplashActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String content) {
        if (TextUtils.isEmpty(content)) {
            content = "加载中...";
        }
        if (loadingDialog != null) {
            loadingDialog.setLoadingText(content);
        } else {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.toShow();
            loadingDialog.setLoadingText(content);
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.toHide();
                loadingDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Also ends the refresh and load-more of the given view.
     */
    public void dismissLoading(SmartRefreshLayout view) {
        dismissLoading();
        if (view != null) {
            view.finishRefresh();
            view.finishLoadMore();
        }
    }

    protected Gson getGson() {
        return new Gson();
    }

    protected Map<String, String> getParam() {
        return new HashMap<>();
    }

    protected boolean httpSuccess(String code) {
        return "200".equals(code);
    }

    protected void setStatusBarTransparent() {
        setStatusBarTransparent(true);
    }

    protected void setStatusBarTransparent(boolean darkFont) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init();
    }

    protected void setWhiteStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColorInt(Color.WHITE).statusBarDarkFont(true).init();
    }

    /**
     * Fills the title bar of the layout (tvTitle) and lets its back button (ivBack) close the page.
     */
    protected void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View ivBack = findViewById(R.id.ivBack);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> finish());
        }
    }
}
