/*
 * Shows a centered one-button notice with a message and a button label from the constructor. The
 * optional listener is called on the button tap before the popup dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.im.omyk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonSinglePopup extends CenterPopupView {
    private String msg;
    private String leftText;
    private OnClickListener onClickListener;

    public CommonSinglePopup(Context context, String msg, String leftText) {
        super(context);
        this.msg = msg;
        this.leftText = leftText;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvLeft = findViewById(R.id.tvLeft);
        TextView tvContent = findViewById(R.id.tvContent);

        // Empty or null values keep the layout's default text.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }

        if (!TextUtils.isEmpty(leftText)) {
            tvLeft.setText(leftText);
        }

        // The popup closes whether or not a listener was supplied.
        tvLeft.setOnClickListener(v -> {
            if (null != onClickListener) {
                onClickListener.onLeftClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_single;
    }

    public interface OnClickListener {
        void onLeftClick();
    }
}
