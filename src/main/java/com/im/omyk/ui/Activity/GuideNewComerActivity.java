/*
 * Runs a chat-style questionnaire that asks whether the user is new or returning and, for
 * returning users, has them tap one of four option buttons (btnQL1 to btnQL4). Each answer appends
 * a GuideBean row to the adapter. Only buttons in the last row react, and the canClick flag keeps
 * a new tap from starting before the current step is done. Some steps add their next row after a
 * 300 ms RxTimerUtil delay. commit posts selectNew and oldQl; on success it stores the player
 * type, opens GuideNewSelectActivity and closes this screen. The back key is ignored throughout.
 */
package com.im.omyk.ui.Activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.GuideNewAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.CommonResultBean;
import com.im.omyk.bean.GuideBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityGuideNewcomerBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

@Route(path = "/ui/GuideNewComerActivity")
public class GuideNewComerActivity extends VMBaseActivity<ActivityGuideNewcomerBinding> {

    /**
     * Key for the delayed next-row timer. Each schedule cancels the previous timer by this key
     * first, and onDestroy cancels it as well.
     */
    public static final String SHOW_NEXT_CHAT_TIMER = "SHOW_NEXT_CHAT_TIMER";
    /**
     * These three fields are filled from intent extras by the ARouter inject call in initView; the
     * keys match the ones startActivity writes.
     */
    @Autowired(name = "userProfile")
    public String userProfile;
    @Autowired(name = "uid")
    public String uid;
    @Autowired(name = "nickName")
    public String nickName;

    public static void startActivity(String userProfile, String uid, String nickName) {
        ARouter.getInstance().build("/ui/GuideNewComerActivity")
                .withString("userProfile", userProfile)
                .withString("uid", uid)
                .withString("nickName", nickName)
                .navigation();
    }

    /**
     * Cleared on each accepted tap and set again when the step ends. That happens at once for
     * cancel and old-user, when the timer fires for the option and new-user buttons, and in commit
     * only when the request fails.
     */
    private boolean canClick = true;
    private GuideNewAdapter mAdapter;
    /**
     * True after the new-user button and false after the old-user button; it is sent as playerType
     * 1 or 2.
     */
    private boolean selectNew = false;
    /**
     * Stays 0 until an option button sets it to 1 to 4, and cancel resets it to 0. It is sent as
     * circleAge.
     */
    private int oldQl = 0;

    @Override
    protected void initView() {
        // Must run before the adapter is built, because the adapter takes userProfile and
        // setNewList uses nickName.
        ARouter.getInstance().inject(this);
        setStatusBarTransparent(false);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GuideNewAdapter(userProfile);
        viewBinding.recyclerView.setAdapter(mAdapter);
        setNewList();
    }

    @Override
    protected void initListener() {
        mAdapter.addChildClickViewIds(
                R.id.btn_new_user, R.id.btn_old_user,
                R.id.btnQL1, R.id.btnQL2, R.id.btnQL3, R.id.btnQL4,
                R.id.btn_commit, R.id.btn_cancel);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GuideBean guideBean;
            // Taps on any row but the last are ignored, so an earlier answer can only be changed
            // by cancelling.
            if (mAdapter.getData().size() != position + 1) {
                return;
            }
            if (!canClick) {
                return;
            }
            canClick = false;
            switch (view.getId()) {
                // Restarts the chat with only the first row.
                case R.id.btn_cancel:
                    //重置
                    setNewList();
                    canClick = true;
                    oldQl = 0;
                    break;
                case R.id.btn_old_user:
                    //老玩家
                    selectNew = false;
                    // The old-user answer appends its type 3 row immediately, without the timer.
                    mAdapter.addData(GuideBean.createGuideBean(3, ""));
                    viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    canClick = true;
                    break;
                case R.id.btnQL1:
                case R.id.btnQL2:
                case R.id.btnQL3:
                case R.id.btnQL4:
                    // Maps the tapped option button to a value from 1 to 4 in oldQl.
                    if (view.getId() == R.id.btnQL1) {
                        oldQl = 1;
                    } else if (view.getId() == R.id.btnQL2) {
                        oldQl = 2;
                    } else if (view.getId() == R.id.btnQL3) {
                        oldQl = 3;
                    } else {
                        oldQl = 4;
                    }
                    RxTimerUtil.cancel(SHOW_NEXT_CHAT_TIMER);
                    // After 300 ms, appends a type 4 row, scrolls to it and allows taps again.
                    RxTimerUtil.timer(300, SHOW_NEXT_CHAT_TIMER, TimeUnit.MILLISECONDS, () -> {
                        mAdapter.addData(GuideBean.createGuideBean(4, ""));
                        viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        canClick = true;
                        viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    });
                    break;
                case R.id.btn_commit:
                    //提交
                    commit();
                    break;
                case R.id.btn_new_user:
                    //小白
                    selectNew = true;
                    // The new-user row carries the text of the tapped button.
                    guideBean = GuideBean.createGuideBean(2, ((TextView) view).getText().toString());
                    mAdapter.addData(guideBean);
                    viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    RxTimerUtil.cancel(SHOW_NEXT_CHAT_TIMER);
                    RxTimerUtil.timer(300, SHOW_NEXT_CHAT_TIMER, TimeUnit.MILLISECONDS, () -> {
                        mAdapter.addData(GuideBean.createGuideBean(4, ""));
                        viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        canClick = true;
                        viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                    });
                    break;
            }
        });
    }

    /**
     * Replaces every row with a single type 1 row carrying nickName. It runs at start and on
     * cancel.
     */
    private void setNewList() {
        List<GuideBean> guideBeans = new ArrayList<>();
        guideBeans.add(GuideBean.createGuideBean(1, nickName));
        if (mAdapter != null)
            mAdapter.setNewInstance(guideBeans);
        if (viewBinding.recyclerView != null)
            viewBinding.recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
    }


    /**
     * Sends circleAge as oldQl and playerType as 1 for a new user or 2 for a returning one. For
     * example, a returning user who tapped btnQL3 sends circleAge "3" and playerType "2".
     */
    private void commit() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("circleAge", String.valueOf(oldQl));
        map.put("playerType", String.valueOf(selectNew ? 1 : 2));
        OkHttpUtils
                .postString()//
                .url(ConstantUrl.leadNewcomerInfo)//
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))//
                .addHeader("Authorization", AppUtils.getToken())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        canClick = true;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommonResultBean commonResultBean = getGson().fromJson(response, CommonResultBean.class);
                            if (httpSuccess(commonResultBean.getCode())) {
                                // Caches the same 1 or 2 player type, then opens the next screen
                                // in the mode that matches selectNew.
                                UserCache.saveUserPlayerType(selectNew ? 1 : 2);
                                GuideNewSelectActivity.startActivity(selectNew);
                                finish();
                            } else {
                                // A rejected request re-enables taps so the user can submit again.
                                canClick = true;
                                Toaster.show(commonResultBean.getMsg());
                            }
                        } catch (Exception e) {
                            canClick = true;
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        //引导过程中不允许返回
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timer so its callback does not add rows after the screen is destroyed.
        RxTimerUtil.cancel(SHOW_NEXT_CHAT_TIMER);
    }
}
