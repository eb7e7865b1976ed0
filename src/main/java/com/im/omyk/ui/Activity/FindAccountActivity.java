/*
 * Collects an ID, a name and a phone number for account recovery, and lets the confirm button
 * react only while all three fields are filled. Each field's watcher reruns check, which restyles
 * and enables or disables the button. A consent line with a bold, clickable policy span sits above
 * the checkbox, and confirm first requires that checkbox to be ticked. The tvNumStatus view opens
 * the code page through Goto.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.utils.Goto;

public class FindAccountActivity extends BaseActivity {

    @BindView(R.id.etID)
    EditText etID;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvConfirm)
    ShapeTextView tvConfirm;
    @BindView(R.id.cbRegister)
    CheckBox cbRegister;
    @BindView(R.id.tvTips)
    TextView tvTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account);
        ButterKnife.bind(this);
        setWhiteStatusBar();
        setTitle("找回账号");
        // Builds the consent text before the watchers are attached.
        initView();

        // The three watchers are identical; only afterTextChanged matters, and it reruns check
        // after every edit to any field.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
        etID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    /**
     * First resets the button to the half-transparent gradient with alpha 80 and disables it, then
     * returns at the first empty field. The opaque gradient and enabled state follow only when all
     * three are filled. For example, a filled phone and name with an empty ID leave the button
     * disabled.
     */
    private void check() {
        tvConfirm.getShapeDrawableBuilder()
                .setSolidGradientColors(Color.parseColor("#80FF9CDD"),Color.parseColor("#80FF66CB"))
                .intoBackground();
        tvConfirm.setEnabled(false);
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            return;
        }
        if (TextUtils.isEmpty(etID.getText().toString())) {
            return;
        }
        tvConfirm.getShapeDrawableBuilder()
                .setSolidGradientColors(Color.parseColor("#FF9CDD"),Color.parseColor("#FF66CB"))
                .intoBackground();
        tvConfirm.setEnabled(true);
    }

    private void initView() {
        // Offsets 14 to 18 cover the four policy characters between the two spaces, and all three
        // spans depend on them. Editing the text means moving these offsets.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("已阅读并同意下方提示信息及 隐私政策 ");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toaster.show("隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 14, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the fully transparent
        // highlight hides the pressed background.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.parseColor("#00000000"));
        tvTips.setText(spannableStringBuilder);
    }
    @OnClick({R.id.tvNumStatus, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNumStatus:
                Goto.goCode(this);
                break;
            case R.id.tvConfirm:
                // An unticked consent box stops confirm with a toast.
                if (!cbRegister.isChecked()) {
                    Toaster.show("请先阅读并同意隐私政策");
                    return;
                }
                break;
        }
    }
}
