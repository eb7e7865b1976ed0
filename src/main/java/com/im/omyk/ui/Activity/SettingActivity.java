/*
 * Builds the settings screen. On creation it shows the current cache size and the installed
 * version name, then sends every tapped row to one shared click handler. That handler clears the
 * cache, asks for confirmation before logging out, opens agreement pages or other screens, or
 * starts an update check. The update check sends a GET to the version endpoint and compares the
 * server's version with the installed one. It opens an update popup only when that comparison
 * returns 1; network and parsing failures become toasts.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.AppVersionBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivitySettingBinding;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.LoginUtils;
import com.im.omyk.utils.MyDataCleanManager;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.AppUpdatePopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SettingActivity extends CommonActivity<ActivitySettingBinding> implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Reading the cache size can throw. The exception is caught and printed so the screen
            // still opens, and the label keeps whatever text the layout gave it.
            viewBinding.tvCache.setText(MyDataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListener();
        // This uses the library AppUtils imported above; the app's own AppUtils class is written
        // out in full further down to avoid the name clash.
        viewBinding.tvUpdate.setText("当前版本号"+ AppUtils.getAppVersionName());
    }

    private void initListener() {
        // All nine views share this activity as their listener, so onClick tells them apart by
        // view id alone.
        viewBinding.ivBack.setOnClickListener(this);
        viewBinding.tvLogout.setOnClickListener(this);
        viewBinding.rlCache.setOnClickListener(this);
        viewBinding.rlYh.setOnClickListener(this);
        viewBinding.tvYs.setOnClickListener(this);
        viewBinding.rlLogOff.setOnClickListener(this);
        viewBinding.rlUpdate.setOnClickListener(this);
        viewBinding.tvAbout.setOnClickListener(this);
        viewBinding.rlYS.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack://返回
                finish();
                break;
            case R.id.rlCache://清除缓存
                try {
                    // The size is read again after clearing so the label shows the new total. The
                    // toast comes after the try block, so it appears whether or not clearing
                    // threw.
                    MyDataCleanManager.clearAllCache(this);
                    viewBinding.tvCache.setText(MyDataCleanManager.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toaster.show("清除缓存成功");
                break;
            case R.id.tvLogout://退出登录
                // Logout happens only inside onConfirm; dismissing the dialog changes nothing.
                new XPopup.Builder(this)
                        .asConfirm("提示", "是否确认退出登录", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The token is set to an empty string and the user cache is
                                // cleared before moving to login. Anything that runs after this
                                // therefore sees no logged-in user.
                                com.im.omyk.utils.AppUtils.setToken("");
                                UserCache.logout();
                                LoginUtils.toLoginSmart(SettingActivity.this);
                            }
                        }).show();
                break;
            case R.id.rlLogOff://注销账号
                Goto.goLogOff(this);
                break;
            case R.id.rlUpdate:
                //版本更新
                appVersion();
                break;
            case R.id.rlYh://用户协议
                Goto.goWeb(this, "用户协议", "https://www.portal.example/agreement/userAgreement.html");
                break;
            case R.id.tvYs://隐私协议
                Goto.goWeb(this, "隐私协议", "https://www.portal.example/agreement/privacyPolicy.html");
                break;
            case R.id.rlYS:
                Goto.goPrivacy(this);
                break;
            case R.id.tvAbout://关于我们
                Goto.goAbout(this);
                break;
            default:
                break;

        }
    }

    /**
     * 版本更新
     */
    private void appVersion() {
        // The request carries no Authorization header. Both callbacks call dismissLoading.
        OkHttpUtils.get().url(ConstantUrl.appVersion)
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
                            // Parsing sits inside the try block, so malformed JSON or a null code
                            // reaching equals falls through to the catch and the server-error
                            // toast.
                            AppVersionBean bean = getGson().fromJson(response, AppVersionBean.class);
                            if (bean.getCode().equals("200")) {
                                String appVersionName = AppUtils.getAppVersionName();//版本号
                                // Only a return value of exactly 1 opens the popup; any other
                                // result, such as 0 or -1, shows the already-latest toast. Because
                                // back-press, outside-tap and auto-dismiss are all disabled, only
                                // AppUpdatePopup's own code can close the popup, and
                                // isDestroyOnDismiss then releases it.
                                if (StringUtil.compareVersion(bean.getData().getVersionNum(), appVersionName) == 1) {
                                    //更新弹框
                                    new XPopup.Builder(SettingActivity.this)
                                            .dismissOnBackPressed(false) //按返回键不关闭弹窗
                                            .dismissOnTouchOutside(false) //点击外部不关闭弹窗
                                            .autoDismiss(false) //操作完毕后不自动关闭弹窗
                                            .isDestroyOnDismiss(true)
                                            .asCustom(new AppUpdatePopup(SettingActivity.this, bean))
                                            .show();
                                } else {
                                    Toaster.show("已是最新版本！");
                                }
                            } else {
                                // For any code other than "200", the server's message is shown as
                                // it is.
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
