/*
 * Shows the membership purchase screen: a paged grid of membership features, a horizontal row of
 * purchasable plans, the user's profile header, and a terms notice with tappable links. onCreate
 * builds the feature pages, the banner, the plan list and the styling in a fixed order, then
 * fetches the plans once. onResume re-fetches the user's base info each time, so the header and
 * membership line are refreshed whenever the screen returns to the foreground. The price list is
 * shared between the plan adapter, the item-click selection logic and the pay button, which sends
 * the selected plan to the payment screen.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.VipServiceFunctionAdapter;
import com.im.omyk.adapter.VipServicePriceAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityVipServiceBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.youth.banner.indicator.RectangleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class VipServiceActivity extends CommonActivity<ActivityVipServiceBinding> {
    /**
     * Flat list of feature labels that setDates rebuilds on each style change.
     */
    private List<String> vipDates;
    /**
     * Feature labels cut into pages for the banner; each inner list is one banner page.
     */
    private List<List<String>> vipResultDates;
    private VipServiceFunctionAdapter functionAdapter;
    private VipServicePriceAdapter priceAdapter;
    //style:0-vip 1-svip
    private int type = 0;
    /**
     * Plans returned by the server. Item clicks set their choose flags, and the pay button reads
     * those flags to pick the plan to buy.
     */
    private List<GoodsListBean.DataBean> priceList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        // setDates must run before initBanner, which hands vipResultDates to the banner adapter.
        // initView must run before changeStyle, which calls priceAdapter.setType and
        // functionAdapter.setType, so both adapters need to exist first.
        setDates();
        initBanner();
        initView();
        changeStyle();
        // Plans are requested only here, once per activity instance; the list starts empty and is
        // filled when the response arrives.
        goodsList();

        viewBinding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goEditInfo(VipServiceActivity.this);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so profile edits made on the screen opened by
        // ivSetting show up after returning.
        baseInfo();
    }


    private void initView() {
        priceAdapter = new VipServicePriceAdapter();
        viewBinding.priceRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewBinding.priceRV.setAdapter(priceAdapter);
        priceAdapter.setList(priceList);
        priceAdapter.setType(type);
        // Single-choice selection: only the tapped position gets choose=true and its price goes on
        // the pay button; every other item is cleared. For example, tapping position 1 in a
        // three-item list leaves the flags false, true, false.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                if (i == position) {
                    priceAdapter.getData().get(i).setChoose(true);
                    viewBinding.tvPay.setText("立即支付 ¥" + priceAdapter.getData().get(i).getPrice());
                } else {
                    priceAdapter.getData().get(i).setChoose(false);
                }
            }
            // Passes the adapter's own data back in so the rows redraw with the new choose flags.
            priceAdapter.setList(priceAdapter.getData());
        });
        //点击事件
        viewBinding.vipTitleLayout.setOnClickListener(v -> {
            //切换到vip
            type = 0;
            changeStyle();
        });
        viewBinding.svipLayout.setOnClickListener(v -> {
            // The SVIP tab only shows a toast and never changes type or calls changeStyle.
            Toaster.show("即将推出，敬请期待");
        });
        viewBinding.tvBack.setOnClickListener(v -> finish());
        // Requires the agreement checkbox before paying. It then looks for the first plan in
        // priceList with choose set and opens payment with its id, name and price. If no plan is
        // marked, nothing happens.
        viewBinding.tvPay.setOnClickListener(v -> {
            //判断是否勾选
            if (!viewBinding.cbRegister.isChecked()) {
                Toaster.show("购买前请阅读并同意相关协议");
                return;
            }
            for (int i = 0; i < priceList.size(); i++) {
                if (priceList.get(i).isChoose()) {
                    Goto.goPay(this, priceList.get(i).getId(),
                            priceList.get(i).getGoodsName(), "1", "1", priceList.get(i).getPrice(), false, "vip");
                    break;
                }
            }

        });
        //跳转钱包
        viewBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goMyWallet(VipServiceActivity.this);
            }
        });
    }

    /**
     * Fills vipDates with the feature labels for the current type and pages them, so it must run
     * again whenever type changes.
     */
    private void setDates() {
        vipDates = new ArrayList<>();
        if (type == 0) {
            vipDates.add("好友申请");
            vipDates.add("推荐墙");
            vipDates.add("昵称修改");
            vipDates.add("社区发帖");
            vipDates.add("谁看过我");
            vipDates.add("个签修改");
            vipDates.add("免广告");
            vipDates.add("相册数量");
        } else {
            vipDates.add("好友申请");
            vipDates.add("推荐墙");
            vipDates.add("昵称修改");
            vipDates.add("社区发帖");
            vipDates.add("谁看过我");
            vipDates.add("个签修改");
            vipDates.add("免广告");
            vipDates.add("相册数量");
        }
        vipResultDates = new ArrayList<>();
        // With the current eight labels and a page size of 10, this yields a single banner page
        // holding all eight.
        vipResultDates = splitList(vipDates, 10);
    }

    /**
     * Builds the feature banner from vipResultDates. Auto-loop is off, so pages change only by
     * swiping, and the rectangle indicator shows the current page.
     */
    private void initBanner() {
        functionAdapter = new VipServiceFunctionAdapter(this, vipResultDates);
        functionAdapter.setType(type);
        // Binding the banner to the activity lifecycle lets it follow the activity's start, stop
        // and destroy events.
        viewBinding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(functionAdapter)
                .isAutoLoop(false)
                .setIndicator(new RectangleIndicator(this));
    }


    /**
     * 将原始列表按指定大小分割
     *
     * @param list      原始列表
     * @param groupSize 每个子列表的大小
     * @param <T>       列表元素类型
     * @return 分割后的列表集合
     */
    private static <T> List<List<T>> splitList(List<T> list, int groupSize) {
        // Copies each slice into a new ArrayList, so every page stays valid on its own rather than
        // being a view into the source list.
        List<List<T>> subLists = new ArrayList<>();
        int totalSize = list.size();
        int startIndex = 0;
        // An empty input skips the loop and returns an empty outer list. A groupSize of zero or
        // less would never advance startIndex, so callers must pass a positive size.
        while (startIndex < totalSize) {
            // Clamps the last slice. For example, 23 items with size 10 gives the slices 0–10,
            // 10–20 and 20–23.
            int endIndex = Math.min(startIndex + groupSize, totalSize);
            List<T> subList = new ArrayList<>(list.subList(startIndex, endIndex));
            subLists.add(subList);
            startIndex = endIndex;
        }

        return subLists;
    }

    /**
     * Applies the colours, images and tab heights for the current type, then refreshes the feature
     * pages, both adapters and the terms notice. The branch for type 0 styles the VIP look and the
     * other branch the SVIP look.
     */
    private void changeStyle() {
        if (type == 0) {
            //vip
            viewBinding.ivBG.setImageResource(R.mipmap.ic_vip_service_vip);
            viewBinding.tvMore.setTextColor(Color.parseColor("#7A5623"));
            viewBinding.infoLayoutBg.setImageResource(R.mipmap.ic_vip_service_vip_circle);
            viewBinding.tvName.setTextColor(Color.parseColor("#7A5623"));
            viewBinding.tvVipOpenMsg.setTextColor(Color.parseColor("#7A5623"));
            viewBinding.ivSetting.setImageResource(R.mipmap.ic_vip_service_setting);
            viewBinding.ivGift.setImageResource(R.mipmap.ic_vip_service_gift);
            viewBinding.tvFuncionTitle.setTextColor(Color.parseColor("#7A5623"));
            viewBinding.vipTitleLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F4DCB6"))
                    .intoBackground();
            // The selected tab is drawn 48dp tall and the other one 44dp, so the active tab stands
            // out; the SVIP branch swaps the two heights.
            ConstraintLayout.LayoutParams vipTitleLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vipTitleLayout.getLayoutParams();
            vipTitleLayoutParams.height = SizeUtils.dp2px(48f);
            viewBinding.vipTitleLayout.setLayoutParams(vipTitleLayoutParams);
            viewBinding.svipLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#EEEEEE"))
                    .intoBackground();
            ConstraintLayout.LayoutParams svipLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.svipLayout.getLayoutParams();
            svipLayoutParams.height = SizeUtils.dp2px(44f);
            viewBinding.svipLayout.setLayoutParams(svipLayoutParams);
            viewBinding.tvPay.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#F7CE90"), Color.parseColor("#EC9D25"))
                    .intoBackground();
            viewBinding.tvPay.setTextColor(Color.parseColor("#7A5623"));
        } else {
            //svip
            viewBinding.ivBG.setImageResource(R.mipmap.ic_vip_service_svip);
            viewBinding.tvMore.setTextColor(Color.parseColor("#FFFFFF"));
            viewBinding.infoLayoutBg.setImageResource(R.mipmap.ic_vip_service_svip_circle);
            viewBinding.tvName.setTextColor(Color.parseColor("#F4DCB6"));
            viewBinding.tvVipOpenMsg.setTextColor(Color.parseColor("#F4DCB6"));
            viewBinding.ivSetting.setImageResource(R.mipmap.ic_vip_service_setting_svip);
            viewBinding.ivGift.setImageResource(R.mipmap.ic_vip_service_gift_svip);
            viewBinding.tvFuncionTitle.setTextColor(Color.parseColor("#000000"));
            viewBinding.vipTitleLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#EEEEEE"))
                    .intoBackground();
            ConstraintLayout.LayoutParams vipTitleLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vipTitleLayout.getLayoutParams();
            vipTitleLayoutParams.height = SizeUtils.dp2px(44f);
            viewBinding.vipTitleLayout.setLayoutParams(vipTitleLayoutParams);
            viewBinding.svipLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F4DCB6"))
                    .intoBackground();
            ConstraintLayout.LayoutParams svipLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.svipLayout.getLayoutParams();
            svipLayoutParams.height = SizeUtils.dp2px(48f);
            viewBinding.svipLayout.setLayoutParams(svipLayoutParams);
            viewBinding.tvPay.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#666666"), Color.parseColor("#000000"))
                    .intoBackground();
            viewBinding.tvPay.setTextColor(Color.parseColor("#F4DCB6"));
        }
        // Rebuilds the pages for the new type and pushes them into the banner, so the feature grid
        // matches the style just applied.
        setDates();
        viewBinding.banner.setDatas(vipResultDates);
        functionAdapter.setType(type);
        priceAdapter.setType(type);

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The character offsets below count positions in this exact sentence. The first bracketed
        // title runs from index 10 to 22 (12 characters including its brackets), index 22 is the
        // separator, and the second title runs from 23 to 35. Changing the wording requires
        // recomputing these offsets.
        spannableString.append("确认购买前请仔细阅读《OmyK会员服务条款》、《OmyK会员续费条款》，如有任何问题，可联系OmyK官方客服，点击购买后即视为您已同意前述协议。");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(VipServiceActivity.this, "OmyK会员服务条款", "https://www.vip-terms.example/agreement/memberServiceAgreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Goto.goWeb(VipServiceActivity.this, "OmyK会员续费条款", "https://www.vip-terms.example/agreement/cssagreement.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // The flag value 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge would not join the link.
        spannableString.setSpan(clickableSpan1, 10, 22, 33);
        spannableString.setSpan(clickableSpan2, 23, 35, 33);
        spannableString.setSpan(new ForegroundColorSpan(type == 0 ? Color.parseColor("#C47C23") : Color.parseColor("#333333")), 10, 22, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 10, 22, 33);
        spannableString.setSpan(new ForegroundColorSpan(type == 0 ? Color.parseColor("#C47C23") : Color.parseColor("#333333")), 23, 35, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 23, 35, 33);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        viewBinding.tvAlert.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops the tapped link from flashing a background colour.
        viewBinding.tvAlert.setHighlightColor(Color.parseColor("#00000000"));
        viewBinding.tvAlert.setText(spannableString);

    }

    /**
     * Fetches the signed-in user's base info with the stored token, caches it in UserCache, and
     * fills in the avatar, nickname and membership line.
     */
    private void baseInfo() {
        OkHttpUtils.get()
                .url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            BaseInfoBean baseInfoBean = getGson().fromJson(response, BaseInfoBean.class);
                            // Only code "200" counts as success; any other code shows the server's
                            // message. A null code or null data throws and lands in the catch
                            // below.
                            if (baseInfoBean.getCode().equals("200")) {
                                UserCache.setUserBean(baseInfoBean.getData());
                                //更新UI
                                Glide.with(VipServiceActivity.this).load(baseInfoBean.getData().getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
                                viewBinding.tvName.setText(baseInfoBean.getData().getNickName());
                                // A member level of "1" shows the not-yet-opened text. Any other
                                // level shows the expiry date from getMemberLastDay, reformatted
                                // as yyyy-MM-dd.
                                if (baseInfoBean.getData().getMemberLevel().equals("1")) {
                                    viewBinding.tvVipOpenMsg.setText("会员尚未开通");
                                } else {
                                    viewBinding.tvVipOpenMsg.setText("VIP有效期至：" + DateUtil.convertIsoToDesiredFormat(baseInfoBean.getData().getMemberLastDay(), "yyyy-MM-dd"));
                                }

                            } else {
                                Toaster.show(baseInfoBean.getMsg());
                            }

                        } catch (Exception e) {
                            // Parsing failures and null fields from an unexpected response are
                            // reported as a generic server error instead of crashing the screen.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Requests the first page of up to 20 member-type goods as a JSON body. The empty strings
     * leave the other filters blank. The loading dialog opened here is closed in both callbacks.
     */
    private void goodsList() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("createEndTime", "");
        map.put("createStartTime", "");
        map.put("createSysUserId", "");
        map.put("createSysUserNickName", "");
        map.put("goodsCategoryId", "");
        map.put("goodsName", "");
        map.put("itemType", "member");
        map.put("pageNum", "1");
        map.put("pageSize", "20");

        // The map is serialised with a fresh Gson and posted as application/json, with the same
        // Authorization header used by baseInfo.
        OkHttpUtils
                .postString()
                .url(ConstantUrl.goodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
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
                            GoodsListBean goodsListBean = getGson().fromJson(response, GoodsListBean.class);
                            if (goodsListBean.getCode().equals("200")) {
                                // Only a non-empty list is used; a null or empty data field shows
                                // the no-products toast and leaves the plan row empty.
                                if (goodsListBean.getData() != null && !goodsListBean.getData().isEmpty()) {
                                    priceList.addAll(goodsListBean.getData());
                                    // Preselects the first plan and shows its price on the pay
                                    // button, so tapping pay without choosing still buys plan 0.
                                    // The results are appended to priceList, not substituted for
                                    // it.
                                    priceList.get(0).setChoose(true);
                                    priceAdapter.setList(priceList);
                                    viewBinding.tvPay.setText("立即支付 ¥" + goodsListBean.getData().get(0).getPrice());
                                } else {
                                    Toaster.show("暂无充值商品");
                                }
                            } else {
                                Toaster.show(goodsListBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
