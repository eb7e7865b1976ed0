/*
 * Shows a paged, single-column list of nearby users filtered by a SpeedScreenBean and a sort
 * order, and only while MainActivity.latLng holds a location. Each page takes two requests: the
 * user list, then a rights query for that page's distinct user IDs, whose records are attached to
 * matching items before they are shown. A request for page 1 replaces the list and any later page
 * appends, so page is reset on refresh, advanced on load-more and stepped back on failure. A
 * LocationSuccessEvent from EventBus triggers a refresh, and the end of every refresh or load-more
 * is reported to the parent, which must be a HomeMatchNewFragment.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeSpeedListAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.SpeedScreenBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeNearSpeedBinding;
import com.im.omyk.event.LocationSuccessEvent;
import com.im.omyk.event.NeedLocationEvent;
import com.im.omyk.ui.Activity.CpDetailsActivity;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.SpeedSelectPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搭子速配-搭子速联
 */
public class SpeedNearbyFragment extends CommonLazyFragment<FragmentHomeNearSpeedBinding> {

    /**
     * Key of the delayed adapter update; it is cancelled before each new schedule and when the
     * view is destroyed.
     */
    public static final String UP_TIMER = "UP_NEARBY_TIMER";

    private HomeSpeedListAdapter mAdapter;//适配器

    /**
     * Replaced by the popup's selection; toMap builds the base request body from it, the sort
     * order and the location.
     */
    private SpeedScreenBean curBean;//筛选条件
    private int page = 1;//页码
    /**
     * Hands the requesting page from postPageList to queryRights, which copies it into a final
     * local at once.
     */
    private int rightsPage = 1;//本次vip查询对应的页码
    private int orderBy = 1;//排序方式

    private static final int PAGE_SIZE = 10;//单页数据

