/*
 * Handles entry into and return to login: it restarts the one-click login page in a fresh task,
 * turns a login token into a saved session by fetching the account's base info, and builds the
 * clickable agreement line. loginSuccess keeps the activity's loading view up for the request, and
 * only a 200 answer with a nickname saves the token, uid, phone and user cache before opening the
 * main screen.
 */
package com.im.omyk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.ui.Activity.LoginSmartActivity;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LoginUtils {

    /**
     * Opens the one-click login page in a new task, so no screen of the old session stays behind.
     */
    public static void toLoginSmart(Context context) {
        // NEW_TASK lets a non-Activity context start the page, and CLEAR_TASK empties the task
        // first, so Back cannot return to a screen of the old session.
        context.startActivity(new Intent(context, LoginSmartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Goes on from a login answer's token: an account without a nickname completes its profile
     * first, as after registering (CompleteInfoActivity stores the token then); any other account
     * is stored and opens the main screen.
     */
    public static void loginSuccess(BaseActivity activity, String token, String phone) {
        // Both callbacks call dismissLoading, so the loading view closes whether the request fails
        // or answers.
        activity.showLoading();
        // The token is sent as it is in the Authorization header and is not saved yet, so a failed
        // lookup leaves nothing stored.
        OkHttpUtils.get()
                .url(ConstantUrl.baseInfo)
                .addHeader("Authorization", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        activity.dismissLoading();
                        Logger.json(response);
                        try {
                            // A body that does not parse, or a null bean or code, throws here or
                            // on the next line and ends in the catch below, which shows the
                            // server-error toast.
                            BaseInfoBean bean = new Gson().fromJson(response, BaseInfoBean.class);
                            if (bean.getCode().equals("200")) {
                                if (TextUtils.isEmpty(bean.getData().getNickName())) {
                                    // The token and phone go on to the nickname screen without
                                    // being saved here.
                                    Goto.goCompleteNickName(activity, token, phone);
                                } else {
                                    AppUtils.setToken(token);
                                    AppUtils.setUid(bean.getData().getUserId());
                                    // An empty phone leaves any phone already stored unchanged.
                                    if (!TextUtils.isEmpty(phone)) {
                                        AppUtils.setPhone(phone);
                                    }
                                    UserCache.setUserBean(bean.getData());
                                    Goto.goMain(activity, "login");
                                }
                                // The login screen finishes after either 200 branch, while a
                                // non-200 answer keeps it open and shows the server's msg.
                                activity.finish();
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

    /**
     * The agreement line of the login pages, with links to the user and privacy agreements.
     */
    public static void setAgreementTips(TextView tvTips) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("我已阅读并同意 服务条款 和 隐私政策");
        // The span ranges index into the text above: 8 to 12 covers the first four-character link
        // word and 15 to 19 the second, ending at the text's length of 19. Changing the text means
        // recounting them.
        link(ssb, 8, 12, "用户协议", "https://www.app.example/agreement/userAgreement.html");
        link(ssb, 15, 19, "隐私协议", "https://www.app.example/agreement/privacyPolicy.html");
        // Without LinkMovementMethod the ClickableSpans are drawn but ignore taps, and the
        // transparent highlight stops a tapped link from flashing a background.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);
        tvTips.setText(ssb);
    }

    private static void link(SpannableStringBuilder ssb, int start, int end, String title, String url) {
        // On a tap, each span opens the in-app web page with the given title, and it draws its
        // words dark grey and bold without the default underline.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(widget.getContext(), title, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#333333"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
