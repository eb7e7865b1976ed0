/*
 * Lets the signed-in user close their account after confirming with an SMS code. The phone field
 * is filled from the stored phone and locked. Tapping get-code posts a code request and, on
 * success, starts a 60-second countdown on that button. Tapping confirm opens a dialog, and only
 * its confirm action posts the entered code with a fixed reason. On success the stored token is
 * overwritten and the user is sent to login. Both requests build on getParam() and send the token
 * in the Authorization header.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.SmsBean;
import com.im.omyk.databinding.ActivityLogOffBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.CountDownTimerUtils;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class LogOffActivity extends CommonActivity<ActivityLogOffBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.etPhone.setText(AppUtils.getPhone());
        // Disabled so the code request always uses the stored number rather than one typed in.
        viewBinding.etPhone.setEnabled(false);
        viewBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsOther();
            }
        });

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered code is not checked here; whatever etCode holds, even nothing, is
                // sent once the dialog is confirmed.
                new XPopup.Builder(LogOffActivity.this)
                        .asConfirm("提示", "是否确认注销账户", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                cancelAccountBySms();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void smsOther() {
        showLoading();
        Map<String,String> param = getParam();
        // The phone is read from the locked field, which holds the value from AppUtils.getPhone().
        param.put("phone", viewBinding.etPhone.getText().toString());
        param.put("mode", "6");
        OkHttpUtils.postString()
                .url(ConstantUrl.smsOther)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
                .addHeader("Authorization", AppUtils.getToken())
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
                            // The success code is compared as the string "200"; any other code
                            // shows the server's message.
                            if (smsBean.getCode().equals("200")) {
                                // Runs for 60 * 1000 = 60000 ms with 1000 ms ticks, so 60 ticks on
                                // the get-code button. A new timer is created on each successful
                                // request.
                                CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(viewBinding.tvGetCode, 60 * 1000, 1000);
                                countDownTimerUtils.start();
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
     * 注销
     */
    private void cancelAccountBySms() {
        showLoading();
        Map<String,String> param = getParam();
        // The code is read when the dialog is confirmed. Unlike smsOther, no phone is added here.
        param.put("captcha", viewBinding.etCode.getText().toString());
        param.put("reason", "用户自行注销");
        OkHttpUtils.postString()
                .url(ConstantUrl.cancelAccountBySms)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
                .addHeader("Authorization", AppUtils.getToken())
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
                            if (smsBean.getCode().equals("200")) {
                                Toaster.show("账号已注销");
                                // The token is overwritten before moving to login, so the closed
                                // account's token is no longer sent with later requests.
                                AppUtils.setToken("");
                                LoginUtils.toLoginSmart(LogOffActivity.this);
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
}
