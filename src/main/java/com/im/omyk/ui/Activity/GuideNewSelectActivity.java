/*
 * Shows the screen that follows the newcomer questionnaire, in one of two modes chosen by the
 * isNewUser extra. For new users it greets them by their cached nickname, and its button opens
 * SelectGuideActivity. For returning users it offers to join: commit posts to joinLeaderNewcomer
 * and closes the screen on success. The screen also closes on a GuideSelectSuccessEvent, and for
 * new users the back key does nothing.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.CommonResultBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityGuideSelectBinding;
import com.im.omyk.event.GuideSelectSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/ui/GuideNewSelectActivity")
public class GuideNewSelectActivity extends VMBaseActivity<ActivityGuideSelectBinding> {

    /**
     * Writes the boolean extra under the key the injector reads.
     */
    public static void startActivity(boolean isNewUser) {
        ARouter.getInstance().build("/ui/GuideNewSelectActivity")
                .withBoolean("isNewUser", isNewUser)
                .navigation();
    }

    @Autowired(name = "isNewUser")
    public boolean isNewUser;

    @Override
    protected void initView() {
        setStatusBarTransparent(false);
        // Must run before isNewUser is read below. The EventBus registration is removed in
        // onDestroy.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        viewBinding.bgRoot.setImageResource(isNewUser ? R.mipmap.bg_guide_user_new : R.mipmap.bg_guide_user_old);
        if (isNewUser) {
            viewBinding.btnCancel.setVisibility(View.GONE);
            viewBinding.btnCommit.setText("选择指引者");
            viewBinding.llNew.setVisibility(View.VISIBLE);
            // Uses an empty nickname when there is no cached user or the nickname is empty, so the
            // greeting then starts with just "HI~".
            String nickName = UserCache.getUserBean() != null &&
                    !TextUtils.isEmpty(UserCache.getUserBean().getNickName()) ? UserCache.getUserBean().getNickName() : "";
            viewBinding.tvMsg.setText("HI~" + nickName + "\n欢迎来到OMYK\n为了让您更好体验我们的产品");
        } else {
            viewBinding.llNew.setVisibility(View.GONE);
            viewBinding.btnCancel.setVisibility(View.VISIBLE);
            viewBinding.btnCommit.setText("加入计划");
        }
    }

    @Override
    protected void initListener() {
        viewBinding.btnCancel.setOnClickListener((v) -> finish());
        viewBinding.btnCommit.setOnClickListener((v) -> {
            // New users leave for guide selection at once; returning users stay until the join
            // request answers.
            if (isNewUser) {
                SelectGuideActivity.startActivity();
                finish();
            } else {
                commit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideSelectSuccessEvent event) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // New users cannot leave with the back key; returning users can.
        if (!isNewUser) {
            finish();
        }
    }

    private void commit() {
        showLoading();
        // The body holds only the base parameters from getParam.
        Map<String, String> map = getParam();
        OkHttpUtils
                .postString()//
                .url(ConstantUrl.joinLeaderNewcomer)//
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))//
                .addHeader("Authorization", AppUtils.getToken())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("服务器错误,请稍后再试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommonResultBean commonResultBean = getGson().fromJson(response, CommonResultBean.class);
                            // On success a toast is shown and the screen closes; any other code
                            // keeps the screen open and shows the server's message.
                            if (httpSuccess(commonResultBean.getCode())) {
                                Toaster.show("恭喜您，加入计划成功");
                                finish();
                            } else {
                                Toaster.show(commonResultBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
