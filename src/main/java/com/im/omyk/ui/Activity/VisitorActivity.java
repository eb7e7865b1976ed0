/*
 * Shows the user's visitor records, switchable between today's visits and the full history.
 * Picking a tab clears the shared dataList and queries the visitor endpoint; today's query adds a
 * dayStr filter. A successful response goes to queryRights, which posts the distinct visitor ids
 * to the rights endpoint. Only when that second call succeeds are the visitors appended, each
 * matched to its rights record and given a day label, and handed to the adapter. A separate silent
 * request fills the history total once on start, and tapping a row opens that user's space for VIP
 * users or a VIP offer popup otherwise.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.VisitorAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.VisitorBean;
import com.im.omyk.databinding.ActivityVisitorBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.GetVipCenterPopup;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

//来访记录
public class VisitorActivity extends CommonActivity<ActivityVisitorBinding> {
    /**
     * Built once in onCreate. The VIP flag it receives is read only at that moment.
     */
    private VisitorAdapter visitorAdapter;
    /**
     * The one list behind the adapter. ChooseType empties it and queryRights fills it, so item
     * positions always index into it.
     */
    private List<VisitorBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();

        viewBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //查看会员
        viewBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goVipService(VisitorActivity.this, "vip");
            }
        });

        //当日来访
        viewBinding.llChooseDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseType(true);
            }
        });

        //历史来访
        viewBinding.llChooseHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseType(false);
            }
        });

        // A span count of 1 makes the grid lay out as a single-column list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        visitorAdapter = new VisitorAdapter(dataList,AppUtils.getVipFlag());
        viewBinding.rvData.setAdapter(visitorAdapter);
        // The empty layout shows whenever dataList has no items, including the moment after
        // ChooseType clears it.
        visitorAdapter.setEmptyView(R.layout.view_empty);
        visitorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //点击进入，查看个人详细
                if (AppUtils.getVipFlag()){
                    // The position maps straight into dataList because the adapter was given that
                    // same list.
                    Goto.goMySpace(VisitorActivity.this,"other",dataList.get(position).getUserId());
                }else {
                    new XPopup.Builder(VisitorActivity.this)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new GetVipCenterPopup(VisitorActivity.this))
                            .show();
                }
            }
        });
        //进页面之后，默认是当日来访
        ChooseType(true);
        // Runs once, independent of the selected tab. The today count is set by visitorForDay
        // instead.
        visitorForHistoryNum();
    }

    /**
     * @description 查询历史来访
     */
    private void visitor() {
        // The spinner is dismissed on the response, then shown again by queryRights for its own
        // request.
        showLoading();

        // No dayStr parameter, so the whole history is returned. Page 1 with size 9999 fetches
        // everything in one page.
        OkHttpUtils.get()
                .url(ConstantUrl.visitor)
                .addParams("pageNum", "1")
                .addParams("pageSize", "9999")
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
                            VisitorBean visitorListAllRsp = getGson().fromJson(response, VisitorBean.class);
                            // The code is compared as the string "200". A null code throws inside
                            // the try and ends in the server-error toast.
                            if (visitorListAllRsp.getCode().equals("200")) {
                                // With null data nothing is loaded, and the list stays empty as
                                // ChooseType left it.
                                if (visitorListAllRsp.getData() != null) {
                                    queryRights(visitorListAllRsp);
                                }
                            } else {
                                Toaster.show(visitorListAllRsp.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }

    /**
     * @description 查询当日来访
     */
    private void visitorForDay() {
        showLoading();

        // Same endpoint as visitor(), narrowed to today by the dayStr value from
        // DateUtil.getCurrentDate().
        OkHttpUtils.get()
                .url(ConstantUrl.visitor)
                .addParams("dayStr", DateUtil.getCurrentDate())
                .addParams("pageNum", "1")
                .addParams("pageSize", "9999")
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
                            VisitorBean visitorBean = getGson().fromJson(response, VisitorBean.class);
                            if (visitorBean.getCode().equals("200")) {
                                if (visitorBean.getData() != null) {
                                    queryRights(visitorBean);
                                    // Counts raw records, so repeat visits by one user each add to
                                    // the count. It is set without waiting for queryRights.
                                    viewBinding.tvDayNum.setText(visitorBean.getData().size() + "");
                                }
                            } else {
                                Toaster.show(visitorBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * @description 历史来访的次数
     */
    private void visitorForHistoryNum() {

        // Shows no spinner and gives no toast on network failure, because it only fills the
        // history counter.
        OkHttpUtils.get()
                .url(ConstantUrl.visitor)
                .addParams("pageNum", "1")
                .addParams("pageSize", "9999")
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);

                        try {
                            VisitorBean visitorListAllRsp = getGson().fromJson(response, VisitorBean.class);
                            if (visitorListAllRsp.getCode().equals("200")) {
                                if (visitorListAllRsp.getData() != null) {
                                    // The total is the list size, so it cannot exceed the 9999
                                    // page size.
                                    viewBinding.tvHistoryNum.setText(visitorListAllRsp.getData().size() + "");
                                }
                            } else {
                                Toaster.show(visitorListAllRsp.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }

    /**
     * @description 选择当日来访和历史来访
     */
    private void ChooseType(boolean isDayType) {
        // Clearing first keeps the other tab's records out of the new results.
        // notifyDataSetChanged is needed because the list was mutated directly.
        dataList.clear();
        visitorAdapter.notifyDataSetChanged();
        // true=当日来访，false=历史来访
        if (isDayType) {
            viewBinding.ivChooseDay.setVisibility(View.VISIBLE);
            viewBinding.ivChooseHistory.setVisibility(View.GONE);
            visitorForDay();
        } else {
            viewBinding.ivChooseDay.setVisibility(View.GONE);
            viewBinding.ivChooseHistory.setVisibility(View.VISIBLE);
            visitor();
        }

    }

    /**
     * @description 查询vip
     */
    private void queryRights(VisitorBean bean) {
        // Removes duplicate ids while keeping first-seen order. For example, visitors A, B, A give
        // ids [A, B]. List.contains makes this quadratic in the record count.
        List<String> ids = new ArrayList<>();
        //去重进行查询
        for (int i = 0; i < bean.getData().size(); i++) {
            if (!ids.contains(bean.getData().get(i).getUserId())) {
                ids.add(bean.getData().get(i).getUserId());
            }
        }
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // Serialized below as the JSON body {"userIds":[...]}.
        params.put("userIds", ids);

        OkHttpUtils
                .postString()
                .url(ConstantUrl.queryRights)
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
                            QueryRightsBean rsp = getGson().fromJson(response, QueryRightsBean.class);
                            if (rsp.getCode().equals("200")) {
                                // The visitors are appended only after the rights call succeeds.
                                // If it fails, the list stays empty.
                                dataList.addAll(bean.getData());
                                Set set = new HashSet();
                                for (VisitorBean.DataBean dataBean : dataList) {
                                    // Keeps the part of visitorTimeStr before the first space. For
                                    // example, "d t" gives "d".
                                    String cusTime = dataBean.getVisitorTimeStr().split(" ")[0];//时间
                                    // The set remembers days already seen, so only the first
                                    // record of each day, in list order, gets setDate.
                                    if (!set.contains(cusTime)) {
                                        set.add(cusTime);
                                        dataBean.setDate(cusTime);
                                    }
                                    // Linear search where the first rights entry with the same
                                    // userId wins. Visitors with no match keep their vipData
                                    // unchanged.
                                    for (int i = 0; i < rsp.getData().size(); i++) {
                                        if (dataBean.getUserId().equals(rsp.getData().get(i).getUserId())) {
                                            dataBean.setVipData(rsp.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                // Passes dataList itself, the same list the adapter already holds.
                                visitorAdapter.setList(dataList);
                            } else {
                                Toaster.show(rsp.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
