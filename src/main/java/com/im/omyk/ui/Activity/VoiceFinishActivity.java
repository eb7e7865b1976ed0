/*
 * Shows the screen after a voice chat ends. Its one piece of logic builds a sentence whose
 * trailing add-friend text is a tappable link. Tapping the link opens a VoiceFinishPopup.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityVoiceFinishBinding;
import com.im.omyk.view.pop.VoiceFinishPopup;
import com.lxj.xpopup.XPopup;

//语音结束页面
public class VoiceFinishActivity extends CommonActivity<ActivityVoiceFinishBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        initView();
    }

    private void initView() {
        //底部显示可以去添加好友
        SpannableStringBuilder spBuilder = new SpannableStringBuilder();
        String str = "聊的不错，前往 添加好友";
        spBuilder.append(str);
        // A tap on the spanned range opens the popup. updateDrawState sets how the range is drawn.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) { //点击事件
                // The popup is lifted with the soft keyboard and destroyed on dismiss.
                new XPopup.Builder(VoiceFinishActivity.this)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new VoiceFinishPopup(VoiceFinishActivity.this))
                        .show();
            }

            @Override
            public void updateDrawState(TextPaint ds) { //设置文字颜色
                ds.setColor(ds.linkColor);
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        // Index 8 to 12 covers the last four characters of the 12-character string, just after the
        // space at index 7. Exclusive-exclusive flags keep text inserted at either edge outside
        // the span.
        spBuilder.setSpan(clickableSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Color, click and underline spans all cover the same 8–12 range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        spBuilder.setSpan(foregroundColorSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spBuilder.setSpan(underlineSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        viewBinding.tvAddFriend.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight hides the colored box normally drawn on the link while it
        // is pressed.
        viewBinding.tvAddFriend.setHighlightColor(Color.parseColor("#00000000"));
        viewBinding.tvAddFriend.setText(spBuilder);
    }
}
