/*
 * Shows a paged list of recommended users, as a one-column list or a two-column grid, plus a card
 * describing the signed-in user. A list load runs as a chain of requests: pageList asks for one
 * page using the stored filter strings, queryRights(PageListBean) asks for rights data on that
 * page's distinct user IDs, appends the page to dataList and tags every row, and batchList2
 * attaches online data before handing dataList to both adapters. A second chain fills the profile
 * card. baseInfo caches the user, album feeds initMeSpace, and queryRights(BaseInfoBean) leads to
 * batchList. baseInfo runs on every resume, while baseInfo2 runs once from initData to pick a
 * default sex filter and trigger the first page. dataList, recommendPage and the five filter
 * strings are shared by every entry point: onRefresh, onLoadMore, setDataJson and onEvent.
 */
package com.im.omyk.ui.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.RecommendGridAdapter;
import com.im.omyk.adapter.RecommendLinearAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.AlbumBean;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.BatchListBean;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeRecommendBinding;
import com.im.omyk.demo.adapter.BannerImageAdapter;
import com.im.omyk.event.FinishRefreshLoadMoreEvent;
import com.im.omyk.event.HomeFriendRefreshEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.orhanobut.logger.Logger;
import com.youth.banner.config.IndicatorConfig;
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

public class HomeRecommendFragment extends CommonLazyFragment<FragmentHomeRecommendBinding> {

    /**
     * Both adapters are built over the same dataList in initRecycleView, and onRefresh and
     * setDataJson call them directly, so those methods need initView to have run first.
     */
    private RecommendLinearAdapter linearAdapter;
    private RecommendGridAdapter gridAdapter;
    /**
     * Holds every page loaded since the last reset, in arrival order. Rows are appended only in
     * queryRights(PageListBean), after the rights request for their page succeeds.
     */
    private List<PageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * 0 selects the linear list with the profile card, and any other value selects the grid.
     * initView only copies the argument here; visibility changes only inside changeShowType.
     */
    private int showType = 0;

    /**
     * These five fields keep the last filter set, so load-more and refresh repeat the same query.
     * pageList replaces these starting strings with empty text before sending, so a field left at
     * its start value sends an empty filter.
     */
    String sexString = "不限";
    String xqxString = "不限";
    String qqtdString = "不限";
    String qgztString = "不限";
    String cityString = "全部地区";
    /**
     * A 1-based page number sent as pageNum. Refresh paths reset it to 1, load-more adds one
     * before requesting, and a network error in pageList takes one back off.
     */
    private int recommendPage = 1;

    /**
     * The index is stored under the key "showType", which initView reads back into the showType
     * field.
     */
    public static HomeRecommendFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("showType", index);
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The next page's rows are appended after the existing ones instead of replacing them. If the
     * network call fails, pageList's onError steps recommendPage back, so the next load-more asks
     * for the same page again.
     */
    public void onLoadMore() {
        recommendPage++;
        pageList(sexString, xqxString, qqtdString, qgztString, cityString);
    }

