/*
 * Shows a bottom sheet with one toggle button backed by isOpen. Each tap swaps the button's label
 * and colours, flips the flag and reports the new value to OnSelectListener.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupMatchAimBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MatchAimPopup extends BottomPopupView {
    private PopupMatchAimBinding viewBinding;

    Context context;
    /**
     * Starts true; after each tap it holds the value just reported to the listener.
     */
    boolean isOpen = true;

    private OnSelectListener onSelectListener;

    public MatchAimPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so it must run after super.onCreate.
        viewBinding = PopupMatchAimBinding.bind(getPopupImplView());
        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads the value before the flip. A tap while isOpen is true applies
                // the grey style, then isOpen becomes false and false is reported.
                if (isOpen) {
                    viewBinding.tvSend.setText("关闭精准匹配");
                    viewBinding.tvSend.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#EBEBEB"), Color.parseColor("#EBEBEB")).intoBackground();
                    viewBinding.tvSend.setTextColor(Color.parseColor("#777777"));
                } else {
                    viewBinding.tvSend.setText("开启精准匹配");
                    viewBinding.tvSend.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB")).intoBackground();
                    viewBinding.tvSend.setTextColor(Color.parseColor("#FFFFFF"));
                }
                isOpen = !isOpen;
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(isOpen);
                }
            }
        });
    }

    public interface OnSelectListener {
        void onItemSelected(boolean isOpen);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_aim;
    }
}
