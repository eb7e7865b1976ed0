/*
 * Bottom sheet with one claim button that opens the VIP service screen with the "svip" argument
 * and then closes itself.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupGetVipBinding;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 获取VIP-领取弹窗
 */
public class GetVipBottomPopup extends BottomPopupView {
    Context context;

    public GetVipBottomPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    private PopupGetVipBinding viewBinding;

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupGetVipBinding.bind(getPopupImplView());
        viewBinding.tvGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "svip" string is passed unchanged to Goto.goVipService, and the sheet closes
                // right after the navigation call.
                Goto.goVipService(getContext(), "svip");
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onItemSelected(String year);
    }

    private OnSelectListener onSelectListener;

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

    /**
     * The popup base class inflates this layout, and onCreate binds viewBinding to its root.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_get_vip;
    }
}
