/*
 * Shows the signed-in user's wallet: the coin balance and nickname from a base-info request, and a
 * list of consumption or recharge orders limited to a date range. There is also a recharge button
 * that loads coin goods into a popup. onCreate builds the list and sets the default range to the
 * bounds that DateUtil gives for the current month. onResume then reloads the profile and the
 * orders each time the screen comes to the front. postType, startTime and endTime are shared
 * state: tab taps and the two-step date picker change them and request the list again. All
 * requests go through OkHttpUtils callbacks and update the views when they return.
 */
package com.im.omyk.ui.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.WalletDetailAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.bean.OrderListBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityMyWalletBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.BuyCoinPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyWalletActivity extends CommonActivity<ActivityMyWalletBinding> implements View.OnClickListener {
    //订单列表
    private List<OrderListBean.DataBean> dataList = new ArrayList<>();
    //订单列表
    private WalletDetailAdapter walletDetailAdapter;
    //开始时间,结束时间
    private String startTime = "";
    private String endTime = "";

    //0 充值，1 消费
    private String postType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏透明
        setStatusBarTransparent();
        //订单列表
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(MyWalletActivity.this, 1));
        // The adapter is built on dataList itself, so clearing or refilling that list changes what
        // the adapter holds.
        walletDetailAdapter = new WalletDetailAdapter(dataList);
        viewBinding.rvData.setAdapter(walletDetailAdapter);
        // 设置空视图
        walletDetailAdapter.setEmptyView(R.layout.view_empty);
        //点击事件
        initListener();
        //获取时间
        viewBinding.tvDate.setText(DateUtil.getThisMonth1String()+ " 至 " + DateUtil.getThisMonth2String());
        // No request is made here. onResume runs after onCreate and makes the first load with
        // these values, which match the label set just above.
        startTime = DateUtil.getThisMonth1String();
        endTime = DateUtil.getThisMonth2String();
    }


    @Override
    protected void onResume() {
        // This runs on every return to the screen, not only the first, so the balance and the
        // order list are fetched again, for example after coming back from payment.
        super.onResume();
        //获取基本信息
        baseInfo();
        //请求列表
        orderList(postType, startTime, endTime);
    }

    private void initListener() {
        viewBinding.tvTitleXF.setOnClickListener(this);
        viewBinding.tvTitleCZ.setOnClickListener(this);
        viewBinding.tvDate.setOnClickListener(this);
        viewBinding.tvBuy.setOnClickListener(this);
        // The back button only closes this screen and sends no request.
        viewBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTitleXF:
                // The colours and indicators mark the consumption tab as active. postType is set
                // before orderList is called, so the matching response passes the type check. For
                // example, tap recharge and then consumption quickly: the late "0" reply meets
                // postType "1" and is ignored.
                viewBinding.tvTitleXF.setTextColor(Color.parseColor("#fff98d42"));
                viewBinding.tvTitleCZ.setTextColor(Color.parseColor("#80000000"));
                viewBinding.ivSignXF.setVisibility(View.VISIBLE);
                viewBinding.ivSignCZ.setVisibility(View.INVISIBLE);
                postType = "1";
                orderList("1", startTime, endTime);
                break;
            case R.id.tvTitleCZ:
                // This mirrors the consumption branch. The order of steps matters for the same
                // reason: postType must be "0" before the request goes out.
                viewBinding.tvTitleXF.setTextColor(Color.parseColor("#80000000"));
                viewBinding.tvTitleCZ.setTextColor(Color.parseColor("#fff98d42"));
                viewBinding.ivSignXF.setVisibility(View.INVISIBLE);
                viewBinding.ivSignCZ.setVisibility(View.VISIBLE);
                postType = "0";
                orderList("0", startTime, endTime);
                break;
            case R.id.tvDate:
                // 显示日期选择Dialog
                showDatePickerDialog(this);
                break;
            case R.id.tvBuy:
                //充值
                goodsList();
                break;
        }
    }

    /**
     * 日期选择
     *
     * @param context
     */
    private void showDatePickerDialog(Context context) {
        // Both dialogs open on today's date, not on the range that is currently shown.
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added. %02d pads both parts,
                        // so month index 2 with day 5 becomes "03" and "05". This gives the
                        // yyyy-MM-dd form that DateUtil's defaults are sent in alongside.
                        String selectedDate = year + "-" + String.format("%02d", monthOfYear + 1) + "-" +
                                String.format("%02d", dayOfMonth);
                        // startTime, the label and the list change only after an end date is
                        // chosen in the second dialog.
                        showDatePickerDialog2(context,selectedDate);
                    }
                }, year, month, day);
        datePickerDialog.setTitle("请选择开始日期");
        datePickerDialog.show();
    }

    /**
     * 日期选择
     *
     * @param context
     */
    private void showDatePickerDialog2(Context context, String st) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String selectedDate = year + "-" + String.format("%02d", monthOfYear + 1) + "-" +
                                String.format("%02d", dayOfMonth);
                        // The label, the list and both range fields change together only here,
                        // once both dates are known. The start string is carried in from the first
                        // dialog.
                        viewBinding.tvDate.setText(st+" 至 "+selectedDate);
                        // Rows are cleared before the request, so nothing from the old range stays
                        // in the backing list while the new range loads.
                        dataList.clear();
                        startTime = st;
                        endTime = selectedDate;
                        // The values just stored are passed on directly. A later onResume or tab
                        // tap reuses this same range.
                        orderList(postType, st,selectedDate);
                    }
                }, year, month, day);
        datePickerDialog.setTitle("请选择结束日期");
        datePickerDialog.show();
    }


    /**
     * Asks for the first page, at most 9 items, of goods whose itemType is virtual_coin_android.
     * The other filters are sent as empty strings.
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
                        // The loading indicator is dismissed on both error and success, so
                        // showLoading above never stays on screen.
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
                            // The server code is compared as the string "200". A missing code or
                            // data throws inside the try, lands in the catch and shows the
                            // server-error toast.
                            if (goodsListBean.getCode().equals("200")) {
                                BuyCoinPopup buyCoinPopup = new BuyCoinPopup(MyWalletActivity.this, goodsListBean);
                                // Choosing an item in the popup passes its id, name and price to
                                // Goto.goPay. This screen does nothing else with the choice.
                                buyCoinPopup.setOnSelectListener(new BuyCoinPopup.OnSelectListener() {
                                    @Override
                                    public void onItemSelected(GoodsListBean.DataBean bean) {
                                        Goto.goPay(MyWalletActivity.this, bean.getId(), bean.getGoodsName(), "1", "1", bean.getPrice(), true, "coin");
                                    }
                                });
                                // The popup object is built before this check, but it is only
                                // shown when at least one good came back. Otherwise a toast says
                                // there are no recharge goods.
                                if (goodsListBean.getData().size() != 0) {
                                    // With isDestroyOnDismiss, each tap on the recharge button
                                    // builds and shows a fresh popup instead of reusing an old
                                    // one.
                                    new XPopup.Builder(MyWalletActivity.this)
                                            .moveUpToKeyboard(false)
                                            .isDestroyOnDismiss(true)
                                            .asCustom(buyCoinPopup)
                                            .show();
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


    //获取基本信息
    private void baseInfo() {
        // Unlike the other two requests, this one shows no loading indicator, so it runs quietly
        // alongside the order list started in onResume.
        OkHttpUtils
                .get()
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
                            if (baseInfoBean.getCode().equals("200")) {
                                //用户信息
                                UserCache.setUserBean(baseInfoBean.getData());
                                //虚拟币数量
                                viewBinding.tvMoney.setText(baseInfoBean.getData().getVirtualCoinBalance());
                                viewBinding.tvName.setText(baseInfoBean.getData().getNickName());
                            } else {
                                Toaster.show(baseInfoBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    //订单列表
    private void orderList(String type, String startTime, String endTime) {
        showLoading();
        Map<String, String> params = getParam();
        // orderType carries the tab value: "1" for consumption and "0" for recharge, as in
        // postType.
        params.put("orderType", type);
        params.put("pageNum", "1");
        // Page 1 with a size of 1000 fetches the whole range in one call. The screen has no
        // further paging.
        params.put("pageSize", "1000");
        // Only the recharge tab adds payStatus "1", so that tab lists paid recharges while
        // consumption orders are sent without a status filter.
        if (type.equals("0")) {
            //充值列表显示充值成功的列表
            params.put("payStatus", "1");
        }
        // The range strings are sent exactly as given: the DateUtil month bounds by default, or
        // the two picked dates.
        params.put("payStartTime", startTime);
        params.put("payEndTime", endTime);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.orderList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the list is left as it was, and only a toast and a
                        // log entry are produced.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            OrderListBean orderListBean = getGson().fromJson(response, OrderListBean.class);
                            // The list is replaced only when data is non-null and the response is
                            // for the selected tab; otherwise the rows on screen stay.
                            if (orderListBean.getData() != null && type.equals(postType)) {
                                dataList.clear();
                                dataList.addAll(orderListBean.getData());
                                // Every row is flagged by whether it came from the recharge
                                // request, since the order beans themselves are used for both
                                // tabs.
                                for(int i =0;i<dataList.size();i++){
                                    if(type.equals("0")){
                                        dataList.get(i).setChong(true);
                                    }else{
                                        dataList.get(i).setChong(false);
                                    }
                                }
                                // The adapter receives the same dataList object it was built with,
                                // now holding the new rows.
                                walletDetailAdapter.setList(dataList);
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing field ends here. The list is not
                            // changed and a generic server-error toast is shown.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }



}
