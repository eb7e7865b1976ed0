/*
 * Sells a membership product in one of two variants selected by a left/right toggle, fetching that
 * variant's goods list from the server and showing its price, list price and discount. initView
 * builds the banner, wires the listeners and loads the left variant, matching the default type of
 * 0. Each toggle tap sets type, restyles the screen and banner, then reloads the list for that
 * variant. Each parsed response is stored in bean, and the purchase button pays for its first item
 * only once the agreement box is ticked.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Paint;
import android.view.View;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.RatingBannerAdapter;
import com.im.omyk.base.CommonFragment;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.databinding.FragmentRatingBinding;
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

public class RatingFragment extends CommonFragment<FragmentRatingBinding> {

    private RatingBannerAdapter ratingBannerAdapter;

    /**
     * 0 selects the left variant and the high_quality_dom item type, 1 the right variant and
     * high_quality_sado; changeStyle and the banner adapter both read it.
     */
    private int type = 0;
    /**
     * Two banner entries, 0 and 1, handed to the adapter as its data, so the banner shows two
     * pages.
     */
    private List<Integer> dates = new ArrayList<>();

    //  是否选择同意
    private boolean isChoose = false;

    /**
     * Last parsed goods-list response; null until the first response parses, and replaced by every
     * later one, whatever its code.
     */
    private GoodsListBean bean;

    @Override
    protected void initView() {
        initBanner();

        setListener();

        // changeStyle is not called here, so the first look of the screen comes from the layout
        // while the data is for type 0.
        goodsList("high_quality_dom");

        viewBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initBanner() {
        dates.add(0);
        dates.add(1);
        ratingBannerAdapter = new RatingBannerAdapter(getContext(), dates);

        // Auto loop is off, so pages change only by swiping; the lifecycle observer ties the
        // banner to this fragment.
        viewBinding.banner.addBannerLifecycleObserver(this).setAdapter(ratingBannerAdapter)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(getContext()));
    }

    private void setListener() {
        viewBinding.leftType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set before changeStyle so the restyle and the adapter see the new
                // variant before the reload starts.
                type = 0;
                changeStyle();
                goodsList("high_quality_dom");
            }
        });
        viewBinding.rightType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                changeStyle();
                goodsList("high_quality_sado");
            }
        });

        viewBinding.tvLink1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goWeb(getContext(),"OmyK会员服务条款","https://www.agreements.example/agreement/memberServiceAgreement.html");
            }
        });
        viewBinding.tvLink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goWeb(getContext(),"OmyK会员续费条款","https://www.agreements.example/agreement/cssagreement.html");
            }
        });
        viewBinding.llCheckAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag and the icon change together; the purchase click reads only the flag.
                isChoose = !isChoose;
                if (isChoose ) {
                    viewBinding.ivChoose.setImageResource(R.mipmap.ic_ratting_check);
                } else {
                    viewBinding.ivChoose.setImageResource(R.mipmap.cb_no);
                }
            }
        });
        viewBinding.rlPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check comes first, so an unticked box is reported even when no
                // goods have loaded yet.
                if (!isChoose){
                    Toaster.show("购买前请阅读并同意相关协议");
                    return;
                }
                // Covers no response yet, a response that failed to parse into data, and an empty
                // item list.
                if (bean == null || bean.getData() == null || bean.getData().isEmpty()) {
                    Toaster.show("服务器错误,请稍后再试");
                    return;
                }
                // Only the first item of the list is bought; the other arguments are fixed values
                // passed as written.
                Goto.goPay(getContext(),bean.getData().get(0).getId(),bean.getData().get(0).getGoodsName(),"1","1", bean.getData().get(0).getPrice(),false,"rating");
            }
        });
    }

    private void changeStyle() {
        if (type == 0) {
            viewBinding.ivTypeBg.setImageResource(R.mipmap.ic_ratting_left);
            viewBinding.ivBg.setImageResource(R.mipmap.ic_rating_dom_bg);
            viewBinding.leftChoose.setVisibility(View.VISIBLE);
            viewBinding.tvRightUnchoose.setVisibility(View.VISIBLE);
            viewBinding.rightTypeChoose.setVisibility(View.GONE);
            viewBinding.tvLeftUnchoose.setVisibility(View.GONE);
        } else {
            viewBinding.ivTypeBg.setImageResource(R.mipmap.ic_ratting_right);
            viewBinding.ivBg.setImageResource(R.mipmap.ic_rating_sado_bg);
            viewBinding.leftChoose.setVisibility(View.GONE);
            viewBinding.tvRightUnchoose.setVisibility(View.GONE);
            viewBinding.rightTypeChoose.setVisibility(View.VISIBLE);
            viewBinding.tvLeftUnchoose.setVisibility(View.VISIBLE);
        }
        // The adapter gets the new type and the banner jumps back to its first page, so the
        // variant's pages start from the beginning.
        ratingBannerAdapter.setType(type);
        viewBinding.banner.setCurrentItem(0);
    }

    private void goodsList(String itemType) {

        // Both callbacks call dismissLoading, so each request closes its own loading indicator.
        showLoading();

        Map<String, String> param = getParam();

        // Every filter is sent empty; only itemType varies, and page 1 with size 1000 asks for the
        // whole list in one page.
        param.put("createEndTime", "");
        param.put("createStartTime", "");
        param.put("createSysUserId", "");
        param.put("createSysUserNickName", "");
        param.put("goodsCategoryId", "");
        param.put("goodsName", "");
        param.put("itemType", itemType);
        param.put("pageNum",  "1");
        param.put("pageSize",  "1000");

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
                            // bean is assigned before the code check, so a non-200 response still
                            // replaces the data the purchase button reads.
                            bean = getGson().fromJson(response, GoodsListBean.class);
                            if (bean.getCode().equals("200")) {
                                // An empty data list throws IndexOutOfBoundsException and a null
                                // code throws NullPointerException; both land in the catch and
                                // show the server-error toast.
                                setBottomData(bean.getData().get(0));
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

    private void setBottomData(GoodsListBean.DataBean bean) {
        // splitDouble returns an array whose elements 0 and 1 fill the two price views; the price
        // string is parsed once for each view.
        viewBinding.tvPayPrice.setText(numberUtils.splitDouble(Double.parseDouble(bean.getPrice()))[0]);
        viewBinding.tvPayPrice2.setText(numberUtils.splitDouble(Double.parseDouble(bean.getPrice()))[1]);
        viewBinding.tvOldPrice.setText("¥"+bean.getShowPrice());
        // Discount is list price minus sale price, e.g. showPrice "99" and price "68" give 31.0,
        // which formatDouble turns into the "已优惠…元" text; a non-numeric price throws into the
        // caller's catch.
        double reducePrice = Double.parseDouble(bean.getShowPrice()) - Double.parseDouble(bean.getPrice());
        viewBinding.tvReducePrice.setText("已优惠"+ numberUtils.formatDouble(reducePrice) + "元");
        // The strike-through flag is OR-ed into the existing flags, so other paint flags stay and
        // repeated calls change nothing.
        viewBinding.tvOldPrice.setPaintFlags(viewBinding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
