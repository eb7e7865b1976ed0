/*
 * A lazily created singleton wraps the QuickLogin SDK client. init builds the client with the
 * application context and sets initStatus, and onePass and getPhoneInfo run init themselves when
 * it has not run yet, so either can be called first. Both forward SDK results to the app's
 * listeners, passing only the message on errors, and set quickLoginErrorStatus on any failure.
 * initStatus, clickLoginBtn and quickLoginErrorStatus come from AbsLoginBiz. hideLoading and
 * quitActivity act only while the one-click page is the top activity, and do nothing otherwise.
 */
package com.im.omyk.biz;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.im.omyk.base.BaseApplication;
import com.im.omyk.listener.QuickLoginPreListener;
import com.im.omyk.listener.QuickTokenListener;
import com.im.omyk.ui.Activity.LoginSmartActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * One-click login over the Yidun SDK. Its page is LoginSmartActivity.
 */
public class QuickLoginBiz extends AbsLoginBiz {

    private static final String BUSINESS_ID = "YOUR_YIDUN_BUSINESS_ID";
    private static QuickLoginBiz instance;
    private QuickLogin quickLogin;

    /**
     * The whole method is synchronized, so every call takes the class lock, not only the first.
     */
    public static synchronized QuickLoginBiz getInstance() {
        if (instance == null) {
            instance = new QuickLoginBiz();
        }
        return instance;
    }

    @Override
    public void init() {
        quickLogin = QuickLogin.getInstance(BaseApplication.getAppContext(), BUSINESS_ID);
        // This is set only after the SDK client exists, so onePass and getPhoneInfo skip init from
        // then on.
        initStatus = true;
    }

    @Override
    public void hideLoading() {
        // The cast below holds because getQuickActivity returns either a LoginSmartActivity or
        // null.
        Activity activity = getQuickActivity();
        if (activity != null) {
            ((LoginSmartActivity) activity).hideLoading();
        }
    }

    @Override
    public void onePass(QuickTokenListener quickTokenListener) {
        if (!initStatus) {
            init();
        }
        // This is set before the SDK answers, whether or not a token is obtained.
        clickLoginBtn = true;
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String ydToken, String accessCode) {
                quickTokenListener.onGetTokenSuccess(ydToken, accessCode);
            }

            @Override
            public void onGetTokenError(String ydToken, String msg) {
                quickLoginErrorStatus = true;
                quickTokenListener.onGetTokenError(msg);
            }
        });
    }

    @Override
    public void getPhoneInfo(QuickLoginPreListener quickLoginPreListener) {
        if (!initStatus) {
            init();
        }
        quickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String ydToken, String mobileNumber) {
                quickLoginPreListener.onGetMobileNumberSuccess(mobileNumber);
            }

            @Override
            public void onGetMobileNumberError(String ydToken, String msg) {
                quickLoginErrorStatus = true;
                quickLoginPreListener.onGetMobileNumberError(msg);
            }
        });
    }

    @Override
    public void quitActivity() {
        Activity activity = getQuickActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * The one-click page when it is on top, else null.
     */
    @Override
    public Activity getQuickActivity() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof LoginSmartActivity ? activity : null;
    }
}
