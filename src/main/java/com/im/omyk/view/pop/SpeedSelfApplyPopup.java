/*
 * Bottom sheet with a single apply button that calls OnClick.onApply, when a callback is set, and
 * then closes. Views come from PopupSpeedSelfApplyBinding, created in onCreate before initView
 * attaches the click handler.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupSpeedSelfApplyBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class SpeedSelfApplyPopup extends BottomPopupView {
    private PopupSpeedSelfApplyBinding viewBinding;
    private OnClick onClick;

    public SpeedSelfApplyPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupSpeedSelfApplyBinding.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        // The listener, if set, runs before the sheet closes.
        viewBinding.btnApply.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onApply();
            }
            dismiss();
        });
    }

    /**
     * Read at tap time; with no callback the button just closes the sheet.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_speed_self_apply;
    }

    public interface OnClick {
        void onApply();
    }
}
