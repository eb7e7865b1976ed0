/*
 * Runs a voice-chat screen with two controls. The hang-up button asks for confirmation and only
 * then opens the finish screen. The card icon opens a VoiceCardPopup whose chosen value is shown
 * as a toast.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityVoiceBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.view.pop.VoiceCardPopup;
import com.lxj.xpopup.XPopup;

//语音
public class VoiceActivity extends CommonActivity<ActivityVoiceBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        initListener();
    }

    private void initListener() {
        //语音短聊挂断按钮
        viewBinding.llHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only in the confirm callback. Cancelling closes the dialog
                // and stays on this screen.
                new XPopup.Builder(VoiceActivity.this)
                        .asConfirm("提示", "是否确定挂断", () -> {
                            Goto.goVoiceFinish(VoiceActivity.this);
                        }).show();
            }
        });

        viewBinding.ivCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoiceCardPopup voiceCardPopup = new VoiceCardPopup(VoiceActivity.this);
                // The selected value is only echoed back to the user as a toast.
                voiceCardPopup.setOnSelectListener(s -> {
                    Toaster.show(s);
                });
                // A new popup is created on each tap and destroyed on dismiss, so no state carries
                // over between taps.
                new XPopup.Builder(VoiceActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(voiceCardPopup)
                        .show();
            }
        });
    }
}
