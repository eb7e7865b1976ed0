/*
 * Provides three buttons, each sending an authorized GET request. Two send the accept-invite flag
 * as "true" or "false", and one sends markScoreLevel "4". Both request methods append the literal
 * "14" to their endpoint URL and add the token header. Each parses the reply into a CommNewBean,
 * toasting "成功" on code "200", the server message otherwise, or a generic error when parsing
 * throws.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.databinding.ActivityUserScoreBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserScoreActivity extends CommonActivity<ActivityUserScoreBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // Yes and No share one request method and differ only in the accept string they send.
        viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptOrRefuseInvite("true");
            }
        });
        viewBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptOrRefuseInvite("false");
            }
        });
        // The score button always submits level "4".
        viewBinding.btnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                markScore("4");
            }
        });
    }

    /**
     * 接受或拒绝邀请
     */
    private void acceptOrRefuseInvite(String bool) {
        // The accept parameter is the literal text "true" or "false" passed in by the button
        // handler.
        OkHttpUtils
                .get()
                .url(ConstantUrl.acceptOrRefuseInvite + "14")
                .addParams("accept", bool)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No loading indicator is shown before the request, so dismissLoading here
                        // and in onResponse only covers one shown elsewhere.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            // A reply whose code is not exactly "200" falls to the else branch; a
                            // null code or malformed JSON throws and is caught below.
                            CommNewBean data = getGson().fromJson(response, CommNewBean.class);
                            if (data.getCode().equals("200")) {
                                Toaster.show("成功");
                            } else {
                                Toaster.show(data.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 提交评分等级
     */
    private void markScore(String bool) {
        // Despite its name, the parameter carries the score level string sent as markScoreLevel.
        OkHttpUtils
                .get()
                .url(ConstantUrl.markScore + "14")
                .addParams("markScoreLevel", bool)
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
                            // Handled the same way as the invite reply: exact "200" means success,
                            // any other code shows the server message, and a parse failure shows
                            // the generic error.
                            CommNewBean data = getGson().fromJson(response, CommNewBean.class);
                            if (data.getCode().equals("200")) {
                                Toaster.show("成功");
                            } else {
                                Toaster.show(data.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
