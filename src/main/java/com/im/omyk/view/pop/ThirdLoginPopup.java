/*
 * Bottom sheet offering three login choices. onCreate wires each choice icon so a tap forwards to
 * the matching callback of the registered OnClickListener, if one is set, and then dismisses the
 * sheet. The close icon only dismisses. The listener is read at tap time, so it can be set any
 * time before the user taps.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ThirdLoginPopup extends BottomPopupView {

    /**
     * Null until setOnClickListener is called; until then a tap on any choice just closes the
     * sheet without reporting which one was picked.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ThirdLoginPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivSina = findViewById(R.id.ivSina);
        ImageView ivQQ = findViewById(R.id.ivQQ);
        ImageView ivWX = findViewById(R.id.ivWX);
        ImageView ivClose = findViewById(R.id.ivClose);

        ivClose.setOnClickListener(view -> dismiss());

        ivSina.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onSinaClick();
            }
            dismiss();
        });

        ivQQ.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onQQClick();
            }
            dismiss();
        });
        ivWX.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onWXClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_third_login; // 弹窗页面布局
    }

    /**
     * One callback per choice icon, each called just before the sheet dismisses itself.
     */
    public interface OnClickListener {
        void onSinaClick();

        void onQQClick();

        void onWXClick();
    }
}
