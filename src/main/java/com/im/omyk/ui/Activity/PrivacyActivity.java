/*
 * Shows a screen of privacy toggles, loads each toggle's on/off state from the server and saves a
 * flipped state when one is tapped. onCreate registers this activity as the callback of every
 * PrivacySettingView and then calls privacyConfigList, which stores the response in
 * privacyConfigListBean and maps each item's code through findView to the view it paints. A tap
 * arrives in clickItem, which checks VIP status, reads the current state from the stored list and
 * passes the negated state to benefitsSave. On success benefitsSave reloads the whole list, so the
 * views show what the server returns rather than a local guess. Two plain rows open the black list
 * and the VIP service screens.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.PrivacyConfigListBean;
import com.im.omyk.databinding.ActivityPrivacyBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.PrivacyEnum;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.PrivacySettingView;
import com.im.omyk.view.pop.GetVipCenterPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class PrivacyActivity extends CommonActivity<ActivityPrivacyBinding> implements View.OnClickListener, PrivacySettingView.CallBack {
    /**
     * Last list parsed by privacyConfigList; it stays null until a response parses, and clickItem
     * returns early while it or its data is null.
     */
    PrivacyConfigListBean privacyConfigListBean;
    private List<PrivacyConfigListBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("隐私设置");
        initView();
        initListener();
        privacyConfigList();
    }

    private void initListener() {
        viewBinding.rlBlack.setOnClickListener(this);
        viewBinding.rlGetVip.setOnClickListener(this);
        // Each toggle reports taps through clickItem with its own code, so a new toggle needs a
        // line here and a branch in findView.
        viewBinding.intimateListHide.setCallBack(this);
        viewBinding.rejectPersonalityMatchMsg.setCallBack(this);
        viewBinding.joinLeadNewcomer.setCallBack(this);
        viewBinding.hiddenMyInterest.setCallBack(this);
        viewBinding.hiddenMyFans.setCallBack(this);
        viewBinding.hiddenMyFriends.setCallBack(this);
        viewBinding.distanceHide.setCallBack(this);
        viewBinding.visitHide.setCallBack(this);
        viewBinding.onlineHide.setCallBack(this);
    }

    @Override
    public void clickItem(String code) {
        // Keys whose enum status is above zero are blocked for non-VIP users: the popup is shown
        // and nothing is saved, even before any list has loaded.
        if (PrivacyEnum.findByKey(code).getStatus() > 0 && !AppUtils.getVipFlag()) {
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new GetVipCenterPopup(this))
                    .show();
            return;
        }
        if (privacyConfigListBean == null || privacyConfigListBean.getData() == null) {
            return;
        }
        // The loop does not stop at the first match, so a code listed twice would send two saves.
        for (int i = 0; i < privacyConfigListBean.getData().size(); i++) {
            if (privacyConfigListBean.getData().get(i).getCode().equals(code)) {
                // Sends the opposite of the stored state, e.g. a stored true posts false; the
                // stored list is not changed here but replaced by the reload after success.
                benefitsSave(!privacyConfigListBean.getData().get(i).isStatus(), privacyConfigListBean.getData().get(i).getCode());
            }
        }
    }


    private void privacyConfigList() {
        showLoading();
        // Every call shows the loading view, and each callback branch dismisses it, including the
        // error branch.
        OkHttpUtils.get()
                .url(ConstantUrl.privacyConfigList)
                .addHeader("Authorization", AppUtils.getToken())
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
                        Logger.json(response);
                        dismissLoading();
                        try {
                            privacyConfigListBean = getGson().fromJson(response, PrivacyConfigListBean.class);
                            //返回成功
                            if (privacyConfigListBean.getCode().equals("200")) {
                                for (PrivacyConfigListBean.DataBean dataBean : privacyConfigListBean.getData()) {
                                    // Codes with no matching view make findView return null and
                                    // are skipped, so extra server items are harmless.
                                    PrivacySettingView privacySettingView = findView(dataBean.getCode());
                                    if (privacySettingView != null) {
                                        privacySettingView.setFollowImage(dataBean.isStatus());
                                    }
                                }
                            } else {
                                //返回失败
                                Toaster.show(privacyConfigListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Returns null both for keys PrivacyEnum.containsKey rejects and for known keys that have no
     * branch below.
     */
    public PrivacySettingView findView(String key) {
        if (!PrivacyEnum.containsKey(key)) {
            return null;
        }
        if (key.equals(PrivacyEnum.INTIMATE_LIST_HIDE.getKey())) {
            return viewBinding.intimateListHide;
        } else if (key.equals(PrivacyEnum.REJECT_PERSONALITY_MATCH_MSG.getKey())) {
            return viewBinding.rejectPersonalityMatchMsg;
        } else if (key.equals(PrivacyEnum.JOIN_LEAD_NEWCOMER.getKey())) {
            return viewBinding.joinLeadNewcomer;
        } else if (key.equals(PrivacyEnum.HIDDEN_MY_INTEREST.getKey())) {
            return viewBinding.hiddenMyInterest;
        } else if (key.equals(PrivacyEnum.HIDDEN_MY_FANS.getKey())) {
            return viewBinding.hiddenMyFans;
        } else if (key.equals(PrivacyEnum.HIDDEN_MY_FRIENDS.getKey())) {
            return viewBinding.hiddenMyFriends;
        } else if (key.equals(PrivacyEnum.DISTANCE_HIDE.getKey())) {
            return viewBinding.distanceHide;
        } else if (key.equals(PrivacyEnum.VISIT_HIDE.getKey())) {
            return viewBinding.visitHide;
        } else if (key.equals(PrivacyEnum.ONLINE_HIDE.getKey())) {
            return viewBinding.onlineHide;
        }
        return null;
    }

    /**
     * Posts a JSON body such as {"code":"X","status":false} with the token header; a reply code of
     * "200" triggers a full reload through privacyConfigList.
     */
    private void benefitsSave(boolean status, String code) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("status", status);
        OkHttpUtils.postString()
                .url(ConstantUrl.benefitsSave)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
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
                        // Dismissed before privacyConfigList shows its own loading view on
                        // success, so the two calls do not overlap.
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                            //返回成功
                            if (commNewBean.getCode().equals("200")) {
                                Toaster.show("设置成功");
                                privacyConfigList();
                            } else {
                                //返回失败
                                Toaster.show(commNewBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    private void initView() {

    }

    @Override
    public void onClick(View v) {
        // Only the two rows set in initListener reach this switch; the toggles report through
        // clickItem instead.
        switch (v.getId()) {
            case R.id.rlBlack:
                Goto.goBlackList(this);
                break;
            case R.id.rlGetVip:
                // The "svip" argument is passed to the VIP service screen as is.
                Goto.goVipService(this, "svip");
                break;
        }
    }
}
