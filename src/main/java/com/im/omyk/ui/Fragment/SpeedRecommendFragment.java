/*
 * Loads a paged recommendation list from the server into a one-column list, and adds each item's
 * membership data before showing it. onRefresh sets page to 1 and onLoadMore increments it, and
 * both call postPageList. postPageList posts the filter map from curBean with orderBy, the
 * location and the paging fields, then passes any non-null result to queryRights. queryRights
 * fetches rights for the distinct user ids in one request and attaches them to the items. It then
 * replaces the adapter list for page 1 or appends for later pages. Each list response ends the
 * parent HomeMatchNewFragment's refresh or load-more state.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeSpeedRecommendListAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.SpeedScreenBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeSpeedBinding;
import com.im.omyk.ui.Activity.CpDetailsActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.SpeedSelectPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

public class SpeedRecommendFragment extends CommonLazyFragment<FragmentHomeSpeedBinding> {
    private static final int PAGE_SIZE = 10;//每页展示数据条数
    /**
     * Key for the delayed adapter update; it is cancelled before each new schedule and in
     * onDestroyView.
     */
    public static final String UP_TIMER = "UP_RECOMMEND_TIMER";
    private HomeSpeedRecommendListAdapter mAdapter;
    /**
     * Passed to curBean.toMap with every list request; starts at 1 and changes only through
     * switchTimeOrderBy.
     */
    private int orderBy = 1;
    private SpeedScreenBean curBean;
    /**
     * Page of the latest list request; reset to 1 on refresh, incremented on load more and stepped
     * back when a later page fails.
     */
    private int page = 1;
    /**
     * Carries the requested page from postPageList into queryRights, which copies it at once so
     * its callbacks choose replace or append by the page that produced the data.
     */
    private int rightsPage = 1;//本次vip查询对应的页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // The size check skips a position past the end of the data; the first argument tells
        // CpDetailsActivity whether the item's userId equals the logged-in user's.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                HomeSpeedBean bean = (HomeSpeedBean) adapter.getData().get(position);
                CpDetailsActivity.startActivity(bean.getUserId().equals(UserCache.getUserBean().getUserId()), bean);
            }
        });
    }

    @Override
    protected void initView() {
        curBean = new SpeedScreenBean();
        // A span count of 1 lays the items out as a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mAdapter = new HomeSpeedRecommendListAdapter();
        viewBinding.rvData.setAdapter(mAdapter);
        // Shown when the adapter holds no data, e.g. after page 1 is set to an empty list.
        mAdapter.setEmptyView(R.layout.view_empty);
    }


    @Override
    public void initData() {
        onRefresh();
    }

    public void onRefresh() {
        // Page 1 makes the result replace the list instead of appending to it.
        page = 1;
        //加载列表数据
        postPageList();
    }

    public void onLoadMore() {
        // The increment happens before the request, and the error paths undo it so the next load
        // more asks for the same page again.
        page++;
        postPageList();
    }

    /**
     * 切换时间排序方式
     *
     * @param orderBy
     */
    public void switchTimeOrderBy(int orderBy) {
        // Only a changed order reloads; passing the current value does nothing.
        if (this.orderBy != orderBy) {
            this.orderBy = orderBy;
            onRefresh();
        }
    }

    public void showFiltrateDialog() {
        // The popup opens on the current filter, and its listener swaps in the new selection and
        // reloads from page 1.
        SpeedSelectPopup speedSelectPopup = new SpeedSelectPopup(getContext(), curBean);
        speedSelectPopup.setOnSelectListener(curBean -> {
            //筛选
            this.curBean = curBean;
            onRefresh();
        });
        new XPopup.Builder(getActivity())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(speedSelectPopup).show();
    }

    /**
     * 获取列表数据
     */
    private void postPageList() {
        showLoading();
        //获取地图参数
        //定位信息
        Map<String, Object> map = curBean.toMap(orderBy, MainActivity.latLng);
        //分页参数
        map.put("pageNum", page);//当前页
        // Snapshot of page at send time, because page can change through another refresh or load
        // more before this request answers.
        final int reqPage = page;
        map.put("pageSize", PAGE_SIZE);//每页显示条数
        Log.e("请求参数", new Gson().toJson(map));
        OkHttpUtils.postString().url(ConstantUrl.speedRecommendList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                finishRefreshLoadMore();
                // Undoes onLoadMore's increment, e.g. a failed page 3 sets page back to 2 so the
                // next load more requests 3 again; page 1 stays 1.
                if (page > 1) page--;
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                finishRefreshLoadMore();
                Logger.json(response);
                try {
                    // The anonymous TypeToken subclass keeps the generic type so Gson builds a
                    // List of HomeSpeedBean inside ResultBean.
                    ResultBean<List<HomeSpeedBean>> bean = new Gson().fromJson(response, new TypeToken<ResultBean<List<HomeSpeedBean>>>() {
                    }.getType());
                    if (bean.getCode().equals("200")) {
                        // A success without data dismisses loading here, because no rights query
                        // follows; page 1 is cleared to the empty view.
                        if (bean.getData() == null) {
                            dismissLoading();
                            if (page == 1) {
                                mAdapter.setNewInstance(new ArrayList<>());
                                Toaster.show("暂无内容");
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } else {
                            // Loading stays visible until a queryRights callback dismisses it.
                            rightsPage = reqPage;
                            queryRights(bean.getData());
                        }
                    } else {
                        dismissLoading();
                        if (page > 1) page--;
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception from parsing the response or reading its code lands here.
                    dismissLoading();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * 批量查询用户会员权益
     */
    private void queryRights(List<HomeSpeedBean> list) {
        final int reqPage = rightsPage;
        if (list == null) {
            list = new ArrayList<>();
        }
        List<HomeSpeedBean> finalList = list;
        // Copy handed to the adapter; it holds the same item objects, so setVipData below changes
        // what gets displayed.
        List<HomeSpeedBean> postList = new ArrayList<>();
        postList.addAll(finalList);
        List<String> userIds = new ArrayList<>();
        // Collects each user id once, e.g. items for users A, B, A give [A, B].
        for (int i = 0; i < finalList.size(); i++) {
            if (!userIds.contains(finalList.get(i).getUserId())) {
                userIds.add(finalList.get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        OkHttpUtils.postString().url(ConstantUrl.queryRights).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The page is still shown without membership data, so a failed rights query does
                // not lose the list items.
                dismissLoading();
                if (reqPage == 1) {
                    mAdapter.setNewInstance(postList);
                } else {
                    mAdapter.addData(postList);
                }
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                try {
                    QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                    if (bean.getCode().equals("200")) {
                        // Each item gets the first rights entry with the same userId; items with
                        // no match are left unchanged.
                        for (HomeSpeedBean data : postList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (data.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    data.setVipData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }
                        Log.e("请求vip数据", postList.size() + ";page=" + page);
                        //延时100毫秒后刷新列表
                        RxTimerUtil.cancel(SpeedRecommendFragment.UP_TIMER);
                        RxTimerUtil.timer(100, SpeedRecommendFragment.UP_TIMER, TimeUnit.MILLISECONDS, () -> {
                            // The page of the originating request decides replace versus append.
                            if (reqPage == 1) {
                                mAdapter.setNewInstance(postList);
                            } else {
                                mAdapter.addData(postList);
                            }
                        });
                    } else {
                        // A non-200 rights answer still shows the items, without membership data.
                        Toaster.show(bean.getMsg());
                        if (reqPage == 1) {
                            mAdapter.setNewInstance(postList);
                        } else {
                            mAdapter.addData(postList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending update from touching the adapter after the view is destroyed.
        RxTimerUtil.cancel(SpeedRecommendFragment.UP_TIMER);
    }

    private void finishRefreshLoadMore() {
        ((HomeMatchNewFragment) getParentFragment()).finishRefreshLoadMore();
    }
}
