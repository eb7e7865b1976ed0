// Stand-in for the NetEase chatkit-ui page.WatchBaseActivity: a full-screen media page with a close and a download button (views built in code).
package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class WatchBaseActivity extends AppCompatActivity {
    public static class MediaBinding {
        public FrameLayout mediaContainer;
        public ImageView mediaDownload;
    }

    protected final MediaBinding binding = new MediaBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        binding.mediaContainer = root;
        root.addView(initMediaView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.mediaDownload = new ImageView(this);
        binding.mediaDownload.setImageResource(android.R.drawable.stat_sys_download);
        binding.mediaDownload.setOnClickListener(v -> saveMedia());
        root.addView(binding.mediaDownload, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        TextView close = new TextView(this);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        setContentView(root);
        initView();
    }

    public void initData(Intent intent) {
    }

    public abstract View initMediaView();

    public abstract void saveMedia();

    public void initView() {
    }
}
