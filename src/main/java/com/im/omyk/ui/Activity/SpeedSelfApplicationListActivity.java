/*
 * Lists the applications for one record, whose id comes from the intent, ten per page, and adds
 * per-user rights data to each item before showing it. Each page takes two requests. postPageList
 * fetches the page, then queryRights posts that page's distinct user ids and attaches the returned
 * entries to the items by userId. A 100 ms named timer then hands the list to the adapter,
 * replacing it on page 1 and appending otherwise. The shared page counter is reset on every
 * onResume, advanced by load-more and rolled back on failure. A "5001" code hides the list and
 * shows the VIP prompt instead.
 */
package com.im.omyk.ui.Activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.SpeedApplyListAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.LeadNewBiz;
import com.im.omyk.databinding.ActivitySpeedSelfApplyListBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

@Route(path = "/ui/Activity/SpeedSelfApplicationListActivity")
public class SpeedSelfApplicationListActivity extends VMBaseActivity<ActivitySpeedSelfApplyListBinding> implements OnRefreshLoadMoreListener {

    /**
     * Name of the RxTimerUtil timer that delivers a page to the adapter. The same name is
     * cancelled before each start and again in onDestroy.
     */
    public static final String UP_TIMER = "UP_APPLY_TIMER";

    /**
     * Filled from the "id" extra by ARouter.inject in initView, and sent as
     * speedMatchPublishRecordId with every page request.
     */
    @Autowired(name = "id")
    public int id;
    /**
     * Filled from the "num" extra and shown as text in tvNum.
     */
    @Autowired(name = "num")
    public int num;

    public static void startActivity(int id, int num) {
        // The extra keys must match the @Autowired names above, or the fields keep their default
        // value of 0.
        ARouter.getInstance().build("/ui/Activity/SpeedSelfApplicationListActivity").withInt("id", id).withInt("num", num).navigation();
    }

    private SpeedApplyListAdapter mAdapter;
    private int page = 1;
    private Map<String, Object> params;

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpeedApplyListAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        // No request is made here. onResume loads the list from the first page each time the
        // screen returns to the foreground.
        params = LeadNewBiz.getInstance().createDefaultGuideParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because every resume restarts at page 1, any pages loaded further down are discarded
        // whenever the user comes back to this screen.
        page = 1;
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.llVip.setOnClickListener(view -> {
            Log.e("点击了开同vip", "=====");
            Goto.goVipService(this, "svip");
        });
        // Shows num, which ARouter.inject filled from the "num" extra.
        viewBinding.tvNum.setText(String.valueOf(num));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                // Passes the whole item, including any vip data queryRights attached to it.
                ApplyDetailsActivity.startActivity((HomeSpeedBean) adapter.getData().get(position));

            }
        });
    }

    private void postPageList() {
        showLoading();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        // Ties every page request to the record this screen was opened for.
        params.put("speedMatchPublishRecordId", id);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.taApplyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        // Rolls back only a load-more page, so the next load-more retries the same
                        // page number.
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Logger.json(response);
                        try {
                            Type type = new TypeToken<ResultBean<List<HomeSpeedBean>>>() {
                            }.getType();
                            ResultBean resultBean = new Gson().fromJson(response, type);
                            // A successful response hides the VIP prompt and shows the list again,
                            // in case an earlier "5001" swapped them.
                            if (resultBean.getCode().equals("200")) {
                                viewBinding.vipLayout.setVisibility(View.GONE);
                                viewBinding.smartRefreshLayout.setVisibility(View.VISIBLE);
                                // Only null data takes this branch. On page 1 it clears the list
                                // and shows a "no content" toast; on later pages it shows the
                                // server's message. A non-null empty list still goes to
                                // queryRights, which then posts an empty userIds array.
                                if (resultBean.getData() == null) {
                                    dismissLoading();
                                    if (page == 1) {
                                        mAdapter.setNewInstance(new ArrayList<>());
                                        Toaster.show("暂无内容");
                                    } else {
                                        Toaster.show(resultBean.getMsg());
                                    }
                                } else {
                                    // The loading indicator stays up here; the queryRights
                                    // callbacks dismiss it.
                                    queryRights((List<HomeSpeedBean>) resultBean.getData());
                                }
                            } else {
                                dismissLoading();
                                // Any non-200 code undoes the load-more increment before the code
                                // is inspected further.
                                if (page > 1) page--;
                                // "5001" swaps the list for the VIP layout, whose llVip click
                                // opens the "svip" service page.
                                if (resultBean.getCode().equals("5001")) {
                                    viewBinding.vipLayout.setVisibility(View.VISIBLE);
                                    viewBinding.smartRefreshLayout.setVisibility(View.GONE);
                                } else {
                                    Toaster.show(resultBean.getMsg());
                                }
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            if (page > 1) page--;
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }


    private void queryRights(List<HomeSpeedBean> data) {
        // A null page is treated as empty, so the rights request still goes out, with no ids.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Shallow copy: it holds the same bean objects, so setVipData below changes the items that
        // reach the adapter.
        List<HomeSpeedBean> postList = new ArrayList<>();
        postList.addAll(data);
        List<String> userIds = new ArrayList<>();
        // Keeps each user id once, in first-seen order. For example, items from users a, b, a give
        // ["a", "b"].
        for (int i = 0; i < data.size(); i++) {
            if (!userIds.contains(data.get(i).getUserId())) {
                userIds.add(data.get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object with one key, userIds, holding the list of ids.
        map.put("userIds", userIds);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // When the rights request fails, the page's items are never shown and the
                        // adapter keeps its current contents.
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Dismissed first, so the indicator clears whether or not the response
                        // parses.
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                            if (bean.getCode().equals("200")) {
                                // For each item, the first rights entry with the same userId is
                                // attached. An item with no matching entry is left without vip
                                // data from this response.
                                for (HomeSpeedBean homeSpeedBean : postList) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (homeSpeedBean.getUserId().equals(bean.getData().get(i).getUserId())) {
                                            homeSpeedBean.setVipData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                // The pending update is cancelled before a new one starts. page is
                                // read when the timer fires, 100 ms later, not when the request
                                // was sent.
                                RxTimerUtil.cancel(UP_TIMER);
                                RxTimerUtil.timer(100, UP_TIMER, TimeUnit.MILLISECONDS, () -> {
                                    if (page == 1) {
                                        mAdapter.setNewInstance(postList);
                                    } else {
                                        mAdapter.addData(postList);
                                    }
                                });
                            } else {
                                // On a non-200 rights response, only the message is shown and the
                                // list is not updated.
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending update so the timer does not touch the adapter after the screen is
        // destroyed.
        RxTimerUtil.cancel(UP_TIMER);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request. A failure rolls it back.
        page++;
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the final adapter update replace the list instead of appending to it.
        page = 1;
        postPageList();
    }
}
