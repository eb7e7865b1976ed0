/*
 * Shows a borderless loading dialog with an animated GIF and optional text, and keeps it on screen
 * at least MIN_SHOW_TIME milliseconds. toShow records the show time and shows only when an owner
 * activity exists and is not finishing. toHide either dismisses at once or schedules a dismiss
 * through RxTimerUtil under the TIMER key for the remaining time. dismiss() always cancels the
 * timer registered under that key.
 */
package com.im.omyk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.im.omyk.R;
import com.im.omyk.utils.RxTimerUtil;

import java.util.concurrent.TimeUnit;

public class LoadingDialog extends Dialog {
    /**
     * Milliseconds, as toHide passes it with TimeUnit.MILLISECONDS.
     */
    public static final int MIN_SHOW_TIME = 500;
    private long showTime;

    public String TIMER = "DIALOG_TIMER";

    private TextView loadingTextView;

    public LoadingDialog(Context context) {
        super(context);
        // Only an Activity context sets an owner; without one toShow never shows and toHide does
        // nothing.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_loading);
        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.dimAmount = 0.7f;
            win.setAttributes(wl);
            win.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Set in onCreate, which runs when the dialog is first shown; before that setLoadingText
        // does nothing.
        loadingTextView = findViewById(R.id.tvText);
        ImageView imageView = findViewById(R.id.imageview);
        RequestOptions options = new RequestOptions();
        Glide.with(getContext())
                .asGif()
                .load(R.mipmap.loading)
                .apply(options)
                .into(imageView);
    }

    public void toShow() {
        if (isShowing()) return;
        showTime = System.currentTimeMillis();
        // Prefixing the show time gives each show its own timer key; the old value is kept, so
        // "DIALOG_TIMER" becomes "<t1>DIALOG_TIMER" and then "<t2><t1>DIALOG_TIMER".
        TIMER = showTime + TIMER;
        Activity activity = getOwnerActivity();
        if (activity != null) {
            if (!activity.isFinishing()) {
                show();
            }
        }
    }

    public void setLoadingText(String text) {
        if (loadingTextView != null) {
            if (!TextUtils.isEmpty(text)) {
                loadingTextView.setText(text);
            } else {
                loadingTextView.setText("加载中...");
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        RxTimerUtil.cancel(TIMER);
    }

    public void toHide() {
        // Hiding is skipped if there is no owner activity; if it is finishing, the dialog is dismissed at once.
        Activity activity = getOwnerActivity();
        if (activity != null) {
            if (!activity.isFinishing()) {
                // Example: hidden 200 ms after showing, the dismiss is scheduled 300 ms later.
                long time = System.currentTimeMillis() - showTime;
                if (time >= MIN_SHOW_TIME) {
                    dismiss();
                    cancel();
                } else {
                    // Cancelling first replaces any delay that an earlier toHide scheduled.
                    RxTimerUtil.cancel(TIMER);
                    RxTimerUtil.timer(MIN_SHOW_TIME - time, TIMER, TimeUnit.MILLISECONDS, () -> {
                        // Exceptions from the delayed dismiss are caught and dropped.
                        try {
                            dismiss();
                            cancel();
                        } catch (Exception ignored) {

                        }
                    });
                }
            } else if (isShowing()) {
                dismiss();
            }
        }
    }
}
