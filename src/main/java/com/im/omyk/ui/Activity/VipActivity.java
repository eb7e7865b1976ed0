/*
 * Shows a two-tier membership purchase screen. The current tier, held in `type`, picks the
 * styling, the agreement checkbox icon and the `itemType` sent to the goods-list request. The
 * response fills `priceList`, which the horizontal price adapter shows and the tap and purchase
 * handlers read. The first item starts selected, and the bottom bar shows its price,
 * struck-through old price and discount. Buying needs the agreement checkbox ticked and passes the
 * chosen item to `Goto.goPay`. `onCreate` order matters: adapters must exist before listeners and
 * `changeStyle` use them, and the feature lists must exist before the banners are built.
 */
package com.im.omyk.ui.Activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.VipFunctionAdapter;
import com.im.omyk.adapter.VipPriceAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.databinding.ActivityVipBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.utils.numberUtils;
import com.orhanobut.logger.Logger;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class VipActivity extends CommonActivity<ActivityVipBinding> {

    /**
     * Read by `changeStyle`, the checkbox handler and the function adapters; it is still 0 while
     * the views and banners are built, and `onCreate` switches it to 1 afterwards.
     */
    private int type = 0;//0是vip,1是svip
    /**
     * Agreement checkbox state; starts unticked on every creation and is not reset when the tier
     * changes.
     */
    private boolean isChoose = false;

    private VipPriceAdapter priceAdapter;
    /**
     * The single source of selection state: each item's choose flag marks the tapped price, and
     * both the purchase handler and the item-click handler scan this list rather than the adapter.
     */
    private List<GoodsListBean.DataBean> priceList = new ArrayList<>();
    private VipFunctionAdapter functionFirstAdapter;
    private VipFunctionAdapter functionSecondAdapter;
    /**
     * Pages of feature names built by `setDates`; null until then, so `initBanner` must run after
     * it.
     */
    private List<List<String>> vipFirstResultDates;
    private List<List<String>> vipSecondResultDates;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        initView();
        setListener();
        setDates();
        initBanner();
        // Set after `initBanner` so that `changeStyle` can push the new tier into both function
        // adapters, which already exist by then.
        type = 1;
        changeStyle();
        // Mirrors the second tier's tab handler so the first screen loads exactly as if that tab
        // had been tapped.
        priceList.clear();
        priceAdapter.setList(priceList);
        goodsList("member_svip");
    }

    private void initView() {
        priceAdapter = new VipPriceAdapter();
        viewBinding.priceRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.priceRV.setAdapter(priceAdapter);
        priceAdapter.setList(priceList);
        priceAdapter.setType(type);

        //中划线样式
        viewBinding.tvOldPrice.setPaintFlags(viewBinding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private void initBanner() {
        functionFirstAdapter = new VipFunctionAdapter(this, vipFirstResultDates);
        functionFirstAdapter.setType(type);
        viewBinding.functionFirst.addBannerLifecycleObserver(this)
                .setAdapter(functionFirstAdapter)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));

        functionSecondAdapter = new VipFunctionAdapter(this, vipSecondResultDates);
        functionSecondAdapter.setType(type);
        functionSecondAdapter.setMultiLine(true);
        viewBinding.functionSecond.addBannerLifecycleObserver(this)
                .setAdapter(functionSecondAdapter)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(this));
    }

    private void setListener() {
        viewBinding.vipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                changeStyle();
                // Emptying the list before the request means a purchase tap while loading, or
                // after a failed request, finds no chosen item and does nothing.
                priceList.clear();
                priceAdapter.setList(priceList);
                goodsList("member");
            }
        });
        viewBinding.svipType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                changeStyle();
                priceList.clear();
                priceAdapter.setList(priceList);
                goodsList("member_svip");
            }
        });
        viewBinding.tvLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goWeb(VipActivity.this, "OmyK会员服务条款", "https://www.vipapp.example/agreement/memberServiceAgreement.html");
            }
        });
        viewBinding.tvLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goWeb(VipActivity.this, "OmyK会员续费条款", "https://www.vipapp.example/agreement/cssagreement.html");
            }
        });
        viewBinding.llCheckAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticked icon follows the tier active at the moment of the tap; `changeStyle`
                // does not repaint it later.
                isChoose = !isChoose;
                if (isChoose) {
                    if (type == 0) {
                        viewBinding.ivChoose.setImageResource(R.mipmap.ic_vip_check);
                    } else {
                        viewBinding.ivChoose.setImageResource(R.mipmap.ic_svip_check);
                    }
                } else {
                    viewBinding.ivChoose.setImageResource(R.mipmap.cb_no);
                }
            }
        });
        viewBinding.rlPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChoose) { //未选择协议
                    Toaster.show("购买前请阅读并同意相关协议");
                    return;
                }
                // Uses the first item whose flag is set; with an empty list or no selection the
                // loop ends without any feedback.
                for (int i = 0; i < priceList.size(); i++) {
                    if (priceList.get(i).isChoose()) {
                        Goto.goPay(VipActivity.this, priceList.get(i).getId(), priceList.get(i).getGoodsName(), "1", "1"
                                , priceList.get(i).getPrice(), false, "vip");
                        break;
                    }
                }
            }
        });
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps exactly one item chosen: with three prices and a tap at position 1, the
                // flags become false, true, false.
                for (int i = 0; i < priceList.size(); i++) {
                    if (i == position) {
                        priceList.get(i).setChoose(true);
                    } else {
                        priceList.get(i).setChoose(false);
                    }
                }
                priceAdapter.setList(priceList);
                // Reads the item through the adapter at the same position the click reported, then
                // refreshes the price bar from it.
                setBottomData(priceAdapter.getData().get(position));
            }
        });
    }

    /**
     * Applies the look of the current tier, swapping the paired tab views so each tier's selected
     * and unselected views show in turn. It dereferences `priceAdapter` and both function
     * adapters, so it needs `initView` and `initBanner` to have run.
     */
    private void changeStyle() {
        if (type == 0) {
            viewBinding.ivVipTop.setImageResource(R.mipmap.ic_vip_top);
            viewBinding.ivTypeBg.setImageResource(R.mipmap.ic_vip_left);
            viewBinding.vipTypeChoose.setVisibility(View.VISIBLE);
            viewBinding.tvSvipUnchoose.setVisibility(View.VISIBLE);
            viewBinding.svipTypeChoose.setVisibility(View.GONE);
            viewBinding.tvVipUnchoose.setVisibility(View.GONE);
            priceAdapter.setType(0);
            viewBinding.tvFunctionTitle.getTextColorBuilder()
                    .setTextGradientColors(Color.parseColor("#FFE7AA"), Color.parseColor("#FBB07A"))
                    .intoTextColor();
            // The normal dot colour is the selected colour with an alpha byte in front, so
            // unselected indicator dots look like faint copies of the selected one.
            viewBinding.functionFirst.getIndicatorConfig().setNormalColor(Color.parseColor("#2BFFE8AB")).setSelectedColor(Color.parseColor("#FFE8AB"));
            viewBinding.functionSecond.getIndicatorConfig().setNormalColor(Color.parseColor("#2BFFE8AB")).setSelectedColor(Color.parseColor("#FFE8AB"));
            viewBinding.ivVipBuyBG.setImageResource(R.mipmap.ic_vip_buy);
            viewBinding.llReducePrice.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FCB17B")).intoBackground();
            viewBinding.tvReduceName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FCB17B")).intoBackground();
            viewBinding.tvReducePrice.setTextColor(Color.parseColor("#FCB17B"));
            viewBinding.tvPayPrice.setTextColor(Color.parseColor("#FA7C35"));
            viewBinding.tvRMB.setTextColor(Color.parseColor("#FA7C35"));
            viewBinding.tvPayPrice2.setTextColor(Color.parseColor("#FA7C35"));
            viewBinding.bottomContentLayout.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#211F2B"), Color.parseColor("#272430"), Color.parseColor("#3B3948"))
                    .intoBackground();
            viewBinding.ivLeftStar.setImageResource(R.mipmap.ic_vip_star);
            viewBinding.ivRightStar.setImageResource(R.mipmap.ic_vip_star);
        } else {
            viewBinding.ivVipTop.setImageResource(R.mipmap.ic_svip_top);
            viewBinding.ivTypeBg.setImageResource(R.mipmap.ic_vip_right);
            viewBinding.vipTypeChoose.setVisibility(View.GONE);
            viewBinding.tvSvipUnchoose.setVisibility(View.GONE);
            viewBinding.svipTypeChoose.setVisibility(View.VISIBLE);
            viewBinding.tvVipUnchoose.setVisibility(View.VISIBLE);
            priceAdapter.setType(1);
            viewBinding.tvFunctionTitle.getTextColorBuilder()
                    .setTextGradientColors(Color.parseColor("#D8C9FE"), Color.parseColor("#648CFB"))
                    .intoTextColor();
            viewBinding.functionFirst.getIndicatorConfig().setNormalColor(Color.parseColor("#2B829FFF")).setSelectedColor(Color.parseColor("#829FFF"));
            viewBinding.functionSecond.getIndicatorConfig().setNormalColor(Color.parseColor("#2B829FFF")).setSelectedColor(Color.parseColor("#829FFF"));
            viewBinding.ivVipBuyBG.setImageResource(R.mipmap.ic_svip_buy);
            viewBinding.llReducePrice.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#5E89FC")).intoBackground();
            viewBinding.tvReduceName.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#5E89FC")).intoBackground();
            viewBinding.tvReducePrice.setTextColor(Color.parseColor("#5E89FC"));
            viewBinding.tvPayPrice.setTextColor(Color.parseColor("#5E89FC"));
            viewBinding.tvRMB.setTextColor(Color.parseColor("#5E89FC"));
            viewBinding.tvPayPrice2.setTextColor(Color.parseColor("#5E89FC"));
            viewBinding.bottomContentLayout.getShapeDrawableBuilder()
                    .setSolidGradientColors(Color.parseColor("#211D28"), Color.parseColor("#272430"), Color.parseColor("#3B3948"))
                    .intoBackground();
            viewBinding.ivLeftStar.setImageResource(R.mipmap.ic_svip_star);
            viewBinding.ivRightStar.setImageResource(R.mipmap.ic_svip_star);
        }
        // Both banner adapters get the same tier as the price adapter, whichever branch ran above.
        functionFirstAdapter.setType(type);
        functionSecondAdapter.setType(type);
    }

    private void setDates() {
        List<String> list1 = new ArrayList<>();
        list1.add("闪照");
        list1.add("在线隐私");
        list1.add("距离隐私");
        list1.add("悄悄关注");
        list1.add("亲密榜隐私");
        list1.add("发布视频");
        list1.add("隐身访问");
        list1.add("隐私贴");
        vipFirstResultDates = new ArrayList<>();
        // Eight names split by 4 give two banner pages of four each.
        vipFirstResultDates = splitList(list1, 4);

        List<String> list2 = new ArrayList<>();
        list2.add("人格匹配");
        list2.add("好友申请");
        list2.add("推荐墙");
        list2.add("昵称修改");
        list2.add("社区发帖");
        list2.add("谁看过我");
        list2.add("动态置顶");
        list2.add("漫游加载");
        list2.add("相册数量");
        list2.add("专属铭牌");
        list2.add("语音贴");
        list2.add("高级筛选");
        list2.add("专属表情");
        list2.add("好友黑名单");
        list2.add("主页背景");
        list2.add("头像框");
        list2.add("聊天气泡");
        list2.add("聊天背景");
        list2.add("个签修改");
        list2.add("免广告");
        vipSecondResultDates = new ArrayList<>();
        // Twenty names split by 8 give pages of 8, 8 and 4; the last page is simply shorter.
        vipSecondResultDates = splitList(list2, 8);
    }

    /**
     * Cuts a list into consecutive pages of `sublistSize` items. Each page is copied into its own
     * `ArrayList`, so it does not stay a `subList` view of the input. An empty input gives an
     * empty result. A size of zero would never advance `i` on a non-empty list, so callers pass
     * positive sizes.
     */
    private static <T> List<List<T>> splitList(List<T> list, int sublistSize) {
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += sublistSize) {
            int endIndex = Math.min(i + sublistSize, list.size());
            result.add(new ArrayList<>(list.subList(i, endIndex)));
        }
        return result;
    }

    /**
     * Posts a JSON body for the first page of up to 20 goods of the given item type. The filter
     * fields are sent as empty strings and the token goes in the Authorization header. The loading
     * indicator shown here is dismissed in both the error and the response callback.
     */
    private void goodsList(String itemType) {
        showLoading();
        Map<String, String> param = getParam();
        param.put("createEndTime", "");
        param.put("createStartTime", "");
        param.put("createSysUserId", "");
        param.put("createSysUserNickName", "");
        param.put("goodsCategoryId", "");
        param.put("goodsName", "");
        param.put("itemType", itemType);
        param.put("pageNum", "1");
        param.put("pageSize", "20");
        OkHttpUtils.postString()
                .url(ConstantUrl.goodsList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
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
                            // A body that Gson parses to null, or a null code, throws inside this
                            // try block and ends in the generic server-error toast.
                            GoodsListBean model = getGson().fromJson(response, GoodsListBean.class);
                            if (model.getCode().equals("200")) {
                                if (model.getData() != null && !model.getData().isEmpty()) {
                                    // Clears again because the list may have been filled by
                                    // another response since the tab handler emptied it.
                                    priceList.clear();
                                    priceList.addAll(model.getData());
                                    // Preselecting the first item gives the purchase button and
                                    // the bottom bar a default choice without a tap.
                                    priceList.get(0).setChoose(true);
                                    priceAdapter.setList(priceList);
                                    setBottomData(model.getData().get(0));
                                } else
                                    Toaster.show("暂无充值商品");
                            } else
                                Toaster.show(model.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Fills the bottom price bar from one goods item. The price string is parsed to a double and
     * split by `numberUtils.splitDouble`; its two elements go to `tvPayPrice` and `tvPayPrice2`.
     * Non-numeric strings throw `NumberFormatException`, which `onResponse` catches but the
     * item-click path does not.
     */
    private void setBottomData(GoodsListBean.DataBean data) {
        viewBinding.tvPayPrice.setText(numberUtils.splitDouble(Double.parseDouble(data.getPrice()))[0]);
        viewBinding.tvPayPrice2.setText(numberUtils.splitDouble(Double.parseDouble(data.getPrice()))[1]);
        // Shown with the strike-through flag set in `initView`.
        viewBinding.tvOldPrice.setText("¥" + data.getShowPrice());
        // The saving is the show price minus the price: a show price of "30" and a price of "18"
        // give 12.0, which `formatDouble` formats before it is displayed.
        double discountPrice = Double.parseDouble(data.getShowPrice()) - Double.parseDouble(data.getPrice());
        viewBinding.tvReducePrice.setText("已优惠" + numberUtils.formatDouble(discountPrice) + "元");
    }
}
