/*
 * Shows a centred consent dialog whose text has two tappable ranges, each opening a web page
 * through Goto.goWeb. Declining ends the process. Accepting stores agreeRule as "1" with
 * SPStaticUtils, posts a MainRuleYseEvent on the default EventBus and dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.im.omyk.R;
import com.im.omyk.event.MainRuleYseEvent;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class MainRulePopup extends CenterPopupView {
    TextView tvText, tvNo, tvYes;
    Context context;

    public MainRulePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvText = (TextView) findViewById(R.id.tvText);
        tvNo = (TextView) findViewById(R.id.tvNo);
        tvYes = (TextView) findViewById(R.id.tvYes);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("欢迎使用Omyk。我们非常重视您的个人信息和隐私保护，在您使用服务之前，请您务必审慎阅读《隐私政策》和《用户协议》，并充分理解所有条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便更好的为您提供服务。");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Goto.goWeb(context, "隐私协议", "https://www.app.example/agreement/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Goto.goWeb(context, "用户协议", "https://www.app.example/agreement/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // 44–50 and 51–57 are fixed character offsets into the appended text, with the end index
        // exclusive. Editing the text before or inside these ranges changes which characters
        // become links.
        builder.setSpan(clickableSpan, 44, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan2, 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Paints the same two ranges in one fixed colour.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#24699f")), 44, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#24699f")), 51, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
        tvText.setText(builder);

        tvNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Terminates the whole process, not just this dialog.
                System.exit(0);
            }
        });
        tvYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the event is posted, so a subscriber that reads it on
                // delivery sees "1".
                SPStaticUtils.put("agreeRule", "1");
                EventBus.getDefault().post(new MainRuleYseEvent());
                dismiss();
            }
        });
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
        return R.layout.popup_main_rule;
    }
}
