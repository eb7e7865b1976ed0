/*
 * Abstract base for the quick-login flow: createDefaultQuickLoginBiz hands back the concrete
 * singleton, and subclasses implement initialization, token retrieval through onePass, phone
 * pre-checking through getPhoneInfo, and control of the loading view and login activity.
 * Subclasses share the protected status flags declared here.
 */
package com.im.omyk.biz;

import android.app.Activity;

import com.im.omyk.base.BaseApplication;
import com.im.omyk.listener.QuickLoginPreListener;
import com.im.omyk.listener.QuickTokenListener;

public abstract class AbsLoginBiz {

    public static final int QUICK_LOGIN_YIDUN = 1;//易盾

    public static final int QUICK_LOGIN_CHUANGLAN = 2;//创蓝

    public static AbsLoginBiz createDefaultQuickLoginBiz(){
        // Always requests the Yidun type, although the returned object does not depend on the
        // flag.
        return createQuickLoginBiz(QUICK_LOGIN_YIDUN);
    }

    // The flag is ignored; only the Yidun implementation is available.
    private static AbsLoginBiz createQuickLoginBiz(int quickLoginFlag){
        return QuickLoginBiz.getInstance();
    }

    public abstract void init();

    public abstract void hideLoading();

    public abstract void onePass(QuickTokenListener quickTokenListener);

    public abstract void getPhoneInfo(QuickLoginPreListener quickLoginPreListener);

    public abstract void quitActivity();

    public abstract Activity getQuickActivity();

    protected boolean initStatus;

    protected boolean quickLoginErrorStatus;

    protected boolean clickLoginBtn;//是否操作过登录按键

    /**
     * Lets outside code mark that quick login failed, for subclasses to read through the protected
     * field.
     */
    public void setQuickLoginErrorStatus(boolean quickLoginErrorStatus) {
        this.quickLoginErrorStatus = quickLoginErrorStatus;
    }

    /**
     * Resolves a color resource through the application context, so subclasses can style views
     * without holding an Activity.
     */
    protected int getResourcesColor(int resId){
        return BaseApplication.getAppContext().getResources().getColor(resId);
    }
}
