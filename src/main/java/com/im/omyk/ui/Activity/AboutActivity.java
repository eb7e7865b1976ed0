/*
 * Shows the app's about screen: a version label, a fixed block of about text, and one line holding
 * two tappable titles that open the service-terms and privacy pages in an in-app web view through
 * Goto.goWeb. onCreate fills the views first and then wires the back button, which just finishes
 * the activity.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityAboutBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.Text;

public class AboutActivity extends CommonActivity<ActivityAboutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    private void initListener() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        viewBinding.tvCode.setText("Omyk " + AppUtils.getAppVersionName());
        viewBinding.tvText.setText(Text.aboutText);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span ranges below depend on this exact text. The first bracketed title takes
        // characters 0 to 5, the joining character sits at 6, and the second title takes 7 to 12,
        // so any edit to this string means recomputing every range.
        spannableString.append("《服务条款》和《隐私政策》");

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(AboutActivity.this, "用户协议", "https://www.app-docs.example/agreement/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Keeps the link coloring but removes the default underline, so the titles show as
                // bold colored text rather than underlined links.
                paint.setColor(paint.linkColor);
                paint.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(AboutActivity.this, "隐私协议", "https://www.app-docs.example/agreement/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(paint.linkColor);
                paint.setUnderlineText(false);
            }
        };
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. End indices are exclusive, so 0..6 covers
        // exactly the six characters of the first title and 7..13 the six of the second.
        spannableString.setSpan(clickableSpan1, 0, 6, 33);
        spannableString.setSpan(clickableSpan2, 7, 13, 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 0, 6, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 33);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066FF")), 7, 13, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 7, 13, 33);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        viewBinding.tvRule.setMovementMethod(LinkMovementMethod.getInstance());


        // A fully transparent highlight hides the background flash a TextView draws over a tapped
        // link.
        viewBinding.tvRule.setHighlightColor(Color.parseColor("#00000000"));

        viewBinding.tvRule.setText(spannableString);

    }

}
