/*
 * Bottom sheet offering two actions, apply and edit, through the OnClick callback, plus an exit
 * icon that closes it without calling back. Views are reached through PopupSpeedApplyBinding,
 * created in onCreate before initView wires the buttons.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupSpeedApplyBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class SpeedApplyPopup extends BottomPopupView {
    private PopupSpeedApplyBinding viewBinding;
    private OnClick onClick;

    public SpeedApplyPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupSpeedApplyBinding.bind(getPopupImplView());
        initView();
    }

    private void initView() {
        // Each action notifies the listener first, then closes the sheet.
        viewBinding.btnEdit.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onEdit();
            }
            dismiss();
        });
        // Exit only closes; neither onApply nor onEdit is called.
        viewBinding.ivExit.setOnClickListener(view -> dismiss());
        viewBinding.btnApply.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.onApply();
            }
            dismiss();
        });
    }

    /**
     * Read when a button is tapped, so it may be set before or after the sheet is shown; null
     * leaves the buttons as plain close actions.
     */
    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_speed_apply;
    }

    public interface OnClick {
        void onApply();

        void onEdit();
    }

}
