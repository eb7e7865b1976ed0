/*
 * Runs the launch splash screen: it paints a day or night background, asks the ad SDK for a splash
 * ad, and shows it in splashContainer once it loads. If loading or rendering fails, init() moves
 * on at once; otherwise the close callback of SplashAdListener does the same routing later,
 * opening MainActivity when a token is stored and the login flow when none is. The ad's show
 * callback posts AdLoadSuccessEvent over EventBus, and this activity, registered from onCreate to
 * onDestroy, handles it by hiding that background.
 */
package com.im.omyk.ui.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.databinding.ActivityAdBinding;
import com.im.omyk.event.AdLoadSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.TTAdManagerHolder;
import com.im.omyk.utils.UIUtils;
import com.warkiz.widget.SizeUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdActivity extends CommonActivity<ActivityAdBinding> {

    /**
     * Set in onSplashLoadSuccess and read again in onSplashRenderSuccess, so the render callback
     * uses the ad stored by a successful load.
     */
    private CSJSplashAd mSplashAd;
    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to come before the ad can show, because the show callback posts the
        // event that hides rlBg.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();

        if (isDaytime()) {
            viewBinding.rlBg.setBackgroundColor(Color.parseColor("#f7d0cb"));
            viewBinding.ivStart.setImageResource(R.mipmap.splash_day);
        } else {
            viewBinding.rlBg.setBackgroundColor(Color.parseColor("#181934"));
            viewBinding.ivStart.setImageResource(R.mipmap.splash_night);
        }

        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);


        // Width and height are computed in dp for express views and in px for image ads, and both
        // heights are reduced by the same 130 dp. For example, a 1080 x 2400 px screen at density
        // 3 gives 360 x 800 dp, so the accepted express size is 360 x 670 dp and the image size is
        // 1080 x 2010 px.
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int pxScreenHeight = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, pxScreenHeight);
        int pxScreenWidth = UIUtils.getScreenWidthInPx(this);
        int pxScreenHeightDecreaseNavigationBar = pxScreenHeight - SizeUtils.dp2px(this, 130);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight - 130)
                .setImageAcceptedSize(pxScreenWidth, pxScreenHeightDecreaseNavigationBar) //认可开发者的屏幕尺寸
                .build();

        // One close listener is built up front and attached to the ad in onSplashRenderSuccess;
        // false is passed for the click-eye flag.
        CSJSplashAd.SplashAdListener csjSplashAdListener = new SplashAdListener(this, false);

        // The last argument, 3000, is the loading timeout in milliseconds given to the SDK.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e("TAG", "CSJActivity-onSplashLoadSuccess");
                if (csjSplashAd == null) {
                    return;
                }
                mSplashAd = csjSplashAd;
                mSplashAd.showSplashView(viewBinding.splashContainer);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e("TAG", "CSJActivity-onSplashLoadFail, errorCode: " + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
                // Falling back to init() moves the user on without an ad instead of leaving the
                // splash background on screen.
                init();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.e("TAG", "CSJActivity-onSplashRenderSuccess");
                // The close listener is attached only after rendering; it is what later calls
                // goToMainActivity when the ad is dismissed.
                mSplashAd.setSplashAdListener(csjSplashAdListener);

                // 下载类广告设置下载监听
                if (csjSplashAd.getInteractionType() == 4) {
                    SplashDownloadListener csjSplashDownloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(csjSplashDownloadListener);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e("TAG", "CSJActivity-onSplashRenderFail, errorCode: " + csjAdError.getCode()
                        + ", errorMsg: " + csjAdError.getMsg());
                init();
            }
        }, 3000);
    }

    /**
     * With no stored token it opens login through LoginUtils, otherwise MainActivity. In both
     * cases the splash is finished so Back does not return to it, and the fade animations replace
     * the default transition.
     */
    private void init() {
        if (TextUtils.isEmpty(AppUtils.getToken())) {
            LoginUtils.toLoginSmart(this);
            finish();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * Uses local time and returns true for hours 6 through 17. So 06:00 and 17:59 count as day,
     * while 18:00 and 05:59 count as night.
     */
    public boolean isDaytime() {
        Calendar currentTime = Calendar.getInstance();
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        // 根据需要定义白天和黑夜的时间段，这里假设白天是早上6点到晚上6点，其余时间为黑夜
        return hour >= 6 && hour < 18;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the event posted from SplashAdListener.onSplashAdShow; hiding rlBg removes the day
     * or night background once the ad is showing.
     */
    @Subscribe
    public void onEvent(AdLoadSuccessEvent event) {
        viewBinding.rlBg.setVisibility(View.GONE);
    }

    /**
     * Only logs download progress for download-type splash ads; a new instance is attached each
     * time rendering succeeds.
     */
    public static class SplashDownloadListener implements TTAppDownloadListener {
        private boolean hasShow = false;

        @Override
        public void onIdle() {

        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // hasShow makes the in-progress message log once per listener instance rather than on
            // every progress callback.
            if (!hasShow) {
                Log.d("TAG", "下载中...");
                hasShow = true;
            }

        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TAG", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TAG", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("TAG", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("TAG", "安装完成...");
        }
    }

    /**
     * Holds the activity through a WeakReference, so this listener does not by itself keep the
     * activity reachable.
     */
    public static class SplashAdListener implements CSJSplashAd.SplashAdListener {
        public WeakReference<Activity> mContextRef;
        private boolean mIsSplashClickEye;

        public SplashAdListener(Activity activity, boolean isSplashClickEye) {
            mContextRef = new WeakReference<>(activity);
            mIsSplashClickEye = isSplashClickEye;
        }

        private void showToast(Context context, String msg) {
            if (context != null && !TextUtils.isEmpty(msg)) {
                Toaster.show(msg);
            }
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d("TAG", "onAdShow");

            // Posts to the default EventBus, which reaches AdActivity.onEvent while that activity
            // is registered.
            EventBus.getDefault().post(new AdLoadSuccessEvent());
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d("TAG", "onAdClicked");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            // Closing the ad, for any closeType, leads to the same routing as AdActivity.init().
            goToMainActivity(mIsSplashClickEye);
        }

        /**
         * 跳转到主页面，未登录时跳转到登录页
         */
        private void goToMainActivity(boolean isSplashClickEye) {
            // If the activity has already been garbage collected, it returns without navigating.
            if (mContextRef.get() == null) {
                return;
            }
            if (TextUtils.isEmpty(AppUtils.getToken())) {
                LoginUtils.toLoginSmart(mContextRef.get());
                mContextRef.get().finish();
            } else {
                Intent intent = new Intent(mContextRef.get(), MainActivity.class);
                mContextRef.get().startActivity(intent);
                mContextRef.get().finish();
            }
        }
    }
}
