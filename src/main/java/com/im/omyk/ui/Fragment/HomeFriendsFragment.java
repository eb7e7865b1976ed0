/*
 * Shows the home friends screen: three swipeable tab pages, a horizontal strip of users from the
 * nearby list, and a rating banner. Loading runs as a chain: initData and each
 * LocationSuccessEvent call baseInfo, which caches the user, fills postSex with the opposite sex
 * and then calls nearbyPageList to fill the strip. Pull-to-refresh and load-more are not handled
 * here; they are posted as HomeFriendRefreshEvent carrying the current page index, and the spinner
 * stops when a FinishRefreshLoadMoreEvent arrives. The selected tab is saved in Hawk under
 * "indexPosition" and restored on the next creation. EventBus is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeMatchFriendAdapter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.HomeMatchFriendBean;
import com.im.omyk.bean.NearbyTermSendBean;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.bean.QueryAllRootAreaBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeFriendsBinding;
import com.im.omyk.event.FinishRefreshLoadMoreEvent;
import com.im.omyk.event.HomeFriendRefreshEvent;
import com.im.omyk.event.LocationSuccessEvent;
import com.im.omyk.event.MyRightEvent;
import com.im.omyk.event.NearbyTermEvent;
import com.im.omyk.event.PostCityEvent;
import com.im.omyk.ui.Activity.MainActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.SlidingTabLayoutUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.AddressPickerPopup;
import com.im.omyk.view.pop.HomeFilterPopup;
import com.im.omyk.view.pop.NearbyTermPopup;
import com.im.omyk.view.pop.PostCreatePopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 好友
 */
public class HomeFriendsFragment extends CommonLazyFragment<FragmentHomeFriendsBinding> {

    /**
     * Backs the strip's adapter. The item click handler looks up users here by adapter position,
     * so this list must keep the same order as the adapter. nearbyPageList clears and refills it.
     */
    private List<PageListBean.DataBean> homeMatchFriendBeanList = new ArrayList<>();
    private HomeMatchFriendAdapter matchFriendAdapter;

    /**
     * Kept as fields so the grid toggle and the filter popup can call these pages directly after
     * creation.
     */
    private HomeDynamicFragment dynamicFragment;
    private HomeRecommendFragment recommendFragment;
    private HomeNearbyFragment nearbyFragment;

