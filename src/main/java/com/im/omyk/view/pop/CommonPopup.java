/*
 * Shows a centered two-button confirm dialog. The message and both button labels come from the
 * constructor, and an optional listener gets the left or right click. Either button dismisses the
 * popup after notifying the listener.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.im.omyk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonPopup extends CenterPopupView {
    private String msg;
    private String leftText;
    private String rightText;
    private OnClickListener onClickListener;

    public CommonPopup(Context context, String msg, String leftText, String rightText) {
        super(context);
        this.msg = msg;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvLeft = findViewById(R.id.tvLeft);
        TextView tvRight = findViewById(R.id.tvRight);
        TextView tvContent = findViewById(R.id.tvContent);

        // Null or empty strings leave the layout's default text in place, so callers can pass null
        // to keep a default label.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }

        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }

        if (!TextUtils.isEmpty(rightText)) {
            tvRight.setText(rightText);
        }

        // Dismisses even when no listener is set, so the dialog can always be closed.
        tvLeft.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onLeftClick();
            }
            dismiss();
        });

        tvRight.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onRightClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common;
    }

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
