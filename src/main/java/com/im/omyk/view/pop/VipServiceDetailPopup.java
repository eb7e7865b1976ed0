/*
 * Centered dialog showing a text body and an open-membership button whose label joins a fixed
 * prefix with the given title; the close icon and that button both just dismiss it.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupVipServiceDetailBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class VipServiceDetailPopup extends CenterPopupView {
    private PopupVipServiceDetailBinding viewBinding;
    private String title;
    private String content;

    /**
     * title feeds only the button label and content only the body text. Both are applied in
     * onCreate, so they must be supplied here.
     */
    public VipServiceDetailPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupVipServiceDetailBinding.bind(getPopupImplView());

        viewBinding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VipServiceDetailPopup.this.dismiss();
            }
        });
        viewBinding.tvText.setText(content);
        // A null title is printed as the text "null" by string concatenation.
        viewBinding.tvOpen.setText("开通会员 开始" + title);
        viewBinding.tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_vip_service_detail; // 弹窗页面布局
    }
}
