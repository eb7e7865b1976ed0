/*
 * Runs the phone-number sign-up screen: the user enters a phone number, requests an SMS code,
 * types the code and a password, ticks the agreement box, and submits. Three text watchers
 * recolour the submit button as the fields fill, while onClick repeats the real checks before
 * anything is sent. sms() and registerBySms() each post a JSON map built on getParam() and look
 * for a code of "200" in the reply. A successful registration opens the nickname step and closes
 * this screen. An invite code read from the OpenInstall install data is kept in the code field and
 * added to the registration request when present.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.InviteCodeBean;
import com.im.omyk.bean.RegisterBySmsBean;
import com.im.omyk.bean.SmsBean;
import com.im.omyk.utils.CountDownTimerUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class RegisterActivity extends BaseActivity {
    /**
     * The views below are filled in by ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.cbRegister)
    CheckBox cbRegister;
    @BindView(R.id.tNext)
    ShapeTextView tNext;
    @BindView(R.id.ivBg)
    ImageView ivBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initView, which attaches spans and watchers to the bound views.
        ButterKnife.bind(this);
        setStatusBarTransparent();
        initView();
        // Swaps the background image while the password field has focus, and swaps it back when
        // focus leaves.
        etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ivBg.setImageResource(R.mipmap.login_bg2);
                } else {
                    ivBg.setImageResource(R.mipmap.login_bg1);
                }
            }
        });
        // Install data arrives asynchronously, so a registration submitted before this callback
        // fills code sends no invite code. Empty or unparseable custom data leaves code as the
        // empty string.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道
                String channelCode = appData.getChannel();
                //获取自定义数据
                String bindData = appData.getData();
                String str = appData.toString();
                Log.e("dev:OpenInstall", "getInstall : installData = " + appData.toString());
                Log.e("dev:channelCode", "channelCode = " + channelCode);
                Log.e("dev:bindData", "bindData = " + bindData);
                Log.e("dev:str", "str = " + str);
                try {
                    if (!TextUtils.isEmpty(bindData)) {
                        // The custom data is read as JSON holding an invite code. A parse failure
                        // lands in the catch below and leaves code unchanged, and a null invite
                        // code still counts as empty in registerBySms.
                        InviteCodeBean inviteCodeBean = getGson().fromJson(bindData, InviteCodeBean.class);
                        code = inviteCodeBean.getInvite_code();
                        Log.e("dev:code", "code = " + code);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Builds the agreement sentence with two tappable phrases and registers the three field
     * watchers.
     */
    private void initView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("我已阅读并同意 服务条款 和 隐私政策 且承诺已满18周岁，并清楚的了解平台禁止未成年注册与使用");

        // Opens the user agreement page in the in-app web screen, and updateDrawState uses the
        // link colour without the default underline.
        ClickableSpan serviceSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(RegisterActivity.this, "用户协议", "https://www.app.example/agreement/userAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // Same as serviceSpan, but opens the privacy policy page.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(RegisterActivity.this, "隐私协议", "https://www.app.example/agreement/privacyPolicy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // 关键步骤，设置可点击的文本范围
        ssb.setSpan(serviceSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets count characters in the appended text, with the end excluded. So 8 to 12 covers
        // 服务条款 after the space at index 7, and 15 to 19 covers 隐私政策 after the space at index 14.
        // Any edit to the sentence must move these offsets with it.
        ssb.setSpan(privacySpan, 15, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each phrase also gets dark grey bold styling over the same range as its click span.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 8, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 15, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would receive no taps, and the transparent
        // highlight keeps a tapped phrase from showing a highlight colour.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());       //设置可点击文本
        tvTips.setHighlightColor(Color.parseColor("#00000000"));                 //设置点击后高亮颜色
        tvTips.setText(ssb);
        // Each field has its own watcher, but all three recompute the same submit-button state
        // from all three fields, so typing in any field refreshes it.
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher2);
        etPwd.addTextChangedListener(textWatcher3);
    }

    /**
     * Phone watcher: at exactly 11 characters it turns the get-code text pink and toggles the soft
     * keyboard, and at any other length it greys that text. It then restyles the submit button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etPhone.getText().toString().length() == 11) {
                tvGetCode.setTextColor(Color.parseColor("#FF66CB"));
                KeyboardUtils.toggleSoftInput();
            } else {
                tvGetCode.setTextColor(Color.parseColor("#BABABA"));
            }
            // The submit button looks active only when phone and code are non-empty and the
            // password has at least 6 characters; for example, a 5-character password keeps it
            // grey. This is only styling, since tNext stays clickable and onClick checks
            // everything again.
            if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString()) || etPwd.getText().toString().length() < 6) {
                tNext.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#EBEBEB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#696969"));
            } else {
                tNext.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    };

    /**
     * Code watcher: toggles the soft keyboard when the code reaches exactly 6 characters, then
     * applies the same submit-button rule.
     */
    TextWatcher textWatcher2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (etCode.getText().toString().length() == 6) {
                KeyboardUtils.toggleSoftInput();
            }
            if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString()) || etPwd.getText().toString().length() < 6) {
                tNext.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#EBEBEB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#696969"));
            } else {
                tNext.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    };

    /**
     * Password watcher: applies only the submit-button rule, with the same condition as the other
     * two watchers.
     */
    TextWatcher textWatcher3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString()) || etPwd.getText().toString().length() < 6) {
                tNext.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#EBEBEB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#696969"));
            } else {
                tNext.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.parseColor("#FF9CDD"), Color.parseColor("#FF66CB"))
                        .intoBackground();
                tNext.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    };

    /**
     * Handles the four bound clickable views, and the tvNumStatus case does nothing.
     */
    @OnClick({R.id.ivCb, R.id.tNext, R.id.tvGetCode, R.id.tvNumStatus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tNext:
                // Checks run in order and stop at the first failure with a toast. For example,
                // "12345" passes the leading-1 test but fails the 11-character test, and the
                // agreement box is checked last, only after every field passes.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toaster.show("请输入手机号");
                    return;
                }
                if (!etPhone.getText().toString().startsWith("1")) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (etPhone.getText().toString().length() != 11) {
                    Toaster.show("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Toaster.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    Toaster.show("请输入密码");
                    return;
                }
                if (etPwd.getText().toString().length() < 6) {
                    Toaster.show("请输入至少6位新密码");
                    return;
                }
                if (!cbRegister.isChecked()) {
                    Toaster.show("请先阅读并同意服务条款和隐私政策");
                    return;
                }
                registerBySms();
                break;
            case R.id.tvGetCode:
                // Only emptiness is checked here, so a number shorter than 11 characters is still
                // sent to the server.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toaster.show("请输入手机号");
                    return;
                }
                sms(etPhone.getText().toString());
                break;
            case R.id.ivCb:
                // ivCb flips cbRegister, the box that the submit check reads.
                cbRegister.setChecked(!cbRegister.isChecked());
                break;
            case R.id.tvNumStatus:
                break;

        }
    }

    /**
     * Requests an SMS code for tel: mode "1" and the phone are added to the base parameter map and
     * posted as JSON, with loading shown until one of the callbacks runs.
     */
    private void sms(String tel) {
        showLoading();
        Map<String, String> encodeMap = getParam();
        encodeMap.put("mode", "1");
        encodeMap.put("phone", tel);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.sms)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(encodeMap))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            SmsBean smsBean = getGson().fromJson(response, SmsBean.class);
                            // A reply with a null code, or a malformed reply, throws inside the
                            // try and ends in the generic server-error toast instead of a crash.
                            if (smsBean.getCode().equals("200")) {
                                // Passes tvGetCode to a CountDownTimerUtils with 60000 ms and 1000
                                // ms, and a new timer is created on every successful request.
                                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvGetCode, 60000, 1000);
                                mCountDownTimerUtils.start();
                                Toaster.show("验证码获取成功");
                            } else {
                                Toaster.show(smsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Invite code from the install data, where empty means none; only the OpenInstall callback
     * writes it.
     */
    private String code = "";

    /**
     * Registers the account without sending the raw password. Each call generates a fresh salt,
     * and the request carries that salt plus the MD5 of the password followed by the salt.
     */
    private void registerBySms() {
        String salt = StringUtil.generateSalt();
        showLoading();
        Map<String, String> encodeMap = getParam();
        encodeMap.put("captcha", etCode.getText().toString());
        encodeMap.put("phone", etPhone.getText().toString());
        encodeMap.put("salt", salt);
        encodeMap.put("pwdSaltMd5", StringUtil.md5(etPwd.getText().toString() + salt));
        // When no code was received, inviteCode is left out of the map entirely rather than sent
        // empty.
        if (!TextUtils.isEmpty(code)) {
            encodeMap.put("inviteCode", code);
        }
        OkHttpUtils
                .postString()
                .url(ConstantUrl.registerBySms)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(encodeMap))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            RegisterBySmsBean registerBySmsBean = getGson().fromJson(response, RegisterBySmsBean.class);
                            if (registerBySmsBean.getCode().equals("200")) {
                                // On success the returned token and the entered phone go to the
                                // nickname step, and finish() keeps back navigation from returning
                                // to this screen.
                                Goto.goCompleteNickName(RegisterActivity.this, registerBySmsBean.getData().getToken(), etPhone.getText().toString());
                                finish();
                            } else {
                                // Any non-"200" reply shows the msg sent by the server.
                                Toaster.show(registerBySmsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
