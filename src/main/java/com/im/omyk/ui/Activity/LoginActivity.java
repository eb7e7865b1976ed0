/*
 * Drives phone login in two modes, SMS code or password, switched by pwdMode. onClick first
 * handles the mode toggle, the checkbox and navigation, then checks the phone before the get-code
 * and login buttons act. Every request goes through post, which shows a loading indicator and
 * sends the param map as JSON. Callback dismisses the indicator, logs the answer and turns network
 * or parse failures into toasts. Password login is two calls in a row: salt fetches the account's
 * salt, then login sends the md5 of the password plus that salt.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.RegisterBySmsBean;
import com.im.omyk.bean.SmsBean;
import com.im.omyk.databinding.ActivityLoginBinding;
import com.im.omyk.utils.CountDownTimerUtils;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Login with phone and SMS code, or with phone and password; links to registration and to
 * finding a password or an account.
 */
public class LoginActivity extends CommonActivity<ActivityLoginBinding> implements View.OnClickListener {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Starts as false, which is SMS-code mode; showMode must run after each change so the title,
     * toggle text and input rows match the mode.
     */
    private boolean pwdMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        LoginUtils.setAgreementTips(viewBinding.tvTips);
        // The third-party login row is always hidden on this screen.
        viewBinding.llThirdLogin.setVisibility(View.GONE);
        showMode();
        for (View v : new View[]{viewBinding.tvGetCode, viewBinding.tvLogin, viewBinding.tvPwdOrCode, viewBinding.llRegister,
                viewBinding.tvRegister, viewBinding.llFindPwd, viewBinding.llHelp, viewBinding.rlCb}) {
            v.setOnClickListener(this);
        }
        // The background image switches while the password field has focus and switches back when
        // it loses focus.
        viewBinding.etPwd.setOnFocusChangeListener((v, hasFocus) ->
                viewBinding.ivBg.setImageResource(hasFocus ? R.mipmap.login_bg2 : R.mipmap.login_bg1));
    }

    private void showMode() {
        viewBinding.tvTitle.setText(pwdMode ? "密码登录" : "验证码登录");
        viewBinding.tvPwdOrCode.setText(pwdMode ? "验证码登录" : "密码登录");
        viewBinding.rlMM.setVisibility(pwdMode ? View.VISIBLE : View.GONE);
        viewBinding.rlYZM.setVisibility(pwdMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Read before branching, though only the get-code and login branches use it.
        String phone = viewBinding.etPhone.getText().toString();
        if (view == viewBinding.tvPwdOrCode) {
            pwdMode = !pwdMode;
            showMode();
        } else if (view == viewBinding.rlCb) {
            viewBinding.cbRegister.setChecked(!viewBinding.cbRegister.isChecked());
        } else if (view == viewBinding.llRegister || view == viewBinding.tvRegister) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else if (view == viewBinding.llFindPwd) {
            startActivity(new Intent(this, FindPwdActivity.class));
        } else if (view == viewBinding.llHelp) {
            startActivity(new Intent(this, FindAccountActivity.class));
        } else if (!checkPhone(phone)) {
            return;
        } else if (view == viewBinding.tvGetCode) {
            sms(phone);
        } else if (view == viewBinding.tvLogin) {
            String code = viewBinding.etCode.getText().toString();
            String pwd = viewBinding.etPwd.getText().toString();
            // The checks run in this order, so an empty code or password is reported before an
            // unchecked agreement box.
            if (!pwdMode && TextUtils.isEmpty(code)) {
                Toaster.show("请输入验证码");
            } else if (pwdMode && TextUtils.isEmpty(pwd)) {
                Toaster.show("请输入密码");
            } else if (!viewBinding.cbRegister.isChecked()) {
                Toaster.show("请先阅读并同意服务条款和隐私政策");
            } else if (pwdMode) {
                // Password login cannot go straight to login, because the salt must be fetched
                // first.
                salt(phone, pwd);
            } else {
                // Adds phone and captcha to the map that getParam returns.
                Map<String, String> param = getParam();
                param.put("phone", phone);
                param.put("captcha", code);
                login(ConstantUrl.loginBySms, param);
            }
        }
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toaster.show("请输入手机号");
            return false;
        }
        // Accepts exactly 11 characters starting with 1: 13812345678 passes, while 23812345678 or
        // 1381234567 fails; the other characters are not checked.
        if (phone.length() != 11 || !phone.startsWith("1")) {
            Toaster.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    private void post(String url, Map<String, String> param, StringCallback callback) {
        // Every post shows the loading indicator, so each callback must dismiss it; Callback does
        // this in both its error and response paths.
        showLoading();
        OkHttpUtils.postString().url(url).mediaType(JSON).content(new Gson().toJson(param)).build().execute(callback);
    }

    /**
     * An inner class, so the onAnswer bodies can call the activity's methods; any exception thrown
     * in onAnswer, such as a failed parse or null data, becomes the server-error toast.
     */
    private abstract class Callback extends StringCallback {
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
                onAnswer(response);
            } catch (Exception e) {
                e.printStackTrace();
                Toaster.show("服务器错误,请稍后再试");
            }
        }

        abstract void onAnswer(String response);
    }

    /**
     * mode "2": a code for logging in (registration sends "1", finding a password "7").
     */
    private void sms(String phone) {
        Map<String, String> param = getParam();
        param.put("mode", "2");
        param.put("phone", phone);
        post(ConstantUrl.sms, param, new Callback() {
            @Override
            void onAnswer(String response) {
                SmsBean bean = getGson().fromJson(response, SmsBean.class);
                if (httpSuccess(bean.getCode())) {
                    // Starts a countdown on the get-code button, passing 60000 total and 1000 per
                    // step to CountDownTimerUtils.
                    new CountDownTimerUtils(viewBinding.tvGetCode, 60000, 1000).start();
                    Toaster.show("验证码获取成功");
                } else {
                    Toaster.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * The account's salt, then the password login with the md5 of password + salt, as stored at
     * registration.
     */
    private void salt(String phone, String pwd) {
        Map<String, String> param = getParam();
        param.put("phone", phone);
        post(ConstantUrl.salt, param, new Callback() {
            @Override
            void onAnswer(String response) {
                ResultBean<String> bean = getGson().fromJson(response, new TypeToken<ResultBean<String>>() {
                }.getType());
                if (httpSuccess(bean.getCode())) {
                    Map<String, String> login = getParam();
                    login.put("phone", phone);
                    // For example, password abc with salt xyz hashes the string abcxyz; the plain
                    // password is not put in any request here.
                    login.put("pwdSaltMd5", StringUtil.md5(pwd + bean.getData()));
                    // login runs inside this callback, so the second request starts only after the
                    // salt arrives.
                    login(ConstantUrl.loginByPwd, login);
                } else {
                    Toaster.show(bean.getMsg());
                }
            }
        });
    }

    private void login(String url, Map<String, String> param) {
        post(url, param, new Callback() {
            @Override
            void onAnswer(String response) {
                // Same answer as a registration: data holds the account's token.
                RegisterBySmsBean bean = getGson().fromJson(response, RegisterBySmsBean.class);
                if (httpSuccess(bean.getCode())) {
                    // The phone is read back from the map passed in, so both login paths must put
                    // phone into it.
                    LoginUtils.loginSuccess(LoginActivity.this, bean.getData().getToken(), param.get("phone"));
                } else {
                    Toaster.show(bean.getMsg());
                }
            }
        });
    }
}
