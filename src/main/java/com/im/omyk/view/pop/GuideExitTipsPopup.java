package com.im.omyk.view.pop;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupGuideExitTipsBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * The tip that opens under the back button of the guide picker: the picker keeps the user until
 * a guide is chosen, and tapping this tip is the way out (it closes the picker). A tap elsewhere
 * only closes the tip.
 */
public class GuideExitTipsPopup extends PartShadowPopupView {
    private final Activity activity;

    public GuideExitTipsPopup(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupGuideExitTipsBinding binding = PopupGuideExitTipsBinding.bind(getPopupImplView());
        if (TextUtils.isEmpty(binding.getRoot().getText())) binding.getRoot().setText("退出选择指引者");
        binding.getRoot().setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guide_exit_tips;
    }
}
