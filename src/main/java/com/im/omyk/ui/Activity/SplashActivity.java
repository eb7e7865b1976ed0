/*
 * Runs the launch screen: it closes repeat launches, paints a day or night splash based on the
 * current hour, then asks the server for the latest app version. A newer forced version shows an
 * update popup that cannot be closed and stops there. Otherwise a stored agreeRule flag of "1"
 * schedules the ad setup, and anything else shows the rule popup. The activity then waits on the
 * default EventBus: an AdStartEvent moves on to AdActivity, and a MainRuleYseEvent starts the SDKs
 * and routes to login or MainActivity depending on whether a token is stored.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.BaseActivity;
import com.im.omyk.base.BaseApplication;
import com.im.omyk.bean.AppVersionBean;
import com.im.omyk.biz.AbsLoginBiz;
import com.im.omyk.event.AdStartEvent;
import com.im.omyk.event.MainRuleYseEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.TTAdManagerHolder;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.AppUpdatePopup;
import com.im.omyk.view.pop.MainRulePopup;
import com.lxj.xpopup.XPopup;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseActivity {

    private RelativeLayout rlBg;
    private ImageView ivStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Set before super.onCreate, so the value is already 1 while the base class's onCreate
        // runs.
        BaseApplication.APP_STATUS = 1;
        super.onCreate(savedInstanceState);
        // Registration happens before either early finish() below, and onDestroy always
        // unregisters, so each path through onCreate keeps the two calls paired.
        EventBus.getDefault().register(this);
        // If the app already has a task and the launcher icon starts this activity again as a
        // non-root activity, it closes, so the user lands in the existing task instead of a second
        // splash.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }
        // Same early exit for a launch that only brought an existing task to the front.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        rlBg = findViewById(R.id.rlBg);
        ivStart = findViewById(R.id.ivStart);
        setStatusBarTransparent();
        // Example: at 07:10 the hour is 7, so the day colour and splash_day are used; at 18:00 the
        // hour is 18, so the night pair is used.
        if (isDaytime()) {
            //白天
            rlBg.setBackgroundColor(Color.parseColor("#f7d0cb"));
            ivStart.setImageResource(R.mipmap.splash_day);
        } else {
            //夜晚
            rlBg.setBackgroundColor(Color.parseColor("#181934"));
            ivStart.setImageResource(R.mipmap.splash_night);
        }
        // Everything after the layout waits on the version response; neither event path is started
        // from here.
        appVersion();
    }

    /**
     * Schedules TTAdManagerHolder.init on a Handler for the current (main) thread: 1000 ms later
     * when no token is stored, 50 ms when one is. Both branches make the same call; only the delay
     * differs.
     */
    private void init() {
        if (TextUtils.isEmpty(AppUtils.getToken())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TTAdManagerHolder.init(getApplicationContext());
                }
            }, 1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TTAdManagerHolder.init(getApplicationContext());
                }
            }, 50);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs when an AdStartEvent is posted: opens AdActivity with no transition animation and
     * finishes the splash, so Back does not return to it.
     */
    @Subscribe
    public void onEvent(AdStartEvent event) {
        startActivity(new Intent(SplashActivity.this, AdActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Runs when a MainRuleYseEvent is posted. The IM kit, OpenInstall (empty device ids, MAC
     * disabled), quick login, ARouter and Bugly are all started here, not in onCreate. Then an
     * empty token opens the login flow and a stored token opens MainActivity; either way the
     * splash finishes with a fade.
     */
    @Subscribe
    public void onEvent(MainRuleYseEvent event) {

        final SDKOptions options = new SDKOptions();
        options.appKey = "YOUR_NIM_APP_KEY";
        options.notifyStickTopSession = true;
        IMKitClient.init(this, null, options);
        OpenInstall.init(this, new Configuration.Builder()
                .adEnabled(true)
                .imei("")
                .gaid("")
                .macDisabled()
                .build());
        AbsLoginBiz.createDefaultQuickLoginBiz().init();
        ARouter.init(getApplication());
        BaseApplication.initBugly();
        if (TextUtils.isEmpty(AppUtils.getToken())) {
            LoginUtils.toLoginSmart(SplashActivity.this);
            finish();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * Fetches the version record and picks one of three outcomes: a forced update popup, the rule
     * popup, or init(). Errors and non-200 codes only show a toast and leave the splash on screen.
     */
    private void appVersion() {
        OkHttpUtils
                .get()
                .url(ConstantUrl.appVersion)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure logs the error and shows a toast; there is no retry,
                        // so the splash stays put.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            AppVersionBean userBean = getGson().fromJson(response, AppVersionBean.class);
                            // Non-200 codes show the server's msg only; neither a popup nor init
                            // follows.
                            if (userBean.getCode().equals("200")) {
                                String versionCode = com.blankj.utilcode.util.AppUtils.getAppVersionName();
                                // versionCode actually holds the installed version name. If
                                // compareVersion returns 1 for (server version, installed
                                // version), the update branch runs; any other result goes straight
                                // to the rule check.
                                if (StringUtil.compareVersion(userBean.getData().getVersionNum(), versionCode) == 1) {
                                    // The forced popup cannot be closed by Back, by an outside
                                    // touch or automatically, and neither init nor the rule popup
                                    // runs after it.
                                    if (userBean.getData().isForcingUpdate()) {
                                        new XPopup.Builder(SplashActivity.this)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .autoDismiss(false)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(new AppUpdatePopup(SplashActivity.this, userBean))
                                                .show();
                                    } else {
                                        // SPStaticUtils.getString returns an empty string for a
                                        // missing key, so a first launch shows MainRulePopup; only
                                        // a stored "1" skips it.
                                        if (SPStaticUtils.getString("agreeRule").equals("1")) {
                                            init();
                                        } else {
                                            new XPopup.Builder(SplashActivity.this)
                                                    .moveUpToKeyboard(false)
                                                    .dismissOnBackPressed(false)
                                                    .dismissOnTouchOutside(false)
                                                    .isDestroyOnDismiss(true)
                                                    .asCustom(new MainRulePopup(SplashActivity.this))
                                                    .show();
                                        }
                                    }
                                } else {
                                    // Same rule check as the optional-update branch above.
                                    if (SPStaticUtils.getString("agreeRule").equals("1")) {
                                        init();
                                    } else {
                                        new XPopup.Builder(SplashActivity.this)
                                                .moveUpToKeyboard(false)
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(new MainRulePopup(SplashActivity.this))
                                                .show();
                                    }
                                }
                            } else {
                                Toaster.show(userBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }

                });
    }

    /**
     * 判断当前时间是否是白天
     */
    public boolean isDaytime() {
        // Hours 6 through 17 count as day: 5:59 gives 5 (night), 17:59 gives 17 (day), 18:00 gives
        // 18 (night).
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 18;
    }

}
