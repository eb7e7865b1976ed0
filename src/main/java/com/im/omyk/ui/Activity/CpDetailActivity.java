/*
 * Shows one couple's shared space. On creation it fetches the couple record named by the intent's
 * "id" extra, loads both avatars, colors each avatar ring by that side's sex field and renders the
 * day count. It then asks CpBiz for the logged-in user's own couple to decide whether the
 * declaration is editable. Clicks start further requests: saving a declaration posts it and
 * fetches the detail again; the gift button loads the gift catalogue, and a picked gift posts a
 * blessing. A blessing refused with code "1000" loads coin packages and opens a purchase popup
 * that leads to payment. The fields uid1, uid2, detailId and isMine are set only inside response
 * callbacks, so a click before those responses arrive sees their empty or false defaults.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.BlessCreateBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CpDetailBean;
import com.im.omyk.bean.GetLoginCoupleBaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.biz.CpBiz;
import com.im.omyk.databinding.ActivityCpDetailBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.im.omyk.view.pop.BuyCoinPopup;
import com.im.omyk.view.pop.CpNoticePopup;
import com.im.omyk.view.pop.SendGiftPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CpDetailActivity extends CommonActivity<ActivityCpDetailBinding> {
    /**
     * User ids of side A and side B, copied from the detail response. The avatar click handlers
     * compare them with the logged-in user's id to open either the "my" or the "other" space. Both
     * stay "" until the detail has loaded.
     */
    private String uid1 = "";
    private String uid2 = "";
    /**
     * Id of the displayed couple record, taken from the detail response. It is the key for the
     * gift-center page, the value compared against the logged-in user's couple id, and the
     * coupleId sent with every blessing.
     */
    private String detailId = "";
    /**
     * True only when the logged-in user's couple id equals detailId. It gates the declaration edit
     * popup and is recomputed after every detail fetch.
     */
    private boolean isMine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        setStatusBarTransparent();

        // The detail request is asynchronous, so all listeners below are attached before any
        // response can arrive; fields they read may still hold their defaults when first clicked.
        cpDetail();
        setTitle("CP空间");

        //修改宣言
        viewBinding.tvText.setOnClickListener(v -> {
            // Taps are ignored unless ownership was confirmed by getLoginCoupleBaseInfo, so
            // tapping before that callback has run does nothing.
            if (isMine) {
                CpNoticePopup popup = new CpNoticePopup(this);
                popup.setOnSelectListener(new CpNoticePopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String content) {
                        // The entered text goes to cpEdit. On success that re-runs cpDetail, so
                        // the label is redrawn through the normal load path rather than set here.
                        cpEdit(content);
                    }
                });

                // Popup width is capped at the full screen width, and the popup instance is
                // discarded after it is dismissed.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .maxWidth(ScreenUtils.getScreenWidth())
                        .asCustom(popup)
                        .show();
            }
        });

        //送礼物
        viewBinding.rlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift popup is not opened directly; it opens only after the catalogue request
                // returns code "200".
                goodsList();
            }
        });
        //送礼物详情
        viewBinding.tvGiftDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gift center for this couple by detailId, which is still "" if the
                // detail has not loaded.
                Goto.goGiftCenter(CpDetailActivity.this, "cp", detailId);
            }
        });
        //打开排行榜
        viewBinding.rlRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ranking list, passing the fixed argument "2".
                Goto.goRankingList(CpDetailActivity.this, "2");
            }
        });
        //点击头像跳动态
        viewBinding.ivHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the logged-in user is side A, A's space opens in "my" mode; otherwise it
                // opens in "other" mode. The same user id, uid1, is passed either way.
                if (AppUtils.getUserInfo().getUserId().equals(uid1)) {
                    Goto.goMySpace(CpDetailActivity.this, "my", uid1);
                } else {
                    Goto.goMySpace(CpDetailActivity.this, "other", uid1);
                }
            }
        });
        //点击头像跳动态
        viewBinding.ivHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same choice as for the first avatar, applied to side B through uid2.
                if (AppUtils.getUserInfo().getUserId().equals(uid2)) {
                    Goto.goMySpace(CpDetailActivity.this, "my", uid2);
                } else {
                    Goto.goMySpace(CpDetailActivity.this, "other", uid2);
                }
            }
        });
    }

    //cp详情
    private void cpDetail() {
        // Every callback path calls dismissLoading, so the spinner shown here is always cleared.
        // The "id" extra is sent twice: as the coupleId form parameter and appended to the URL.
        showLoading();
        Map<String, String> params = getParam();
        params.put("coupleId", getIntent().getStringExtra("id"));
        OkHttpUtils
                .post()
                .url(ConstantUrl.cpDetail + getIntent().getStringExtra("id"))
                .params(params)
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            // Parsing and all UI updates are inside the try block. A malformed
                            // body, or a missing code or data field, throws here and ends in the
                            // generic server-error toast.
                            CpDetailBean bean = getGson().fromJson(response, CpDetailBean.class);
                            if (bean.getCode().equals("200")) {
                                Glide.with(CpDetailActivity.this)
                                        .load(bean.getData().getCoupleProfileA())
                                        .placeholder(R.mipmap.head_demo)
                                        .into(viewBinding.ivHead1);

                                Glide.with(CpDetailActivity.this)
                                        .load(bean.getData().getCoupleProfileB())
                                        .placeholder(R.mipmap.head_demo)
                                        .into(viewBinding.ivHead2);
                                // Avatar ids are stored here so the head click handlers can route
                                // to the correct space.
                                uid1 = bean.getData().getCoupleUserIdA();
                                uid2 = bean.getData().getCoupleUserIdB();
                                // Each side's ring color is set separately: side A on rlHead1,
                                // side B on rlHead2.
                                initColor(bean);
                                initColor2(bean);
                                // Builds one bold, centered line from three spans: black "在一起 ",
                                // the day count in #FF92DA and black " 天". For example, days "520"
                                // renders as "在一起 520 天" with only 520 in pink.
                                RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                                        .append("在一起 ").setForegroundColor(Color.parseColor("#000000"))
                                        .append(bean.getData().getDays()).setForegroundColor(Color.parseColor("#FF92DA"))
                                        .append(" 天").setForegroundColor(Color.parseColor("#000000"))
                                        .into(viewBinding.tvDayNum);
                                // detailId must be assigned before getLoginCoupleBaseInfo runs,
                                // because its callback compares the user's couple id against it.
                                detailId = bean.getData().getId();
                                // The declaration is not shown here. It is handed on so the label
                                // text and edit icon are set together once ownership is known.
                                getLoginCoupleBaseInfo(bean.getData().getDeclaration());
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
     * Sets the stroke color of side A's ring from CoupleSexA. A null value becomes "" and falls to
     * the last branch. The five recognized labels each get their own color, and any other value
     * gets gray #999999. For example, "女" gives #ff5c90.
     */
    private void initColor(CpDetailBean bean) {
        String s = bean.getData().getCoupleSexA() == null ? "" : bean.getData().getCoupleSexA();
        if (s.equals("男")) {
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
        } else if (s.equals("女")) {
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
        } else if (s.equals("CD")) {
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
        } else if (s.equals("MTF")) {
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
        } else if (s.equals("FTM")) {
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
        } else {//不显示
            viewBinding.rlHead1.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }
    }

    /**
     * Same mapping as initColor, read from CoupleSexB and applied to rlHead2. The two methods have
     * to be changed together to keep both rings consistent.
     */
    private void initColor2(CpDetailBean bean) {
        String s = bean.getData().getCoupleSexB() == null ? "" : bean.getData().getCoupleSexB();
        if (s.equals("男")) {
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#65b9ff")).intoBackground();
        } else if (s.equals("女")) {
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ff5c90")).intoBackground();
        } else if (s.equals("CD")) {
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#16d300")).intoBackground();
        } else if (s.equals("MTF")) {
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffb30a")).intoBackground();
        } else if (s.equals("FTM")) {
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#d54aff")).intoBackground();
        } else {//不显示
            viewBinding.rlHead2.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#999999")).intoBackground();
        }
    }

    //查找cp信息
    private void getLoginCoupleBaseInfo(String text) {
        // Queries the logged-in user's current couple through CpBiz. The result only decides the
        // declaration label, its placeholder text and the edit icon.
        CpBiz.getInstance().queryCp(false, new CpBiz.CallBack() {
            @Override
            public void cpResult(GetLoginCoupleBaseInfoBean userInfo, boolean loginAgain) {
                if (userInfo != null) {
                    try {
                        if (userInfo.getCode().equals("200")) {
                            // No data means the user has no couple of their own, so this space is
                            // read-only. An empty declaration then shows the "no declaration"
                            // placeholder.
                            if (userInfo.getData() == null) {
                                isMine = false;
                                if (TextUtils.isEmpty(text)) {
                                    viewBinding.tvText.setText("暂无爱情宣言");
                                } else {
                                    viewBinding.tvText.setText(text);
                                }
                                // All compound drawables are cleared explicitly. This method runs
                                // again after every re-fetch, so an edit icon left from an earlier
                                // call has to be removed.
                                viewBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            } else {
                                // Ownership test: the user's couple id must equal detailId. A
                                // match makes the label editable and uses an inviting placeholder
                                // text instead of the read-only one.
                                if (userInfo.getData().getId().equals(detailId)) {
                                    isMine = true;
                                    if (TextUtils.isEmpty(text)) {
                                        viewBinding.tvText.setText("设置一下我们的宣言吧～");
                                    } else {
                                        viewBinding.tvText.setText(text);
                                    }
                                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_edit_new);
                                    // The edit icon goes in the end (right) slot only; the start,
                                    // top and bottom slots are cleared.
                                    viewBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                } else {
                                    // The user has a couple, but it is a different one, so the
                                    // handling is the same as having none: read-only text and no
                                    // icon.
                                    isMine = false;
                                    if (TextUtils.isEmpty(text)) {
                                        viewBinding.tvText.setText("暂无爱情宣言");
                                    } else {
                                        viewBinding.tvText.setText(text);
                                    }
                                    viewBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                }
                            }
                        } else {
                            // Any code other than "200" shows the server message and leaves the
                            // label and isMine unchanged.
                            Toaster.show(userInfo.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toaster.show("服务器错误,请稍后再试");
                    }
                } else {
                    if (userInfo != null) {
                        Toaster.show(userInfo.getMsg());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Errors from CpBiz are shown as a toast of the error string only, so the label
                // keeps whatever text it had.
                Toaster.show(error);
            }
        });

    }

    //修改宣言
    private void cpEdit(String content) {
        // Unlike cpDetail's form post, this sends the base params plus "declaration" as a JSON
        // body. On success it calls cpDetail again, so the new text reaches the screen through the
        // fetch and ownership path.
        showLoading();
        Map<String, String> params = getParam();
        params.put("declaration", content);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.cpEdit)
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("修改成功");
                                // Re-fetching also recomputes isMine and redraws the avatars and
                                // day count.
                                cpDetail();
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
     * Requests gift goods of item type "gift_cp_space", sending every filter field as an empty
     * string. It asks for page 1 with a page size of 1000, so all gifts normally arrive in a
     * single page for the popup.
     */
    private void goodsList() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", "gift_cp_space");
        params.put("pageNum", "1");
        params.put("pageSize", "1000");
        OkHttpUtils
                .postString()
                .url(ConstantUrl.goodsList)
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            GoodsListBean bean = getGson().fromJson(response, GoodsListBean.class);
                            if (bean.getCode().equals("200")) {
                                // The popup is built from the whole response bean, and the user's
                                // choice comes back through the listener.
                                SendGiftPopup popup = new SendGiftPopup(CpDetailActivity.this, bean);
                                popup.setOnSelectListener(new SendGiftPopup.OnSelectListener() {
                                    @Override
                                    public void onItemSelected(String giftId, String giftNum) {
                                        // The chosen gift id and quantity are forwarded unchanged
                                        // as appGoodsId and quantity.
                                        blessCreate(giftId, giftNum);
                                    }
                                });

                                new XPopup.Builder(CpDetailActivity.this)
                                        .moveUpToKeyboard(false)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(popup)
                                        .show();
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

    //送礼物
    private void blessCreate(String giftId, String giftNum) {
        // The blessing is tied to this couple through detailId and always carries the fixed
        // message "发送礼物祝福".
        showLoading();
        Map<String, String> params = getParam();
        params.put("appGoodsId", giftId);
        params.put("coupleId", detailId);
        params.put("msg", "发送礼物祝福");
        params.put("quantity", giftNum);

        OkHttpUtils
                .postString()
                .url(ConstantUrl.blessCreate)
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            BlessCreateBean bean = getGson().fromJson(response, BlessCreateBean.class);
                            if (bean.getCode().equals("200")) {
                                // A "200" response toasts success only when data is true; "200"
                                // with false shows nothing.
                                if (bean.isData()) {
                                    Toaster.show("祝福发送成功");
                                }
                            } else if (bean.getCode().equals("1000")) {
                                Toaster.show("K币余额不足，请充值");
                                goodsList2();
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
     * Same request as goodsList except for item type "virtual_coin_android" and a page size of 9,
     * so the popup lists at most nine coin packages.
     */
    private void goodsList2() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("createEndTime", "");
        params.put("createStartTime", "");
        params.put("createSysUserId", "");
        params.put("createSysUserNickName", "");
        params.put("goodsCategoryId", "");
        params.put("goodsName", "");
        params.put("itemType", "virtual_coin_android");
        params.put("pageNum", "1");
        params.put("pageSize", "9");
        OkHttpUtils
                .postString()
                .url(ConstantUrl.goodsList)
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            GoodsListBean bean = getGson().fromJson(response, GoodsListBean.class);
                            if (bean.getCode().equals("200")) {
                                BuyCoinPopup popup = new BuyCoinPopup(CpDetailActivity.this, bean);
                                popup.setOnSelectListener(new BuyCoinPopup.OnSelectListener() {
                                    @Override
                                    public void onItemSelected(GoodsListBean.DataBean dataBean) {
                                        // The tapped package opens payment with its id, name and
                                        // price, plus the fixed arguments "1", "1", true and
                                        // "coin".
                                        Goto.goPay(CpDetailActivity.this, dataBean.getId(), dataBean.getGoodsName(), "1", "1", dataBean.getPrice(), true, "coin");
                                    }
                                });
                                // The popup is shown only when the list has entries; an empty list
                                // shows "暂无充值商品" instead. A missing list throws and ends in the
                                // generic server-error toast.
                                if (bean.getData().size() != 0) {
                                    new XPopup.Builder(CpDetailActivity.this)
                                            .moveUpToKeyboard(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(popup)
                                            .show();
                                } else {
                                    Toaster.show("暂无充值商品");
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
}
