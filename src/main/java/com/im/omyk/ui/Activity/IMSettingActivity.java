/*
 * Shows a chat-settings screen for one other user, whose id comes from the "uid" intent extra, and
 * offers report, open-space and blacklist actions. onCreate wires the click handlers and then
 * loads the profile with visitHomePage. A successful profile load chains queryRights, which sets
 * the rights badges. A confirmed blacklist action runs blackOrCancel and then blackShield. Every
 * request sends AppUtils.getToken() as the Authorization header, and every callback dismisses the
 * loading dialog and shows a toast when the code is not "200" or the response cannot be handled.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.VisitHomePageBean;
import com.im.omyk.databinding.ActivityImSettingBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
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

/**
 * Reads getIntent().getStringExtra("uid") again in every handler and request instead of caching
 * it, so all actions target whatever uid the launching intent carried.
 */
public class IMSettingActivity extends CommonActivity<ActivityImSettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会话设置");
        // Only swaps the image to the "on" resource; no request is sent and no handler here
        // switches it back off.
        viewBinding.ivZD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.ivZD.setImageResource(R.mipmap.ic_swich_on);
            }
        });
        viewBinding.rlReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the peer's uid together with the fixed argument "2" to the report screen.
                Goto.goImpeach(IMSettingActivity.this, "2", getIntent().getStringExtra("uid"));
            }
        });
        viewBinding.rlDong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the peer's space with the "other" argument.
                Goto.goMySpace(IMSettingActivity.this, "other", getIntent().getStringExtra("uid"));
            }
        });
        viewBinding.rlAddBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blackOrCancel runs only if the user confirms the dialog; cancelling sends
                // nothing.
                new XPopup.Builder(IMSettingActivity.this).asConfirm("提示", "是否确定加入黑名单", () -> blackOrCancel()).show();
            }
        });

        // Runs once per onCreate, so the profile is fetched again only when the activity is
        // recreated.
        visitHomePage();
    }

    /**
     * Sends the uid twice, once appended to the URL path and once as the "userId" form field,
     * together with the common fields from getParam().
     */
    private void visitHomePage() {
        showLoading();
        Map<String, String> par = getParam();
        par.put("userId", getIntent().getStringExtra("uid"));
        OkHttpUtils.post().url(ConstantUrl.visitHomePage + getIntent().getStringExtra("uid")).params(par).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                dismissLoading();
                Logger.json(response);
                try {
                    VisitHomePageBean bean = getGson().fromJson(response, VisitHomePageBean.class);
                    // The code is compared as the string "200", so a null code throws here and
                    // ends in the catch block's generic toast.
                    if (bean.getCode().equals("200")) {
                        Glide.with(IMSettingActivity.this).load(bean.getData().getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
                        viewBinding.tvName.setText(bean.getData().getNickName());
                        // Chained here so the rights lookup starts only after a successful profile
                        // load; its callback calls dismissLoading again even though loading was
                        // already dismissed above.
                        queryRights();
                        ViewUtils.setAgeLikeToAge(viewBinding.tvAge, null,bean.getData().getSex(), bean.getData().getAge(), bean.getData().getSexualOrientation(), bean.getData().getEmotionAttitude());
                        viewBinding.tvLike.setText(bean.getData().getEmotionAttitude());
                        // Shows at most the first three album images, one per size check. For
                        // example, a list of two shows ivPhoto1 and ivPhoto2, and ivPhoto3 keeps
                        // its layout visibility. A null list throws and lands in the catch block
                        // below.
                        if (bean.getData().getUserAlbumVOList().size() >= 1) {
                            viewBinding.ivPhoto1.setVisibility(View.VISIBLE);
                            Glide.with(IMSettingActivity.this).load((bean.getData().getUserAlbumVOList().get(0).getImageUrl())).into(viewBinding.ivPhoto1);
                        }
                        if (bean.getData().getUserAlbumVOList().size() >= 2) {
                            viewBinding.ivPhoto2.setVisibility(View.VISIBLE);
                            Glide.with(IMSettingActivity.this).load((bean.getData().getUserAlbumVOList().get(1).getImageUrl())).into(viewBinding.ivPhoto2);
                        }
                        if (bean.getData().getUserAlbumVOList().size() >= 3) {
                            viewBinding.ivPhoto3.setVisibility(View.VISIBLE);
                            Glide.with(IMSettingActivity.this).load((bean.getData().getUserAlbumVOList().get(2).getImageUrl())).into(viewBinding.ivPhoto3);
                        }
                    } else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Unlike the form post above, this posts a JSON body shaped as {"userIds":[uid]} by
     * serialising a map that holds a one-element list.
     */
    private void queryRights() {
        List<String> uids = new ArrayList<>();
        uids.add(getIntent().getStringExtra("uid"));
        Map<String, Object> par = new HashMap<>();
        par.put("userIds", uids);

        OkHttpUtils.postString().url(ConstantUrl.queryRights).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(par)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                dismissLoading();
                Logger.json(response);
                try {
                    QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);

                    if (bean.getCode().equals("200")) {
                        // An empty or missing data list returns silently with no toast. Because
                        // exactly one uid was sent, only the first entry is used.
                        if (bean.getData() == null || bean.getData().size() == 0)return;
                        // Only the two sign views and the first rights entry are passed; the three
                        // middle arguments are null.
                        ViewUtils.setVipSign(viewBinding.ivVipSign, viewBinding.ivScoreSign, null,null, null, bean.getData().get(0));
                    } else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Sends a GET to the blackOrCancel URL with the uid appended. On code "200" it does not toast
     * but chains blackShield, so the user sees success only after both requests succeed.
     */
    private void blackOrCancel() {
        OkHttpUtils.get().url(ConstantUrl.blackOrCancel + getIntent().getStringExtra("uid")).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                dismissLoading();
                Logger.json(response);
                try {
                    CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        // If this first call fails, blackShield is never sent.
                        blackShield();
                    } else {
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * Second step of the blacklist action, sending a GET to the blackShield URL with the uid
     * appended. It is reached only from blackOrCancel's success branch.
     */
    private void blackShield() {
        OkHttpUtils.get().url(ConstantUrl.blackShield + getIntent().getStringExtra("uid")).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int i) {
                dismissLoading();
                Logger.json(response);
                try {
                    CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                    if (bean.getCode().equals("200")) {
                        // The only success message in the blacklist flow; a failure here still
                        // leaves the first call's effect in place on the server.
                        Toaster.show("操作成功");
                    } else {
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
