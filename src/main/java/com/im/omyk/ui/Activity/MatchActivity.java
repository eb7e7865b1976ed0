/*
 * Runs a friend-matching request as soon as the screen opens and shows the result. onCreate sets
 * up the back-confirmation listener, then matchFriend sends the intent's "type" extra both as a
 * form field and appended to the request URL, with the stored token in the Authorization header. A
 * 200 code opens a popup that cannot be dismissed, and its selection posts a GoChatEvent for the
 * matched user and closes the screen. A different code or a network error shows a toast and closes
 * the screen. The isExit flag, set in onDestroy, lets a late reply be dropped.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.hjq.toast.Toaster;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.MatchFriendBean;
import com.im.omyk.databinding.ActivityMatchBinding;
import com.im.omyk.event.GoChatEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.MatchSuccessPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MatchActivity extends CommonActivity<ActivityMatchBinding> {
    /**
     * Set when the activity is destroyed; onResponse checks it so a reply that arrives after the
     * screen is gone does not touch views or show popups.
     */
    boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        initListener();
        // The request starts after the listeners are in place, so back can already ask to cancel
        // while the loading indicator shows.
        matchFriend();
    }

    private void initListener() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving needs confirmation, and only the confirm button finishes the activity;
                // dismissing the dialog keeps the match running.
                new XPopup.Builder(MatchActivity.this)
                        .asConfirm(
                                "提示",
                                "现在推出将中断匹配进行是否确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        finish();
                                    }
                                })
                        .show();            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key shows the same confirmation dialog as the title-bar back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            new XPopup.Builder(this)
                    .asConfirm(
                            "提示",
                            "现在推出将中断匹配进行是否确认",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            })
                    .show();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isExit = true;
    }

    private void matchFriend() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("type",getIntent().getStringExtra("type"));
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ConstantUrl.matchFriend + getIntent().getStringExtra("type")).params(params);
        postFormBuilder.addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                Toaster.show("匹配失败，请稍后再试");
                finish();
                Logger.e(e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                // Drops the reply if onDestroy has already run; otherwise the loading dialog and
                // popups would be tied to a destroyed activity.
                if (isExit){return;}
                dismissLoading();
                Logger.json(response);
                try {
                    // A parse failure or a missing field throws inside the try and ends in the
                    // generic server-error toast; unlike the non-200 branch, the screen then stays
                    // open.
                    MatchFriendBean matchFriendBean = getGson().fromJson(response,MatchFriendBean.class);
                    if (matchFriendBean.getCode().equals("200")){
                        MatchSuccessPopup matchSuccessPopup = new MatchSuccessPopup(MatchActivity.this,matchFriendBean);
                        // The label passed in is ignored: any selection opens a chat with the
                        // matched user through a GoChatEvent on the default EventBus and closes
                        // this screen.
                        matchSuccessPopup.setOnSelectListener(new MatchSuccessPopup.OnSelectListener() {
                            @Override
                            public void onItemSelected(String label) {
                                EventBus.getDefault().post(new GoChatEvent(matchFriendBean.getData().getUserId()));
                                finish();
                            }
                        });
                        // Back presses and outside taps leave this popup open, so the select
                        // listener above drives what happens next; isDestroyOnDismiss frees it
                        // once it closes.
                        new XPopup.Builder(MatchActivity.this)
                                .moveUpToKeyboard(false)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(matchSuccessPopup)
                                .show();
                    }else {
                        // A non-200 code shows the server's message and ends the screen, since no
                        // match was made.
                        Toaster.show(matchFriendBean.getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
}
