package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.bean.RegisterBySmsBean;
import com.im.omyk.biz.AbsLoginBiz;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityLoginSmartBinding;
import com.im.omyk.listener.QuickLoginPreListener;
import com.im.omyk.listener.QuickTokenListener;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * One-click login with this device's number; when the service has no number it hands over to
 * LoginActivity.
 */
public class LoginSmartActivity extends CommonActivity<ActivityLoginSmartBinding> {

    private final AbsLoginBiz loginBiz = AbsLoginBiz.createDefaultQuickLoginBiz();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        LoginUtils.setAgreementTips(viewBinding.tvTips);
        viewBinding.rlContent.setVisibility(View.INVISIBLE);
        viewBinding.ivLoading.setVisibility(View.VISIBLE);
        viewBinding.rlCb.setOnClickListener(v -> viewBinding.cbRegister.setChecked(!viewBinding.cbRegister.isChecked()));
        viewBinding.btnLogin.setOnClickListener(v -> {
            if (!viewBinding.cbRegister.isChecked()) {
                Toaster.show("请先阅读并同意服务条款和隐私政策");
                return;
            }
            loginBiz.onePass(new QuickTokenListener() {
                @Override
                public void onGetTokenSuccess(String token, String accessCode) {
                    loginByQuickOnePass(token, accessCode);
                }

                @Override
                public void onGetTokenError(String msg) {
                    Toaster.show(msg);
                    toLogin();
                }
            });
        });
        loginBiz.getPhoneInfo(new QuickLoginPreListener() {
            @Override
            public void onGetMobileNumberSuccess(String mobileNumber) {
                loginBiz.hideLoading();
                LoginSmartActivity.this.hideLoading();
                viewBinding.btnLogin.setText("本机号码" + mobileNumber + "一键登录");
                viewBinding.rlContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onGetMobileNumberError(String msg) {
                toLogin();
            }
        });
    }

    public void hideLoading() {
        viewBinding.ivLoading.setVisibility(View.GONE);
    }

    private void toLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void loginByQuickOnePass(String token, String accessCode) {
        showLoading();
        Map<String, String> param = getParam();
        param.put("token", token);
        param.put("accessToken", accessCode);
        OkHttpUtils.postString()
                .url(ConstantUrl.loginByQuickOnePass)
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
                            // Same answer as a registration: data holds the account's token.
                            RegisterBySmsBean bean = getGson().fromJson(response, RegisterBySmsBean.class);
                            if (httpSuccess(bean.getCode())) {
                                LoginUtils.loginSuccess(LoginSmartActivity.this, bean.getData().getToken(), "");
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
