/*
 * Lets a user reset a password by phone: the user enters an 11-digit number, requests an SMS code,
 * then submits that code together with a new password. Both buttons go through onClick, which
 * checks the fields in a fixed order and stops with a toast at the first failure. sms and
 * forgetPwdBySmsReq then post JSON built from getParam() and parse the reply. A loading indicator
 * is shown before each request and dismissed in both callbacks. A server code of "200" starts the
 * resend countdown or closes the screen; any other code shows the server's message.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.SmsBean;
import com.im.omyk.utils.CountDownTimerUtils;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class FindPwdActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Must follow setContentView so the bound views exist; every annotated field stays null
        // until this runs.
        ButterKnife.bind(this);
        setWhiteStatusBar();
        setTitle("找回密码");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The colour is only a hint. Only length is checked here, and the button stays
                // clickable, so onClick repeats the full set of checks.
                if (etPhone.getText().toString().length() == 11) {
                    tvGetCode.setTextColor(Color.parseColor("#FF66CB"));
                } else {
                    tvGetCode.setTextColor(Color.parseColor("#BABABA"));
                }
            }
        });
    }

    @OnClick({R.id.tvGetCode, R.id.tvNumStatus, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in this order: empty, then leading digit 1, then exactly 11 characters.
            // For example, "12345" passes the first two and fails on length, while "2345678901"
            // fails on the leading digit before its length is examined.
            case R.id.tvGetCode:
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
                sms(etPhone.getText().toString());
                break;
            // Repeats the phone checks, then requires a non-empty code and a password of at least
            // 6 characters: "abc12" is rejected and "abc123" passes. The format of the code is not
            // checked locally.
            case R.id.tvConfirm:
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
                    Toaster.show("请输入至少6位密码");
                    return;
                }

                forgetPwdBySmsReq();
                break;
        }
    }


    /**
     * Asks for a verification code for the given phone, adding mode "7" to the common parameters
     * from getParam(). The map is sent as a JSON string body.
     */
    private void sms(String phone) {
        showLoading();
        Map<String, String> param = getParam();
        param.put("mode", "7");
        param.put("phone", phone);

        OkHttpUtils
                .postString()
                .url(ConstantUrl.sms)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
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
                            SmsBean commBean = getGson().fromJson(response, SmsBean.class);
                            // The countdown on tvGetCode is created with 60000 and 1000 and starts
                            // only on code "200". A failed send leaves the button as it was, so
                            // the user can ask again at once.
                            if (commBean.getCode().equals("200")) {
                                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvGetCode, 60000, 1000);
                                countDownTimerUtils.start();
                            } else {
                                Toaster.show(commBean.getMsg());
                            }

                        } catch (Exception e) {
                            // Catches a parse failure, or a null code making equals throw, and
                            // shows a generic server error instead of crashing the screen.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });

    }


    /**
     * Submits the phone, the captcha and a salted hash of the new password instead of the password
     * text. A fresh salt is made on every call and sent beside the hash in the same request.
     */
    private void forgetPwdBySmsReq() {

        String salt = StringUtil.generateSalt();

        showLoading();
        Map<String, String> param = getParam();
        param.put("captcha", etCode.getText().toString());
        param.put("phone", etPhone.getText().toString());
        param.put("salt", salt);
        // Order matters: the password is joined before the salt, so password "abc123" with salt s
        // is hashed as md5("abc123" + s).
        param.put("pwdSaltMd5", StringUtil.md5(etPwd.getText().toString() + salt));

        OkHttpUtils
                .postString()
                .url(ConstantUrl.forgetPwdBySmsReq)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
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
                            CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                            if (commNewBean.getCode().equals("200")) {
                                Toaster.show("修改成功");
                                // Closes the screen only on success; on any other code the inputs
                                // stay filled so the user can correct them and retry.
                                finish();
                            } else {
                                Toaster.show(commNewBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }


                    }
                });
    }
}
