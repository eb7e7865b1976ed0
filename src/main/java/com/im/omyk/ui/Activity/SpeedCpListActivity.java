/*
 * Shows a paged list of speed-match entries. Each page comes from a recommendation endpoint and is
 * then enriched by a second request for per-user rights before it reaches the adapter.
 * postPageList sends orderBy, pageNum and pageSize. On success it removes the current user's own
 * entry and passes the rest to queryRights, which posts the distinct user ids, attaches each
 * matching rights record, and after a 100 ms timer either replaces the list (page 1) or appends to
 * it. Pull-to-refresh resets page to 1 and load-more raises it, and the shared page field decides
 * whether rows replace or extend the list.
 */
package com.im.omyk.ui.Activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.SpeedCpAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.LeadNewBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityCpListBinding;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 功能描述：更多疾速配
 */
@Route(path = "/ui/Activity/SpeedCpListActivity")
public class SpeedCpListActivity extends VMBaseActivity<ActivityCpListBinding> implements OnRefreshLoadMoreListener {
    /**
     * Sent unchanged with every page request; nothing in this class moves it from 1.
     */
    private int orderBy = 1;
    /**
     * Page number starting at 1; page 1 makes the adapter's data be replaced, higher values append
     * to it.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    private SpeedCpAdapter mAdapter;
    private Map<String, Object> params;
    /**
     * Static launcher that navigates through the route declared on this class, passing no extras.
     */
    public static void startActivity() {
        ARouter.getInstance().build("/ui/Activity/SpeedCpListActivity").navigation();
    }

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpeedCpAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        params = LeadNewBiz.getInstance().createDefaultGuideParams();
        // The first page is requested as soon as the list and adapter exist.
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.tvMore.setOnClickListener(v -> SpeedCpApplicationListActivity.startActivity());
        viewBinding.ivBack.setOnClickListener(v -> finish());