    @Override
    protected void setListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so location events arrive for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        //初始化筛选条件
        curBean = new SpeedScreenBean();
        // A grid with span count 1 lays items out as a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mAdapter = new HomeSpeedListAdapter();
        viewBinding.rvData.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.view_empty);
        mAdapter.addChildClickViewIds(R.id.ivHead);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {//头像点击
            // The profile image comes first, then each comma-separated URL, e.g. "a.jpg,b.jpg"
            // gives [profile, a.jpg, b.jpg] opened at the profile; with no imageUrls nothing
            // opens.
            HomeSpeedBean bean = (HomeSpeedBean) adapter.getData().get(position);

            List<String> images = new ArrayList<>();
            images.add(bean.getProfile());
            if (bean.getImageUrls() != null) {
                images.addAll(Arrays.asList(bean.imageUrls.split(",")));
                Goto.goPhotoView(getContext(), images, 0);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {//item点击
            // Ignores taps whose position is past the end of the current data.
            if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                return;
            }

            HomeSpeedBean bean = (HomeSpeedBean) adapter.getData().get(position);

            // The first argument is true when the tapped item is the logged-in user.
            CpDetailsActivity.startActivity(bean.getUserId().equals(UserCache.getUserBean().getUserId()), bean);
        });

        //定位
        viewBinding.permissionLayout.btnAgree.setOnClickListener(v -> {
            // Asks for a location; this fragment refreshes when a LocationSuccessEvent arrives.
            EventBus.getDefault().post(new NeedLocationEvent());
        });
    }

    @Override
    public void initData() {
        // Without a location the permission panel is shown and nothing is requested.
        if (MainActivity.latLng == null) {
            viewBinding.permissionLayout.mLocationLl.setVisibility(View.VISIBLE);
        } else {
            viewBinding.permissionLayout.mLocationLl.setVisibility(View.GONE);

            onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationSuccessEvent event) {
        onRefresh();
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        if (MainActivity.latLng == null) {
            // The parent's refresh indicator is ended even though no request is made.
            finishRefreshLoadMore();

            viewBinding.permissionLayout.mLocationLl.setVisibility(View.VISIBLE);
            return;
        } else {
            viewBinding.permissionLayout.mLocationLl.setVisibility(View.GONE);
        }

        // page 1 makes the result replace the list.
        page = 1;
        postPageList();
    }

    /**
     * 上拉加载
     */
    public void onLoadMore() {
        if (MainActivity.latLng == null) {
            finishRefreshLoadMore();

            viewBinding.permissionLayout.mLocationLl.setVisibility(View.VISIBLE);
            return;
        }

        // page advances before the request; its value when the request is sent decides append
        // versus replace.
        page++;
        postPageList();
    }

    /**
     * 发起请求前，切换排序
     *
     * @param orderBy
     */
    public void switchTimeOrderBy(int orderBy) {
        // A refresh runs only when the sort order actually changes.
        if (this.orderBy != orderBy) {
            this.orderBy = orderBy;
            onRefresh();
        }
    }

    public void showFiltrateDialog() {
        SpeedSelectPopup popup = new SpeedSelectPopup(getContext(), curBean);
        // The lambda parameter hides the field, so the field is set through
        // SpeedNearbyFragment.this.
        popup.setOnSelectListener(curBean -> {
            SpeedNearbyFragment.this.curBean = curBean;
            onRefresh();
        });
        new XPopup.Builder(getActivity())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup).show();
    }

    /**
     * 发起数据请求
     */
    private void postPageList() {
        showLoading();

        Map<String, Object> map = curBean.toMap(orderBy, MainActivity.latLng);//加入基础数据
        map.put("pageNum", page);
        // The page sent is captured because page can change before the response arrives, for
        // example through another load-more.
        final int reqPage = page;
        map.put("pageSize", PAGE_SIZE);

        Log.e("请求参数", new Gson().toJson(map));
        OkHttpUtils.postString()
                .url(ConstantUrl.speedNearbyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        finishRefreshLoadMore();
                        // Steps page back so the next load-more retries the same page; page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }

                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // On success the loading indicator stays up until the rights query
                        // finishes.
                        finishRefreshLoadMore();
                        Logger.json(response);
                        try {
                            ResultBean<List<HomeSpeedBean>> result = new Gson().fromJson(response, new TypeToken<ResultBean<List<HomeSpeedBean>>>() {
                            }.getType());

                            if (!result.getCode().equals("200")) {
                                dismissLoading();
                                if (page > 1) {
                                    page--;
                                }
                                Toaster.show(result.getMsg());
                                return;
                            }

                            // Null data on page 1 clears the list; on a later page the list is
                            // kept and page is not stepped back.
                            if (result.getData() == null) {
                                dismissLoading();
                                if (page == 1) {
                                    mAdapter.setNewInstance(new ArrayList<>());
                                    Toaster.show("暂无内容");
                                } else {
                                    Toaster.show(result.getMsg());
                                }
                                return;
                            }

                            // reqPage, not page, is handed on, so the rights step uses the page
                            // this response belongs to.
                            rightsPage = reqPage;
                            queryRights(result.getData());
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * vip
     *
     * @param list
     */
    private void queryRights(List<HomeSpeedBean> list) {
        final int reqPage = rightsPage;
        // A null list is treated as empty, and the request is still sent with no IDs.
        if (list == null) {
            list = new ArrayList<>();
        }

        // Copy that is enriched and given to the adapter.
        List<HomeSpeedBean> postList = new ArrayList<>();
        postList.addAll(list);

        //处理用户id去重
        List<String> ids = new ArrayList<>();
        // Keeps each user ID once, in first-seen order, e.g. [u1, u2, u1] sends [u1, u2].
        for (int i = 0; i < list.size(); i++) {
            if (!ids.contains(list.get(i).getUserId())) {
                ids.add(list.get(i).getUserId());
            }
        }

        Map<String, List<String>> map = new HashMap<>();
        map.put("userIds", ids);

        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        // On network failure the items are still shown, without rights data.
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

                                // Each item gets the first record with its user ID; items with no
                                // match keep whatever rights data they already had.
                                for (HomeSpeedBean d : postList) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (d.getUserId().equals(bean.getData().get(i).getUserId())) {
                                            d.setVipData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }

                                Log.e("请求vip数据", postList.size() + ";page=" + page);
                                // Cancelling under the shared key means that of two responses
                                // arriving within 100 ms, only the later one's update runs.
                                RxTimerUtil.cancel(UP_TIMER);
                                RxTimerUtil.timer(100, UP_TIMER, TimeUnit.MILLISECONDS, () -> {
                                            // The page of the originating request decides
                                            // replace versus append.
                                            if (reqPage == 1) {
                                                mAdapter.setNewInstance(postList);
                                            } else {
                                                mAdapter.addData(postList);
                                            }
                                        }
                                );
                            } else {
                                // A non-200 rights answer still shows the items, without rights
                                // data.
                                Toaster.show(bean.getMsg());
                                if (reqPage == 1) {
                                    mAdapter.setNewInstance(postList);
                                } else {
                                    mAdapter.addData(postList);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure here leaves the adapter unchanged, and the loading
                            // indicator was already dismissed.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending update from touching the adapter after the view is gone.
        RxTimerUtil.cancel(UP_TIMER);
    }

    /**
     * Casts the parent, so any other parent type throws ClassCastException and a missing parent
     * throws NullPointerException.
     */
    private void finishRefreshLoadMore() {
        ((HomeMatchNewFragment) getParentFragment()).finishRefreshLoadMore();
    }

}
