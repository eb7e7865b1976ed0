package com.im.omyk.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.Configuration;
import com.fm.openinstall.OpenInstall;
import com.hjq.toast.Toaster;
import com.im.omyk.biz.AbsLoginBiz;
import com.im.omyk.utils.ActivityManagerUtil;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Method;

public class BaseApplication extends Application {

    /**
     * Set to 1 by SplashActivity; 0 in a process the system restored without going through it.
     */
    public static int APP_STATUS = 0;
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        registerActivityLifecycleCallbacks(ActivityManagerUtil.getActivityLifecycleCallbacks());
        Utils.init(this);
        Toaster.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        // The default conceal encryption needs a native library, so values are stored unencrypted.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        registerRoutes();
        // A user who agreed to the rules before gets the same SDK start that SplashActivity runs on
        // MainRuleYseEvent; a new user gets it from there after agreeing.
        if ("1".equals(SPStaticUtils.getString("agreeRule"))) {
            SDKOptions options = new SDKOptions();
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
            ARouter.init(this);
            initBugly();
        }
    }

    public static void initBugly() {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Hands the route tables to LogisticsCenter.register, as ARouter's build-time register plugin
     * does, so routes resolve where no dex can be scanned. Only fills the route index, so it may
     * run before ARouter.init.
     */
    private static void registerRoutes() {
        String pkg = "com.alibaba.android.arouter.routes.ARouter$$";
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : new String[]{"Root$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, pkg + name);
            }
        } catch (Exception e) {
            Logger.e(e, "ARouter register");
        }
    }
}