        // Only these two child views report child clicks; a tap anywhere else in a row goes to the
        // item click listener below.
        mAdapter.addChildClickViewIds(R.id.ivHead, R.id.iv_avatar);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HomeSpeedBean bean = (HomeSpeedBean) adapter.getData().get(position);
            if (view.getId() == R.id.ivHead) {
                // The profile picture goes first, followed by each comma-separated entry of
                // imageUrls; e.g. profile P and imageUrls "a,b" give [P, a, b].
                List<String> photos = new ArrayList<>();
                photos.add(bean.getProfile());
                photos.addAll(Arrays.asList(bean.imageUrls.split(",")));
                // The last argument is the starting index, so 1 opens on the first of imageUrls
                // rather than the profile picture.
                Goto.goPhotoView(this, photos,1);

            } else if (view.getId() == R.id.iv_avatar) {
                List<String> photos = new ArrayList<>();
                photos.add(bean.getProfile());
                photos.addAll(Arrays.asList(bean.imageUrls.split(",")));
                // Same list as for ivHead, but opened at index 0, the profile picture.
                Goto.goPhotoView(this, photos,0);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check skips a position that is no longer present in the adapter's data.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                CpDetailsActivity.startActivity(false, (HomeSpeedBean) adapter.getData().get(position));
            }
        });


    }

    /**
     * Key of the RxTimerUtil timer that delivers rows to the adapter; it is cancelled before each
     * new schedule and in onDestroy.
     */
    public static final String UP_TIMER = "UP_CP_TIMER";
    private void postPageList() {
        showLoading();
        // Built fresh per request from the current fields; e.g. after two load-mores it sends
        // orderBy 1, pageNum 3, pageSize 10.
        Map<String, Object> params = new HashMap<>();
        params.put("orderBy", orderBy);
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);

        OkHttpUtils.postString()
                .url(ConstantUrl.speedRecommendList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both the loading dialog and the refresh indicators are cleared. A failed
                // load-more lowers page again so the same page is requested next time.
                if (page > 1) {
                    page--;
                }
                dismissLoading();
                finishRefreshLoadMore();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }


            @Override
            public void onResponse(String response, int id) {
                // The refresh and load-more indicators stop as soon as any reply arrives, while
                // the loading dialog stays until queryRights ends or one of the branches below
                // dismisses it.
                finishRefreshLoadMore();
                Logger.json(response);
                try {
                    ResultBean<List<HomeSpeedBean>> bean = new Gson().fromJson(response, new TypeToken<ResultBean<List<HomeSpeedBean>>>() {
                    }.getType());

                    // code is compared as a string; any other value shows the server's msg.
                    if (bean.getCode().equals("200")) {
                        if (bean.getData() != null) {
                            List<HomeSpeedBean> data = bean.getData();
                            //过滤自己
                            String userId = UserCache.getUserBean().getUserId();
                            // Removing through the iterator avoids the
                            // ConcurrentModificationException that removing inside a for-each loop
                            // would throw.
                            Iterator<HomeSpeedBean> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                HomeSpeedBean item = iterator.next();
                                if (userId.equals(item.getUserId())) {
                                    iterator.remove();
                                }
                            }
                            // The loading dialog stays open here; queryRights dismisses it when
                            // its own request ends.
                            queryRights(data);
                        } else {
                            dismissLoading();
                            // On page 1 a null data list clears the adapter and shows a no-content
                            // toast; on later pages the existing rows stay.
                            if(page==1){
                                mAdapter.setNewInstance(new ArrayList<>());
                                Toaster.show("暂无内容");
                            }else {
                                Toaster.show(bean.getMsg());
                            }
                        }
                    }else {
                        dismissLoading();
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or handling the reply ends here, with the dialog
                    // dismissed.
                    dismissLoading();
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    /**
     * A null data is treated as empty, so a request with an empty userIds list is still posted.
     */
    private void queryRights(List<HomeSpeedBean> data) {

        if (data == null) {
            data = new ArrayList<>();
        }
        // A new list holding the same entry objects; the callback enriches and displays these.
        final List<HomeSpeedBean> postList = new ArrayList<>();
        postList.addAll(data);

        List<String> userIds = new ArrayList<>();
        // Duplicate ids are skipped, e.g. users [u1, u2, u1] post userIds [u1, u2].
        for (int i = 0; i < data.size(); i++) {
            if (!userIds.contains(data.get(i).getUserId())) {
                userIds.add(data.get(i).getUserId());
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userIds", userIds);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure postList is not handed to the adapter.
                dismissLoading();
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
                        // Each entry takes the first rights record with the same userId; entries
                        // with no match are left unchanged.
                        for (HomeSpeedBean homeBean : postList) {
                            for (int k = 0; k < bean.getData().size(); k++) {
                                if (homeBean.getUserId().equals(bean.getData().get(k).getUserId())) {
                                    homeBean.setVipData(bean.getData().get(k));
                                    break;
                                }
                            }
                        }
                        Log.e("请求vip数据", postList.size() + ";page=" + page);
                        // Cancelling a pending delivery first means that when two replies arrive
                        // within 100 ms, only the later list reaches the adapter.
                        RxTimerUtil.cancel(UP_TIMER);
                        RxTimerUtil.timer(100L, UP_TIMER, TimeUnit.MILLISECONDS, () -> {
                            // page is read when the timer fires, not when the request was sent, so
                            // a refresh or load-more in between decides whether this list replaces
                            // or extends the data.
                            if (page == 1) {
                                mAdapter.setNewInstance(postList);
                            } else {
                                mAdapter.addData(postList);
                            }
                        });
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


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request and is lowered again if the page request fails.
        page++;
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the rights callback replace the adapter's data instead of
        // appending.
        page = 1;
        postPageList();
    }

    /**
     * Both indicators are finished whichever gesture started the request, since the callbacks do
     * not track it.
     */
    private void finishRefreshLoadMore() {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending delivery so it cannot update the adapter after the activity is
        // destroyed.
        RxTimerUtil.cancel(UP_TIMER);
    }
}