    /**
     * Tab titles match fragmentList by index: 0 is dynamicFragment, 1 is nearbyFragment and 2
     * ("更多") is recommendFragment.
     */
    private String[] titles = {"动态", "附近", "更多"};
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Only 0 or 1. It is passed to newInstance once when the pages are created; later toggles
     * reach the pages through changeShowType.
     */
    private int showType = 0;//0列表、1九宫格
    /**
     * Defaults to 2, the recommend tab, when Hawk holds no saved value.
     */
    private int indexPosition = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so the subscription lasts for the fragment's
        // whole lifetime until onDestroy.
        EventBus.getDefault().register(this);
        // The contains check keeps the default of 2 on first launch; after that the value saved by
        // onPageSelected is used.
        if (Hawk.contains("indexPosition")) {
            indexPosition = Hawk.get("indexPosition");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // The refresh layout does no loading itself. Each gesture becomes an event tagged with the
        // visible page index and the action string "onLoadMore" or "onRefresh".
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new HomeFriendRefreshEvent(viewBinding.viewPager.getCurrentItem(), "onLoadMore"));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                EventBus.getDefault().post(new HomeFriendRefreshEvent(viewBinding.viewPager.getCurrentItem(), "onRefresh"));
            }
        });

        viewBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new PostCreatePopup(getContext()))
                        .show();
            }
        });

        viewBinding.rlRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner only posts GoRatingFragmentEvent; this fragment has no subscriber for
                // it.
                EventBus.getDefault().post(new GoRatingFragmentEvent());
            }
        });
    }

    @Override
    protected void initView() {
        new HomeMatchFriendBean().setVoiceParty(true);
        // Horizontal layout, so the matched users scroll sideways in one row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        viewBinding.rvData.setLayoutManager(layoutManager);
        matchFriendAdapter = new HomeMatchFriendAdapter();
        viewBinding.rvData.setAdapter(matchFriendAdapter);
        matchFriendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes homeMatchFriendBeanList and opens that user's space with the
                // "other" mode string.
                Goto.goMySpace(getContext(), "other", homeMatchFriendBeanList.get(position).getUserId());
            }
        });

        dynamicFragment = new HomeDynamicFragment();
        HomeNearbyFragment recommendFragment1 = new HomeNearbyFragment();
        nearbyFragment = HomeNearbyFragment.newInstance(showType);
        recommendFragment = HomeRecommendFragment.newInstance(showType);
        // Insertion order fixes the tab indices that titles, initTab and HomeFriendRefreshEvent
        // rely on: dynamic 0, nearby 1, recommend 2.
        fragmentList.add(dynamicFragment);
        fragmentList.add(nearbyFragment);
        fragmentList.add(recommendFragment);

        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout, viewBinding.viewPager,
                new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList), titles, 15f, 17f, true);

        // The page-change listener is attached only after this call, so initTab is called directly
        // here; otherwise the toolbar icons would not match the restored tab.
        viewBinding.tabLayout.setCurrentTab(indexPosition);
        initTab(indexPosition);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved on every selection so that onCreate restores the same tab next time.
                Hawk.put("indexPosition", position);

                initTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 3 keeps every page alive while the user swipes between
        // them.
        viewBinding.viewPager.setOffscreenPageLimit(3);

        viewBinding.ivGridType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two modes: 0 becomes 1, and 1 becomes 0.
                if (showType == 0) {
                    showType = 1;
                } else {
                    showType = 0;
                }
                // Only the recommend and nearby pages receive the new mode; the dynamic page is
                // not told.
                recommendFragment.changeShowType(showType);
                nearbyFragment.changeShowType(showType);
            }
        });

        viewBinding.ivFiltrate.setOnClickListener(view->{
            HomeFilterPopup homeFilterPopup = new HomeFilterPopup(getContext());
            // Choosing a city inside the filter popup opens a separate area picker filled from the
            // server; see queryAllRootArea.
            homeFilterPopup.setOnCityListener(() -> {
                queryAllRootArea();
            });
            homeFilterPopup.setOnSendListener(new HomeFilterPopup.OnSendListener() {
                @Override
                public void onSendClick(String province, String orgSynTme, String bloodTypeList, String cigaretteList, String housemateSexTypeList) {
                    // Filter values go only to recommendFragment. This button is visible only on
                    // tab 2, which shows that page.
                    recommendFragment.setDataJson(province, orgSynTme, bloodTypeList, cigaretteList, housemateSexTypeList);
                }
            });
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(homeFilterPopup)
                    .show();
        });

        viewBinding.ivFiltrate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 创建并显示弹窗
                NearbyTermPopup popup = new NearbyTermPopup(getContext());
                popup.setOnSelectListener(new NearbyTermPopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(NearbyTermSendBean itemId) {
                        // The nearby filter result is broadcast as an event instead of being
                        // passed in directly. Its button is visible only on tab 1.
                        EventBus.getDefault().post(new NearbyTermEvent(itemId));
                    }
                });
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
            }
        });

    }

    @Override
    public void initData() {
        // Starts the baseInfo then nearbyPageList chain; the strip stays empty until both requests
        // succeed.
        baseInfo();
    }

    /**
     * Fetches the root areas, shows their names in an AddressPickerPopup and posts the chosen name
     * as a PostCityEvent. The loading indicator is dismissed in both the error and the response
     * callback.
     */
    private void queryAllRootArea() {
        showLoading();

        OkHttpUtils.get()
                .url(ConstantUrl.queryAllRootArea)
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
                            QueryAllRootAreaBean queryAllRootAreaBean = getGson().fromJson(response, QueryAllRootAreaBean.class);
                            // The server code is compared as the string "200". Any other code
                            // shows the server's message. Parse failures, or a null code or data,
                            // end in the catch block below.
                            if (queryAllRootAreaBean.getCode().equals("200")) {

                                List<String> shops = new ArrayList<>();
                                for (int j = 0; j < queryAllRootAreaBean.getData().size(); j++) {
                                    shops.add(queryAllRootAreaBean.getData().get(j).getName());
                                }
                                // Inserted after the loop, so the all-regions entry sits at index
                                // 0 and shifts the server names by one. For example, server names
                                // [A, B] become ["全部地区", A, B].
                                shops.add(0, "全部地区");
                                AddressPickerPopup addressPickerPopup = new AddressPickerPopup(getContext(), shops);
                                addressPickerPopup.setOnSelectListener(new AddressPickerPopup.OnSelectListener() {
                                    @Override
                                    public void onItemSelected(String region) {
                                        EventBus.getDefault().post(new PostCityEvent(region));
                                    }
                                });
                                new XPopup.Builder(getContext())
                                        .isDestroyOnDismiss(true)
                                        .asCustom(addressPickerPopup).show();
                            } else {
                                Toaster.show(queryAllRootAreaBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishRefreshLoadMoreEvent finishRefreshLoadMoreEvent){
        // Both calls run whichever action was started, since the event does not say which one
        // finished.
        viewBinding.refreshLayout.finishRefresh();//结束刷新
        viewBinding.refreshLayout.finishLoadMore();//结束加载
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationSuccessEvent locationSuccessEvent) {
        // A new location re-runs baseInfo, and through it nearbyPageList, so the strip is
        // requested with the updated MainActivity.latLng.
        baseInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyRightEvent myRightEvent) {
        // Picks the banner family: "Sado" or "Maso" use the sado images and any other value uses
        // the dom images. Inside each family the same three-way check decides between the yes and
        // no banner.
        String emotionAttitude = myRightEvent.getBaseInfoBean().getData().getEmotionAttitude();
        if (emotionAttitude.equals("Sado") || emotionAttitude.equals("Maso")){
            // An empty rights list always shows the no banner and hides the expiry text.
            if (myRightEvent.getQueryRightsBean().getData().size()==0){//未认证
                viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_no);
                viewBinding.tvRating.setVisibility(View.GONE);
            }else {
                // Only the first rights entry counts. It shows as certified only if authType is
                // non-empty, canRenewFlag is true and authLastDay has not passed. Because &&
                // short-circuits, authLastDay is parsed only after the first two checks pass.
                if (!TextUtils.isEmpty(myRightEvent.getQueryRightsBean().getData().get(0).getAuthType()) && myRightEvent.getQueryRightsBean().getData().get(0).isCanRenewFlag() && !isCurrentTimeAfter(myRightEvent.getQueryRightsBean().getData().get(0).getAuthLastDay())){//已认证
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_yes);
                    viewBinding.tvRating.setVisibility(View.VISIBLE);
                    // The expiry text is authLastDay reformatted with the "yyyy.MM.dd" pattern and
                    // prefixed with "到期时间：".
                    viewBinding.tvRating.setText("到期时间："+ DateUtil.convertIsoToDesiredFormat(myRightEvent.getQueryRightsBean().getData().get(0).getAuthLastDay(),"yyyy.MM.dd"));
                }else {//未认证
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_no);
                    viewBinding.tvRating.setVisibility(View.GONE);
                }
            }
        }else {
            if (myRightEvent.getQueryRightsBean().getData().size()==0){//未认证
                viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_no);
                viewBinding.tvRating.setVisibility(View.GONE);
            }else {
                // Same rule as the sado branch; only the image resources differ.
                if (!TextUtils.isEmpty(myRightEvent.getQueryRightsBean().getData().get(0).getAuthType()) && myRightEvent.getQueryRightsBean().getData().get(0).isCanRenewFlag() && !isCurrentTimeAfter(myRightEvent.getQueryRightsBean().getData().get(0).getAuthLastDay())){//已认证
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_yes);
                    viewBinding.tvRating.setVisibility(View.VISIBLE);
                    viewBinding.tvRating.setText("到期时间："+ DateUtil.convertIsoToDesiredFormat(myRightEvent.getQueryRightsBean().getData().get(0).getAuthLastDay(),"yyyy.MM.dd"));
                }else {//未认证
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_no);
                    viewBinding.tvRating.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shared between the two requests: baseInfo fills it and nearbyPageList sends it as sexList,
     * so baseInfo must run first. It holds at most one value and stays empty when the user's sex
     * is neither "男" nor "女".
     */
    private List<String> postSex = new ArrayList<>();


    /**
     * Posts a JSON body asking for page 1 with up to 200 users near the current position. The
     * result replaces the strip's contents.
     */
    private void nearbyPageList() {
        showLoading();

        Map<String, Object> map = new HashMap<>();

        // Without a location from MainActivity, fixed fallback coordinates are sent. Otherwise
        // latitude and longitude are turned into strings by concatenating with "".
        if (MainActivity.latLng == null) {
            map.put("lat", "39.9042");//纬度
            map.put("lng", "116.3972");//经度
        } else {
            map.put("lat", MainActivity.latLng.latitude + "");//纬度
            map.put("lng", MainActivity.latLng.longitude + "");//经度
        }
        map.put("pageNum", "1");
        map.put("pageSize", "200");
        map.put("province", "");
        // Gson serializes the list as a JSON array, so an empty postSex is sent as [].
        map.put("sexList", postSex);

        OkHttpUtils.postString()
                .url(ConstantUrl.nearbyPageList)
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
                            PageListBean pageListBean = getGson().fromJson(response, PageListBean.class);
                            if (pageListBean.getCode().equals("200")) {
                                //数据
                                if (pageListBean.getData() == null) {
                                    viewBinding.rvData.setVisibility(View.GONE);
                                } else {
                                    homeMatchFriendBeanList.clear();
                                    viewBinding.rvData.setVisibility(View.VISIBLE);
                                    homeMatchFriendBeanList.addAll(pageListBean.getData());
                                    // The same list object is handed to the adapter on every call.
                                    matchFriendAdapter.setList(homeMatchFriendBeanList);
                                }
                            } else {
                                Toaster.show(pageListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /**
     * Unlike the other two requests, it shows no loading indicator. The token is sent in the
     * Authorization header.
     */
    private void baseInfo() {
        OkHttpUtils.get()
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
                                // The user is cached before the nearby request starts, so the
                                // cache is set whether or not that request succeeds.
                                UserCache.setUserBean(baseInfoBean.getData());
                                postSex.clear();
                                // Picks the opposite sex: "男" gives ["女"], "女" gives ["男"], and
                                // any other value leaves the list empty.
                                if (baseInfoBean.getData().getSex().equals("男")) {
                                    postSex.add("女");

                                } else if (baseInfoBean.getData().getSex().equals("女")) {
                                    postSex.add("男");

                                }

                                // The nearby list is requested only after a successful baseInfo
                                // response, never on error or on a non-200 code.
                                nearbyPageList();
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

    /**
     * 0动态 1附近 2更多
     */
    private void initTab(int i) {
        // ivAdd and tvLocate are hidden on every tab. Tab 0 hides all the filters, tab 1 shows
        // only ivFiltrate2, and any other index (2 included) shows only ivFiltrate.
        if (i == 0 || i == 1) {
            viewBinding.ivFiltrate.setVisibility(View.GONE);
            viewBinding.ivAdd.setVisibility(View.GONE);
            viewBinding.tvLocate.setVisibility(View.GONE);

            if (i == 1) {
                viewBinding.ivFiltrate2.setVisibility(View.VISIBLE);
            }else {
                viewBinding.ivFiltrate2.setVisibility(View.GONE);
            }
        } else {
            viewBinding.ivFiltrate.setVisibility(View.VISIBLE);
            viewBinding.ivAdd.setVisibility(View.GONE);
            viewBinding.tvLocate.setVisibility(View.GONE);
            viewBinding.ivFiltrate2.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前时间是否在 isoTime 之后
     * @param isoTime ISO8601 格式时间，例如 "2026-04-17T22:36:48+08:00"
     * @return true 表示当前时间晚于 isoTime，false 表示未到或等于
     */
    public boolean isCurrentTimeAfter(String isoTime) {
        // ISO_OFFSET_DATE_TIME requires an offset such as +08:00. A value without one makes parse
        // throw DateTimeParseException, which this method does not catch.
        ZonedDateTime utcTime = ZonedDateTime.parse(isoTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        ZonedDateTime nowUtc = ZonedDateTime.now(); // 使用当前系统默认时区
        // isAfter compares instants, so the different zones of the two values do not affect the
        // result. An exactly equal instant returns false, which counts as not yet expired.
        return nowUtc.isAfter(utcTime);
    }

}