    public void onRefresh() {
        // The emptied list is pushed to both adapters before the new page is requested.
        dataList.clear();
        linearAdapter.setList(dataList);
        gridAdapter.setList(dataList);
        // The page number is reset after the list is emptied, so the first response of the new
        // query lands in an empty list.
        recommendPage = 1;
        pageList(sexString, xqxString, qqtdString, qgztString, cityString);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy. While registered, HomeFriendRefreshEvent
        // posts reach onEvent for as long as the fragment exists, not only while its view is
        // shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The list setup must come before anything that touches linearAdapter or gridAdapter. The
     * banner is fully configured and then hidden, so its image never shows unless something else
     * makes it visible.
     */
    @Override
    protected void initView() {
        if (getArguments() != null) {
            showType = getArguments().getInt("showType");
        }
        initRecycleView();

        initBanner();

        viewBinding.banner.setVisibility(View.GONE);
    }

    /**
     * The banner gets one fixed image URL and a circle indicator on the right, and its lifecycle
     * is tied to this fragment. The click listener does nothing, so tapping the image has no
     * effect.
     */
    private void initBanner() {
        List<String> datas = new ArrayList<>();
        datas.add("https://ts1.cn.mm.bing.net/th/id/R-C.57384e4c2dd256a755578f00845e60af?rik=uy9%2bvT4%2b7Rur%2fA&riu=http%3a%2f%2fimg06file.tooopen.com%2fimages%2f20171224%2ftooopen_sy_231021357463.jpg&ehk=whpCWn%2byPBvtGi1%2boY1sEBq%2frEUaP6w2N5bnBQsLWdo%3d&risl=&pid=ImgRaw&r=0");

        viewBinding.banner.setAdapter(new BannerImageAdapter(datas, getContext()))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setIntercept(false)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                });
    }

    /**
     * Fills the profile card from the base-info and album responses; album calls it once both
     * responses are in hand. The colour span covers the last three characters of tvInfoDetail's
     * current text. For text of length 10 the span runs from 7 to 10. toString drops any earlier
     * span, so each resume recolours the same range instead of stacking spans.
     */
    private void initMeSpace(BaseInfoBean baseInfoBean, AlbumBean albumBean) {
        SpannableString spannableString = new SpannableString(viewBinding.tvInfoDetail.getText().toString());
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0EBB")), viewBinding.tvInfoDetail.getText().toString().length() - 3,
                viewBinding.tvInfoDetail.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvInfoDetail.setText(spannableString);

        // An empty album shows the rlNoData placeholder instead of the thumbnails, and the click
        // listener set below makes that placeholder open profile editing.
        if (albumBean.getData().size() == 0) {
            //没有相册数据
            viewBinding.rlNoData.setVisibility(View.VISIBLE);
            viewBinding.rlPic.setVisibility(View.GONE);
        } else {
            //有相册数据
            viewBinding.rlNoData.setVisibility(View.GONE);
            viewBinding.rlPic.setVisibility(View.VISIBLE);


            // Thumbnails beyond the album size are hidden again.
            if (albumBean.getData().size() >= 1) {
                viewBinding.ivFirst.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(albumBean.getData().get(0).getImageUrl()).into(viewBinding.ivFirst);
            }
            // Worked case: an album of two images loads ivFirst and ivSecond and hides ivThird.
            // ivFirst is not hidden in this branch because the else branch already guarantees at
            // least one image.
            if (albumBean.getData().size() >= 2) {
                viewBinding.ivSecond.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(albumBean.getData().get(1).getImageUrl()).into(viewBinding.ivSecond);
            } else {
                viewBinding.ivSecond.setVisibility(View.GONE);
            }
            if (albumBean.getData().size() >= 3) {
                viewBinding.ivThird.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(albumBean.getData().get(2).getImageUrl()).into(viewBinding.ivThird);
            } else {
                viewBinding.ivThird.setVisibility(View.GONE);
            }
        }
        // The avatar shows the head_demo placeholder until Glide finishes loading the profile URL.
        Glide.with(getContext()).load(baseInfoBean.getData().getProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        viewBinding.tvName.setText(baseInfoBean.getData().getNickName());

        ViewUtils.setAgeLike(viewBinding.tvAge, viewBinding.tvLike, baseInfoBean.getData().getSex(), baseInfoBean.getData().getBirthday(),
                baseInfoBean.getData().getSexualOrientation(), baseInfoBean.getData().getEmotionAttitude());
        // The province is followed by a separator, so the next piece of text in the layout reads
        // as part of the same line.
        viewBinding.tvCity.setText(baseInfoBean.getData().getProvince() + "  ·");

        viewBinding.rlNoData.setOnClickListener(v -> {
            //没有相册时点击去编辑资料
            Goto.goEditInfo(getContext());
        });
        // The avatar opens the user's own space with the "my" mode. It uses the user ID from
        // AppUtils' stored user info, not the ID in baseInfoBean.
        viewBinding.ivHead.setOnClickListener(v -> {
            //点击头像区域
            Goto.goMySpace(getContext(), "my", AppUtils.getUserInfo().getUserId());
        });
        // Each thumbnail builds the whole album URL list at click time from the captured
        // albumBean. It opens the viewer at its own index, 0, 1 or 2, so the viewer can page
        // through every album photo, not only the three shown.
        viewBinding.ivFirst.setOnClickListener(v -> {
            List<String> photoList = new ArrayList<>();
            for (int i = 0; i < albumBean.getData().size(); i++) {
                photoList.add(albumBean.getData().get(i).getImageUrl());
            }
            Goto.goPhotoView(getContext(), photoList, 0);
        });
        viewBinding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> photoList = new ArrayList<>();
                for (int i = 0; i < albumBean.getData().size(); i++) {
                    photoList.add(albumBean.getData().get(i).getImageUrl());
                }
                Goto.goPhotoView(getContext(), photoList, 1);
            }
        });
        viewBinding.ivThird.setOnClickListener(v -> {
            List<String> photoList = new ArrayList<>();
            for (int i = 0; i < albumBean.getData().size(); i++) {
                photoList.add(albumBean.getData().get(i).getImageUrl());
            }
            Goto.goPhotoView(getContext(), photoList, 2);
        });
    }

    @Override
    protected void setListener() {
    }

    /**
     * The first data load. baseInfo2 derives the default sex filter from the user's profile before
     * requesting page 1, so the list is not requested directly here.
     */
    @Override
    public void initData() {
        baseInfo2();
    }

    /**
     * Reloads only the profile card on each resume; the recommendation list is left alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        baseInfo();
    }

    private void initRecycleView() {
        //横条
        viewBinding.rvDataLinear.setLayoutManager(new LinearLayoutManager(getContext()));
        linearAdapter = new RecommendLinearAdapter(dataList, "more");
        viewBinding.rvDataLinear.setAdapter(linearAdapter);
        linearAdapter.setEmptyView(R.layout.view_empty);

        // Clicks are registered for the whole row and its three thumbnails, and the listener below
        // tells them apart by view ID.
        linearAdapter.addChildClickViewIds(R.id.rlAll, R.id.ivFirst, R.id.ivSecond, R.id.ivThird);

        linearAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The try block catches any exception thrown while reading the row at position or
                // while opening a screen, so that it is printed instead of escaping the click
                // handler.
                try {
                    List<String> pictures = new ArrayList<>();
                    // The viewer list comes from the row's albumTop3, not from a full album. When
                    // albumTop3 is null the list stays empty, but a thumbnail tap still opens the
                    // viewer at its fixed index.
                    if (dataList.get(position).getAlbumTop3() != null) {
                        for (int i = 0; i < dataList.get(position).getAlbumTop3().size(); i++) {
                            pictures.add(dataList.get(position).getAlbumTop3().get(i).getImageUrl());
                        }
                    }

                    switch (view.getId()) {
                        case R.id.rlAll:
                            Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
                            break;
                        case R.id.ivFirst:
                            Goto.goPhotoView(getContext(), pictures, 0);
                            break;
                        case R.id.ivSecond:
                            Goto.goPhotoView(getContext(), pictures, 1);
                            break;
                        case R.id.ivThird:
                            Goto.goPhotoView(getContext(), pictures, 2);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //大格子
        viewBinding.rvDataGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A grid of two columns over the same dataList. Tapping a whole cell opens that user's
        // space in the "other" mode, just as the list's rlAll does.
        gridAdapter = new RecommendGridAdapter(dataList, "more");
        viewBinding.rvDataGrid.setAdapter(gridAdapter);

        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Goto.goMySpace(getContext(), "other", dataList.get(position).getUserId());
            }
        });
        gridAdapter.setEmptyView(R.layout.view_empty);
    }

    /**
     * Only visibility changes here. Both lists already share dataList, so switching modes needs no
     * reload. The profile card rlMe is shown only with the linear list.
     */
    public void changeShowType(int showType) {
        this.showType = showType;
        if (showType == 0) {
            viewBinding.rvDataLinear.setVisibility(View.VISIBLE);
            viewBinding.rvDataGrid.setVisibility(View.GONE);
            viewBinding.rlMe.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rvDataLinear.setVisibility(View.GONE);
            viewBinding.rvDataGrid.setVisibility(View.VISIBLE);
            viewBinding.rlMe.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a new filter set with the same reset that onRefresh performs, then stores the five
     * values so later load-more and refresh calls reuse them.
     */
    public void setDataJson(String sex, String xqx, String qqtd, String qgzt, String city) {
        dataList.clear();
        linearAdapter.setList(dataList);
        gridAdapter.setList(dataList);
        recommendPage = 1;
        sexString = sex;
        xqxString = xqx;
        qqtdString = qqtd;
        qgztString = qgzt;
        cityString = city;

        pageList(sex, xqx, qqtd, qgzt, city);
    }


    /**
     * Starts the profile-card chain. After caching the user, it fires album and queryRights one
     * after the other without waiting, so their responses may arrive in either order. The card
     * text comes from album, and the online label comes from the batchList call that queryRights
     * triggers.
     */
    private void baseInfo() {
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
                            // Success is the string code "200". Any other code shows the server's
                            // message and stops the chain. A parse failure or null field lands in
                            // the catch block, which shows a generic server-error toast.
                            if (baseInfoBean.getCode().equals("200")) {
                                // 获取数据成功
                                UserCache.setUserBean(baseInfoBean.getData());

                                album(baseInfoBean);

                                queryRights(baseInfoBean);
                            } else {
                                // 获取数据失败
                                Toaster.show(baseInfoBean.getMsg());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * The baseInfoBean is passed through unchanged so initMeSpace can fill the card from both
     * responses at once.
     */
    private void album(BaseInfoBean baseInfoBean) {
        OkHttpUtils
                .get()
                .url(ConstantUrl.album)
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
                            AlbumBean albumBean = getGson().fromJson(response, AlbumBean.class);
                            if (albumBean.getCode().equals("200")) {
                                // 获取数据成功
                                initMeSpace(baseInfoBean, albumBean);
                            } else {
                                // 获取数据失败
                                Toaster.show(albumBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Only events whose index is 2 are handled. The type "onLoadMore" advances the page, and any
     * other type restarts from page 1. Unlike onRefresh, the restart branch clears dataList
     * without calling setList on the adapters before requesting.
     */
    @Subscribe
    public void onEvent(HomeFriendRefreshEvent event) {
        if (event.getIndex() == 2) {
            if (event.getType().equals("onLoadMore")) {
                //加载更多
                recommendPage++;
                pageList(sexString, xqxString, qqtdString, qgztString, cityString);

            } else {
                //下拉刷新
                dataList.clear();
                recommendPage = 1;
                pageList(sexString, xqxString, qqtdString, qgztString, cityString);
            }
        }
    }

    /**
     * The filter arguments shape the body, but pageNum always comes from the recommendPage field.
     * Example: on page 3 with every filter at its start value, the body sends pageNum "3",
     * pageSize "20" and empty strings for the other five filters. The body is built on top of
     * whatever map getParam returns.
     */
    private void pageList(String sex, String xqx, String qqtd, String qgzt, String city) {
        // The loading indicator opened here is closed by the failure branches below, or by later
        // requests in the chain on success.
        showLoading();
        Map<String, String> map = getParam();
        map.put("emotionAttitude", qqtd.replaceAll("不限", ""));
        map.put("emotionStatus", qgzt.replaceAll("不限", ""));
        map.put("pageNum", recommendPage + "");
        map.put("pageSize", "20");
        map.put("province", city.replaceAll("全部地区", ""));
        map.put("sex", sex.replaceAll("不限", ""));
        map.put("sexualOrientation", xqx.replaceAll("不限", ""));
        OkHttpUtils
                .postString()
                .url(ConstantUrl.pageList)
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
                        // Rolling back only above 1 keeps the counter from dropping below the
                        // first page.
                        if (recommendPage > 1) {
                            recommendPage--;
                        }
                        finishRefreshLoadMore();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        // The pull indicator is stopped as soon as any response arrives, before
                        // parsing. The loading indicator stays up while the rights and online
                        // requests continue.
                        finishRefreshLoadMore();
                        try {
                            PageListBean pageListBean = getGson().fromJson(response, PageListBean.class);
                            if (pageListBean.getCode().equals("200")) {
                                // 获取数据成功
                                if (pageListBean.getData() == null) {
                                    dismissLoading();
                                } else {
                                    //有数据
                                    queryRights(pageListBean);
                                }
                            } else {
                                // 获取数据失败
                                dismissLoading();
                                Toaster.show(pageListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoading();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Notifies the parent directly when it is a HomeNewFriendsFragment. The finally block posts
     * FinishRefreshLoadMoreEvent whether that call succeeds, throws or is skipped because there is
     * no such parent.
     */
    private void finishRefreshLoadMore() {
        try {
            if (getParentFragment() != null && getParentFragment() instanceof HomeNewFriendsFragment) {
                ((HomeNewFriendsFragment) getParentFragment()).finishRefreshLoadMore();
            }
        } catch (Exception e) {
            // listeners are still notified by the event below
        } finally {
            EventBus.getDefault().post(new FinishRefreshLoadMoreEvent());
        }
    }

    /**
     * The same base-info request as baseInfo, but used for the first list load. When the user's
     * sex is one of the two values checked below, sexString becomes the other value; any other
     * value leaves the filter unchanged. Page 1 is then requested with that filter. The profile
     * card is not filled here.
     */
    private void baseInfo2() {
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
                                // 获取数据成功
                                UserCache.setUserBean(baseInfoBean.getData());

                                if (baseInfoBean.getData().getSex().equals("男")) {
                                    sexString = "女";
                                } else if (baseInfoBean.getData().getSex().equals("女")) {
                                    sexString = "男";
                                }

                                // 获取推荐列表
                                pageList(sexString, xqxString, qqtdString, qgztString, cityString);
                            } else {
                                // 获取数据失败
                                Toaster.show(baseInfoBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /**
     * Asks for rights on the signed-in user's ID only. The loading indicator is closed on both
     * outcomes, and online status is requested only after a successful answer.
     */
    private void queryRights(BaseInfoBean baseInfoBean) {
        List<String> userIds = new ArrayList<>();
        userIds.add(baseInfoBean.getData().getUserId());
        Map<String, Object> map = new HashMap<>();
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
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBean.getCode().equals("200")) {
                                // 获取数据成功
                                if (queryRightsBean.getData().size() == 0) {
                                    queryRightsBean.getData().add(null);
                                }
                                ViewUtils.setVipSign(viewBinding.ivVipSign, viewBinding.ivScoreSign, viewBinding.ivHeadScoreSign,
                                        viewBinding.rlMe, viewBinding.ivAuthType, queryRightsBean.getData().get(0));
                                batchList(baseInfoBean);
                            } else {
                                // 获取数据失败
                                Toaster.show(queryRightsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Collects the page's user IDs without duplicates, using a linear contains check. A page with
     * IDs a, b, a sends [a, b].
     */
    private void queryRights(PageListBean pageListBean) {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!userIds.contains(pageListBean.getData().get(i).getUserId())) {
                userIds.add(pageListBean.getData().get(i).getUserId());
            }
        }
        Map<String, Object> map = new HashMap<>();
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
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            QueryRightsBean queryRightsBeanRights = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBeanRights.getCode().equals("200")) {
                                // The page joins dataList only when the rights answer succeeds. On
                                // a failure or exception the page's rows are never added.
                                dataList.addAll(pageListBean.getData());

                                // Matching runs over all of dataList, not just the new page, so
                                // earlier rows whose IDs appear in this answer get their rights
                                // data reassigned. For each row the first matching entry wins,
                                // thanks to the break.
                                for (PageListBean.DataBean dataBean : dataList) {
                                    for (int i = 0; i < queryRightsBeanRights.getData().size(); i++) {
                                        if (dataBean.getUserId().equals(queryRightsBeanRights.getData().get(i).getUserId())) {
                                            dataBean.setVipData(queryRightsBeanRights.getData().get(i));
                                            break;
                                        }
                                    }
                                }

                                batchList2(pageListBean);
                            } else {
                                // 获取数据失败
                                dismissLoading();
                                Toaster.show(queryRightsBeanRights.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissLoading();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Sends the "online_hide" code with the user's own ID. The first entry's status chooses
     * between the two labels, and an empty list uses the same label as a false status.
     */
    private void batchList(BaseInfoBean baseInfoBean) {
        List<String> userIds = new ArrayList<>();
        userIds.add(baseInfoBean.getData().getUserId());
        Map<String, Object> map = new HashMap<>();
        map.put("code", "online_hide");
        map.put("userIdList", userIds);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.batchList)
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
                            BatchListBean batchListBean = getGson().fromJson(response, BatchListBean.class);
                            if (batchListBean.getCode().equals("200")) {
                                // 获取数据成功
                                if (batchListBean.getData().size() != 0) {
                                    // 正常在线时间
                                    if (batchListBean.getData().get(0).isStatus()) {
                                        // 要保密
                                        viewBinding.tvOnlineTime.setText("保密");
                                    } else {
                                        viewBinding.tvOnlineTime.setText("在线");
                                    }
                                } else {
                                    viewBinding.tvOnlineTime.setText("在线");
                                }

                            } else {
                                // 获取数据失败
                                Toaster.show(batchListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Collects IDs with the same de-duplication as queryRights(PageListBean). The loading
     * indicator is shown again because this is the last request of the list chain.
     */
    private void batchList2(PageListBean pageListBean) {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < pageListBean.getData().size(); i++) {
            if (!userIds.contains(pageListBean.getData().get(i).getUserId())) {
                userIds.add(pageListBean.getData().get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("code", "online_hide");
        map.put("userIdList", userIds);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.batchList)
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
                            BatchListBean batchListBean = getGson().fromJson(response, BatchListBean.class);
                            if (batchListBean.getCode().equals("200")) {
                                // 获取数据成功
                                for (PageListBean.DataBean dataBean : dataList) {
                                    for (int i = 0; i < batchListBean.getData().size(); i++) {
                                        if (dataBean.getUserId().equals(batchListBean.getData().get(i).getUserId())) {
                                            dataBean.setOnlineData(batchListBean.getData().get(i));
                                            break;
                                        }
                                    }
                                }

                                // Only here do the adapters receive dataList, so a new page
                                // becomes visible only after the page, rights and online requests
                                // have all succeeded.
                                linearAdapter.setList(dataList);
                                gridAdapter.setList(dataList);
                            } else {
                                // 获取数据失败
                                Toaster.show(batchListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
