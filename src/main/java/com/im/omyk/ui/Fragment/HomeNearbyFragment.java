/*
 * Shows nearby users as either a single-column list or a two-column staggered grid, with both
 * views backed by one shared dataList. Loading runs as a chain of requests. initData waits for a
 * location, baseInfo picks the sex filter from the user's profile, and nearbyPageList fetches one
 * page. A non-empty page is then enriched in order by queryRights, batchList and batchList2, each
 * matching rows by userId, and only the last step hands the list to the adapters. The page counter
 * is advanced by load-more and moved back when a fetch fails. EventBus events for location, filter
 * changes and parent refresh restart or extend the chain, and each response tells the parent to
 * stop its refresh indicators.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.RecommendGridAdapter;
import com.im.omyk.adapter.RecommendLinearAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.NearbyTermSendBean;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeNearbyBinding;
import com.im.omyk.demo.adapter.BannerImageAdapter;
import com.im.omyk.event.FinishRefreshLoadMoreEvent;
import com.im.omyk.event.HomeFriendRefreshEvent;
import com.im.omyk.event.LocationSuccessEvent;
import com.im.omyk.event.NearbyTermEvent;
import com.im.omyk.event.NeedLocationEvent;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNearbyFragment extends CommonLazyFragment<FragmentHomeNearbyBinding> {


    /**
     * Passed as the same instance to both adapters, so appending or clearing here changes the
     * content of the list and the grid alike.
     */
    private List<PageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Read from the newInstance arguments in initView; changeShowType switches which RecyclerView
     * is visible.
     */
    private int showType = 0;//0--列表 1--网格
    private RecommendLinearAdapter linearAdapter;
    private RecommendGridAdapter gridAdapter;
    /**
     * 1-based page number sent as pageNum; a failed request moves it back so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    /**
     * Sent as sexList in every page request; filled by baseInfo from the profile, or replaced as a
     * whole by a NearbyTermEvent.
     */
    private List<String> postSex = new ArrayList<>();
    /**
     * Stays null until a NearbyTermEvent arrives, and its extra filters are sent only for VIP
     * users.
     */
    private NearbyTermSendBean nearbyTermSendBean;

    public HomeNearbyFragment() {
    }

    /**
     * The showType stored here is read back in initView; it defaults to 0 when no arguments are
     * set.
     */
    public static HomeNearbyFragment newInstance(int showType) {
        Bundle args = new Bundle();
        args.putInt("showType", showType);
        HomeNearbyFragment fragment = new HomeNearbyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroy keeps the subscribers live for the whole
        // fragment lifetime; the handlers use the adapters built in initView.
        super.onCreate(savedInstanceState);
        //注册广播
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //取消广播
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }
        initRecycleView();
        initBanner();
        // The banner is still configured by initBanner but is kept hidden along with the top area.
        viewBinding.rlTop.setVisibility(View.GONE);
        viewBinding.banner.setVisibility(View.GONE);

    }

    /**
     * Any failure in nearbyPageList moves page back, so a failed load-more can be repeated without
     * skipping a page.
     */
    public void onLoadMore() {
        page = page + 1;
        nearbyPageList();
    }

    /**
     * Clearing and notifying both adapters first removes stale rows at once; the page-1 response
     * clears dataList again before adding.
     */
    public void onRefresh() {
        page = 1;
        dataList.clear();
        linearAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        nearbyPageList();
    }


    /**
     * Configures the banner with a single fixed image and a click handler that does nothing.
     */
    private void initBanner() {
        List datas = new ArrayList<>();
        datas.add("https://ts1.cn.mm.bing.net/th/id/R-C.57384e4c2dd256a755578f00845e60af?rik=uy9%2bvT4%2b7Rur%2fA&riu=http%3a%2f%2fimg06file.tooopen.com%2fimages%2f20171224%2ftooopen_sy_231021357463.jpg&ehk=whpCWn%2byPBvtGi1%2boY1sEBq%2frEUaP6w2N5bnBQsLWdo%3d&risl=&pid=ImgRaw&r=0");
        viewBinding.banner.setAdapter(new BannerImageAdapter(datas, getContext()))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setIntercept(false)
                .setIndicatorGravity(2)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
    }

    @Override
    public void initData() {
        // Without a location it asks for one by event and waits; the LocationSuccessEvent handler
        // then starts baseInfo.
        if (MainActivity.latLng == null) {
            EventBus.getDefault().post(new NeedLocationEvent());
        } else {
            baseInfo();
        }
    }

    /**
     * GET with the stored token; on success it caches the profile, picks the sex filter and then
     * starts the first page fetch.
     */
    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    BaseInfoBean bean = getGson().fromJson(response, BaseInfoBean.class);
                    // The server code is compared as the string "200"; any other code only shows
                    // the server message, and no page fetch follows.
                    if (bean.getCode().equals("200")) {
                        UserCache.setUserBean(bean.getData());
                        // A profile sex of "男" sends only "女", and "女" sends only "男"; any other
                        // value sends all eight values. The values are appended to postSex as it
                        // stands, since only NearbyTermEvent clears it.
                        if (bean.getData().getSex().equals("男")) {
                            postSex.add("女");
                        } else if (bean.getData().getSex().equals("女")) {
                            postSex.add("男");
                        } else {
                            postSex.add("男");
                            postSex.add("女");
                            postSex.add("CD");
                            postSex.add("MtF");
                            postSex.add("FtM");
                            postSex.add("酷儿");
                            postSex.add("无性别");
                            postSex.add("存疑");
                        }
                        nearbyPageList();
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
     * Runs on the main thread because it touches the adapters; it empties the view and reloads the
     * profile, which in turn refetches the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationSuccessEvent event) {
        dataList.clear();
        linearAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        baseInfo();
    }

    /**
     * A new filter replaces the sex list completely and restarts paging from page 1 with an
     * emptied view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NearbyTermEvent event) {
        nearbyTermSendBean = event.getBean();
        postSex.clear();
        postSex.addAll(event.getBean().getSexList());
        page = 1;
        dataList.clear();
        linearAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
        nearbyPageList();
    }

    private void initRecycleView() {
        viewBinding.rvDataLinear.setLayoutManager(new LinearLayoutManager(getContext()));
        // "near" is passed to both adapters along with the shared dataList.
        linearAdapter = new RecommendLinearAdapter(dataList, "near");
        viewBinding.rvDataLinear.setAdapter(linearAdapter);
        linearAdapter.setEmptyView(R.layout.view_empty);
        // Only these four child views trigger the listener below; rlAll opens the user's space and
        // the three images open the photo viewer.
        linearAdapter.addChildClickViewIds(R.id.rlAll, R.id.ivFirst, R.id.ivSecond, R.id.ivThird);
        linearAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Collects the album URLs in their given order, so indexes 0, 1 and 2 line up with
                // ivFirst, ivSecond and ivThird; when AlbumTop3 is null the list stays empty.
                List<String> list = new ArrayList<>();
                if (dataList.get(i).getAlbumTop3() != null) {
                    for (int k = 0; k < dataList.get(i).getAlbumTop3().size(); k++) {
                        list.add(dataList.get(i).getAlbumTop3().get(k).getImageUrl());
                    }
                }
                switch (view.getId()) {
                    case R.id.rlAll:
                        Goto.goMySpace(getContext(), "other", dataList.get(i).getUserId());
                        break;
                    case R.id.ivFirst:
                        Goto.goPhotoView(getContext(), list, 0);
                        break;
                    case R.id.ivSecond:
                        Goto.goPhotoView(getContext(), list, 1);
                        break;
                    case R.id.ivThird:
                        Goto.goPhotoView(getContext(), list, 2);
                        break;
                }
            }
        });
        // Two vertical columns, with GAP_HANDLING_NONE so the layout does not rearrange items by
        // itself while scrolling.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        viewBinding.rvDataGrid.setLayoutManager(staggeredGridLayoutManager);
        viewBinding.rvDataGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int[] positions = new int[2];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(positions);
                // Once scrolling stops and the first fully visible item in either column is
                // position 1, span assignments are recomputed so the gaps near the top close up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (positions[0] == 1 || positions[1] == 1))
                    staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        gridAdapter = new RecommendGridAdapter(dataList, "near");
        viewBinding.rvDataGrid.setAdapter(gridAdapter);
        gridAdapter.setEmptyView(R.layout.view_empty);
        // In the grid, a tap anywhere on an item opens that user's space; there are no child-view
        // clicks.
        gridAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Goto.goMySpace(getContext(), "other", dataList.get(i).getUserId());
        });
    }

    /**
     * 0 shows the list and any other value shows the grid; only visibility changes, so no data is
     * reloaded.
     */
    public void changeShowType(int type) {
        showType = type;
        if (type == 0) {
            viewBinding.rvDataLinear.setVisibility(View.VISIBLE);
            viewBinding.rvDataGrid.setVisibility(View.GONE);
        } else {
            viewBinding.rvDataLinear.setVisibility(View.GONE);
            viewBinding.rvDataGrid.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Has no thread mode, so it runs on the thread that posted the event. It only acts when the
     * index is 1: "onLoadMore" advances the page, and any other type resets to page 1 and clears
     * dataList without notifying the adapters until the chain finishes.
     */
    @Subscribe
    public void onEvent(HomeFriendRefreshEvent event) {
        if (event.getIndex() == 1) {
            if (event.getType().equals("onLoadMore")) {
                page = page + 1;
                nearbyPageList();
            } else {
                page = 1;
                dataList.clear();
                nearbyPageList();
            }
        }
    }

    /**
     * Builds a JSON body from the location, paging and filters and posts it; showLoading stays on
     * until one of the chain's exits calls dismissLoading.
     */
    private void nearbyPageList() {
        showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        // Coordinates are sent as strings and become empty strings when no location is known.
        if (MainActivity.latLng != null) {
            map.put("lat", "" + MainActivity.latLng.latitude);
            map.put("lng", "" + MainActivity.latLng.longitude);
        } else {
            map.put("lat", "");
            map.put("lng", "");
        }
        map.put("pageNum", page + "");
        map.put("pageSize", "20");
        map.put("province", "");
        // Gson serialises the list as a JSON array of strings.
        map.put("sexList", postSex);
        // Age bounds equal to "18" are left out of the request. For example, min "18" and max "30"
        // send only ageMax "30".
        if (AppUtils.getVipFlag() && nearbyTermSendBean != null) {
            if (!nearbyTermSendBean.getAgeMax().equals("18")) {
                map.put("ageMax", nearbyTermSendBean.getAgeMax());
            }
            if (!nearbyTermSendBean.getAgeMin().equals("18")) {
                map.put("ageMin", nearbyTermSendBean.getAgeMin());
            }
            map.put("justSearchNoCouple", nearbyTermSendBean.isJustSearchNoCouple());
            map.put("onlineType", nearbyTermSendBean.getOnlineType());
        }
        OkHttpUtils.postString().url(ConstantUrl.nearbyPageList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // Page 1 never goes lower, so a failed refresh simply stays on page 1.
                if (page > 1) {
                    page = page - 1;
                }
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
                finishRefreshLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                // The parent indicators are stopped as soon as any response arrives, before the
                // body is parsed.
                finishRefreshLoadMore();
                try {
                    PageListBean bean = getGson().fromJson(response, PageListBean.class);
                    if (bean.getCode().equals("200")) {
                        if (bean.getData() == null) {
                            dismissLoading();
                        } else {
                            // Page 1 replaces the earlier rows, and later pages are appended to
                            // them.
                            if (page == 1) {
                                dataList.clear();
                            }
                            if (bean.getData() == null) {
                                dismissLoading();
                            } else {
                                // An empty page ends the chain: the adapters show what is left
                                // (nothing on page 1, so the empty view).
                                if (bean.getData().size() == 0) {
                                    dismissLoading();
                                    linearAdapter.setList(dataList);
                                    gridAdapter.setList(dataList);
                                } else {
                                    dataList.addAll(bean.getData());
                                    // The loading indicator stays on; the adapters are only
                                    // updated at the end of the enrichment chain.
                                    queryRights(bean);
                                }
                            }
                        }
                    } else {
                        dismissLoading();
                        if (page > 1) {
                            page = page - 1;
                        }
                        Toaster.show(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissLoading();
                    if (page > 1) {
                        page = page - 1;
                    }
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * When the parent is a HomeNewFriendsFragment its own method is called, and any exception from
     * that call is dropped. The event is posted in every case through finally. Within one load
     * this runs once per response in the chain.
     */
    private void finishRefreshLoadMore() {
        try {
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof HomeNewFriendsFragment) {
                    ((HomeNewFriendsFragment) getParentFragment()).finishRefreshLoadMore();
                }
            }
        } catch (Exception e) {

        } finally {
            EventBus.getDefault().post(new FinishRefreshLoadMoreEvent());
        }
    }

    /**
     * Sends the distinct user ids of this page only, in first-seen order, as userIds. For example,
     * ids A, B, A give [A, B].
     */
    private void queryRights(PageListBean pageListBean) {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!ids.contains(pageListBean.getData().get(i).getUserId())) {
                ids.add(pageListBean.getData().get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userIds", ids);
        OkHttpUtils.postString().url(ConstantUrl.queryRights).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finishRefreshLoadMore();
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                finishRefreshLoadMore();
                Logger.json(response);
                try {
                    QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                    if (bean.getCode().equals("200")) {
                        // Every row in dataList, including rows from earlier pages, takes the
                        // first entry with a matching userId; rows with no match keep their
                        // current vip data.
                        for (PageListBean.DataBean dataBean : dataList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (dataBean.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    dataBean.setVipData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }
                        // Success continues the chain with the same page; a non-200 code shows the
                        // list as it is without the later steps.
                        batchList(pageListBean);
                    } else {
                        dismissLoading();
                        linearAdapter.setList(dataList);
                        gridAdapter.setList(dataList);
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
     * Same distinct-id list as queryRights, sent as userIdList with the code "distance_hide";
     * matching entries are attached as distance data.
     */
    private void batchList(PageListBean pageListBean) {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!ids.contains(pageListBean.getData().get(i).getUserId())) {
                ids.add(pageListBean.getData().get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", "distance_hide");
        map.put("userIdList", ids);
        OkHttpUtils.postString().url(ConstantUrl.batchList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finishRefreshLoadMore();
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                finishRefreshLoadMore();
                Logger.json(response);
                try {
                    BatchListBean bean = getGson().fromJson(response, BatchListBean.class);
                    if (bean.getCode().equals("200")) {
                        for (PageListBean.DataBean dataBean : dataList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (dataBean.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    dataBean.setDisData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }
                        // Moves on to the online-status step, which is the one that finally pushes
                        // the list to the adapters.
                        batchList2(pageListBean);
                    } else {
                        dismissLoading();
                        linearAdapter.setList(dataList);
                        gridAdapter.setList(dataList);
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
     * Last step of the chain, with the code "online_hide"; matching entries are attached as online
     * data.
     */
    private void batchList2(PageListBean pageListBean) {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!ids.contains(pageListBean.getData().get(i).getUserId())) {
                ids.add(pageListBean.getData().get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", "online_hide");
        map.put("userIdList", ids);
        OkHttpUtils.postString().url(ConstantUrl.batchList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finishRefreshLoadMore();
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                   finishRefreshLoadMore();
                // The loading indicator is cleared as soon as any response arrives, whatever its
                // content.
                dismissLoading();
                Logger.json(response);
                try {
                    BatchListBean bean = getGson().fromJson(response, BatchListBean.class);
                    if (bean.getCode().equals("200")) {
                        for (PageListBean.DataBean dataBean : dataList) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                if (dataBean.getUserId().equals(bean.getData().get(i).getUserId())) {
                                    dataBean.setOnlineData(bean.getData().get(i));
                                    break;
                                }
                            }
                        }
                        // Both adapters receive the fully enriched shared list here, which is the
                        // normal end of a successful load.
                        linearAdapter.setList(dataList);
                        gridAdapter.setList(dataList);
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
