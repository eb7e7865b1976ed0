/*
 * Home screen fragment that hosts two child list pages in a tabbed ViewPager, plus a horizontal
 * strip of nearby users, two match-price labels and a rights banner. initData starts the price
 * request and baseInfo; baseInfo caches the user, builds postSex and then calls nearbyPageList,
 * which fills the strip. Pull-to-refresh and load-more go to the child page chosen by
 * indexPosition, and a FinishRefreshLoadMoreEvent stops both indicators. EventBus registration
 * spans onCreate to onDestroy, and the chosen tab is kept in Hawk under "indexPosition" so it
 * survives between sessions.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.HomeMatchFriendAdapter;
import com.im.omyk.adapter.ViewPagerFragmentAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.HomeMatchFriendBean;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.bean.QueryAllRootAreaBean;
import com.im.omyk.bean.QueryFreeTimeAndPriceBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentHomeNewFriendsBinding;
import com.im.omyk.event.FinishRefreshLoadMoreEvent;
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
 * viewBinding, showLoading, dismissLoading, getGson and getParam are not declared here, so they
 * come from CommonLazyFragment, whose setListener, initView and initData hooks this class
 * overrides.
 */
public class HomeNewFriendsFragment extends CommonLazyFragment<FragmentHomeNewFriendsBinding> {
    /**
     * Backing list for the horizontal strip; nearbyPageList replaces its contents, and item clicks
     * index into it to find the user id.
     */
    private List<PageListBean.DataBean> homeMatchFriendBeanList = new ArrayList<>();
    private HomeMatchFriendAdapter matchFriendAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy so the @Subscribe handlers below receive events
        // for the whole fragment lifetime.
        EventBus.getDefault().register(this);
        // Restores the tab last stored by onPageSelected; with nothing stored, the field default
        // of 1 selects the second tab.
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
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is routed only to the child on the current tab, and a null child is
                // skipped, so the load-more indicator then stays until finishRefreshLoadMore runs.
                if (indexPosition==0&&nearbyFragment!=null) {
                    nearbyFragment.onLoadMore();
                }
                else if (indexPosition==1&&recommendFragment!=null) {
                    recommendFragment.onLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads the match price labels before the current child refreshes its
                // own list; the nearby-user strip is not reloaded here.
                queryFreeTimeAndPrice();
                if (indexPosition==0&&nearbyFragment!=null) {
                    nearbyFragment.onRefresh();
                }
                else if (indexPosition==1&&recommendFragment!=null) {
                    recommendFragment.onRefresh();
                }
            }
        });
        viewBinding.ivAdd.setOnClickListener(v -> {
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PostCreatePopup(getContext()))
                    .show();
        });
        // Each entry passes its own mode string, "1" or "2", to Goto.goMatch.
        viewBinding.llSpeed.setOnClickListener(v -> {
            Goto.goMatch(getContext(),"1");
        });
        viewBinding.llCity.setOnClickListener(v -> {
            Goto.goMatch(getContext(),"2");
        });
        // Posts a GoRatingFragmentEvent rather than navigating, leaving the screen change to
        // whichever subscriber handles that event.
        viewBinding.rlRating.setOnClickListener(v -> {
            EventBus.getDefault().post(new GoRatingFragmentEvent());
        });
    }

    /**
     * Tab titles in the same order as fragmentList: index 0 is the nearby page and index 1 the
     * recommend page, matching the indexPosition checks in the refresh listener.
     */
    private String[] titles = {"附近","圈友"};
    private HomeNearbyFragment nearbyFragment;
    private HomeRecommendFragment recommendFragment;

    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected void initView() {
        HomeMatchFriendBean bean = new HomeMatchFriendBean();
        bean.setVoiceParty(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        viewBinding.rvData.setLayoutManager(layoutManager);
        matchFriendAdapter = new HomeMatchFriendAdapter();
        viewBinding.rvData.setAdapter(matchFriendAdapter);
        matchFriendAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Position i indexes homeMatchFriendBeanList, which lines up because nearbyPageList
            // hands this same list to the adapter.
            Goto.goMySpace(getContext(),"other",homeMatchFriendBeanList.get(i).getUserId());
        });
        nearbyFragment = new HomeNearbyFragment();
        // Both children start with the current showType so their layouts agree with what the grid
        // toggle later flips.
        nearbyFragment = nearbyFragment.newInstance(showType);
        recommendFragment = HomeRecommendFragment.newInstance(showType);
        fragmentList.add(nearbyFragment);
        fragmentList.add(recommendFragment);
        //动态布局
        SlidingTabLayoutUtils.setSlidingTabLayoutConfig(viewBinding.tabLayout,viewBinding.viewPager,new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList),titles,15,17,true);
        // initTab is called directly so the toolbar icons match the restored tab from the start;
        // the page listener below only reacts to later changes.
        viewBinding.tabLayout.setCurrentTab(indexPosition);
        initTab(indexPosition);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so onCreate can reopen this tab next time.
                Hawk.put("indexPosition",position);
                initTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewBinding.viewPager.setOffscreenPageLimit(3);
        viewBinding.ivGridType.setOnClickListener(v -> {
            // Flips showType between 0 and 1 (0 becomes 1, 1 becomes 0) and pushes the same value
            // to both children so they keep one shared layout.
            if (showType==0){
                showType=1;
            }
            else {
                showType=0;
            }
            recommendFragment.changeShowType(showType);
            nearbyFragment.changeShowType(showType);
        });
        viewBinding.ivFiltrate.setOnClickListener(v -> {
            HomeFilterPopup homeFilterPopup = new HomeFilterPopup(getContext());
            homeFilterPopup.setOnCityListener(() -> {
                // The city picker needs the area list from the server, so this option calls
                // queryAllRootArea, which opens the picker only when the response arrives.
                queryAllRootArea();
            });
            homeFilterPopup.setOnSendListener((doMsg, jobName, entryDateStart, entryDateEnd, workerType) -> {
                // Filter choices go only to the recommend page; the nearby page gets its filters
                // through ivFiltrate2 instead.
                recommendFragment.setDataJson(doMsg,jobName,entryDateStart,entryDateEnd,workerType);
            });
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(homeFilterPopup)
                    .show();
        });
        viewBinding.ivFiltrate2.setOnClickListener(v -> {
            NearbyTermPopup nearbyTermPopup = new NearbyTermPopup(getContext());
            nearbyTermPopup.setOnSelectListener(nearbyTermSendBean -> {
                // The selection is broadcast as a NearbyTermEvent rather than handed to
                // nearbyFragment directly.
                EventBus.getDefault().post(new NearbyTermEvent(nearbyTermSendBean));
            });
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(nearbyTermPopup)
                    .show();
        });

    }

    @Override
    public void initData() {
        // The two requests run independently; the nearby strip waits on baseInfo because that call
        // supplies postSex before starting nearbyPageList.
        queryFreeTimeAndPrice();
        baseInfo();
    }

    private void queryAllRootArea() {
        // The loading indicator is dismissed in both the error and the response callback.
        showLoading();
        OkHttpUtils.get().url(ConstantUrl.queryAllRootArea).build().execute(new StringCallback() {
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
                    // The code is compared as the string "200"; a null code or other parse failure
                    // throws inside the try and ends in the generic server-error toast.
                    if (queryAllRootAreaBean.getCode().equals("200")){
                        List<String> province = new ArrayList<>();
                        for (int i = 0; i < queryAllRootAreaBean.getData().size(); i++) {
                            province.add(queryAllRootAreaBean.getData().get(i).getName());
                        }
                        // Inserted at index 0 after the loop so the catch-all entry heads the
                        // list; for a reply with areas A and B, the picker shows [catch-all, A,
                        // B].
                        province.add(0,"全部地区");
                        AddressPickerPopup addressPickerPopup = new AddressPickerPopup(getContext(),province);
                        addressPickerPopup.setOnSelectListener(s -> {
                            // The chosen string is posted as a PostCityEvent for other
                            // subscribers.
                            EventBus.getDefault().post(new PostCityEvent(s));
                        });
                        new XPopup.Builder(getContext())
                                .isDestroyOnDismiss(true)
                                .asCustom(addressPickerPopup)
                                .show();
                    }else {
                        Toaster.show(queryAllRootAreaBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishRefreshLoadMoreEvent event) {
        // Ends both the refresh and the load-more indicator, since the event does not say which
        // one is running.
        finishRefreshLoadMore();
    }
    public void finishRefreshLoadMore(){
        viewBinding.refreshLayout.finishRefresh();
        viewBinding.refreshLayout.finishLoadMore();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationSuccessEvent event) {
        // Once a location arrives, baseInfo runs again so nearbyPageList sends the real
        // coordinates instead of the fallback pair.
        baseInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyRightEvent event) {
        // Two banner families are chosen by the emotion attitude; within each, the "yes" image and
        // expiry text appear only for a valid, unexpired first rights entry, otherwise the "no"
        // image shows and the text is hidden.
        if (event.getBaseInfoBean().getData().getEmotionAttitude().equals("Sado")||event.getBaseInfoBean().getData().getEmotionAttitude().equals("Maso")) {
            // An empty rights list goes straight to the "no" banner, so get(0) below is reached
            // only when at least one entry exists.
            if (event.getQueryRightsBean().getData().size()==0){
                viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_no);
                viewBinding.tvRating.setVisibility(View.GONE);
            }
            else {
                // Only the first rights entry counts; it needs a non-empty authType, canRenewFlag
                // true and an authLastDay not yet past, and short-circuiting means
                // isCurrentTimeAfter parses the date only after the first two checks pass.
                if (!TextUtils.isEmpty(event.getQueryRightsBean().getData().get(0).getAuthType())&&event.getQueryRightsBean().getData().get(0).isCanRenewFlag()&&!isCurrentTimeAfter(event.getQueryRightsBean().getData().get(0).getAuthLastDay())) {
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_yes);
                    viewBinding.tvRating.setVisibility(View.VISIBLE);
                    // The ISO expiry is reformatted as yyyy.MM.dd behind the fixed label text.
                    viewBinding.tvRating.setText("到期时间："+ DateUtil.convertIsoToDesiredFormat(event.getQueryRightsBean().getData().get(0).getAuthLastDay(),"yyyy.MM.dd"));
                }
                else {
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_sado_no);
                    viewBinding.tvRating.setVisibility(View.GONE);
                }
            }

        }
        else {
            if (event.getQueryRightsBean().getData().size()==0){
                viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_no);
                viewBinding.tvRating.setVisibility(View.GONE);
            }
            else {
                if (!TextUtils.isEmpty(event.getQueryRightsBean().getData().get(0).getAuthType())&&event.getQueryRightsBean().getData().get(0).isCanRenewFlag()&&!isCurrentTimeAfter(event.getQueryRightsBean().getData().get(0).getAuthLastDay())) {
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_yes);
                    viewBinding.tvRating.setVisibility(View.VISIBLE);
                    viewBinding.tvRating.setText("到期时间："+ DateUtil.convertIsoToDesiredFormat(event.getQueryRightsBean().getData().get(0).getAuthLastDay(),"yyyy.MM.dd"));
                }
                else {
                    viewBinding.ivRating.setImageResource(R.mipmap.banner_dom_no);
                    viewBinding.tvRating.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Filled by baseInfo with the other of the two sex values; if the user's sex is neither value
     * the list stays empty and the request sends an empty array.
     */
    private List<String> postSex = new ArrayList<>();
    private void nearbyPageList() {
            showLoading();
            Map<String, Object> map = new HashMap<>();
            // Before MainActivity.latLng is set, a fixed fallback coordinate pair is sent;
            // LocationSuccessEvent later triggers a fresh request with real values.
            if (MainActivity.latLng==null){
                map.put("lat","39.9042");
                map.put("lng","116.3972");
            }else {
                // Concatenating with an empty string sends the coordinates as strings, like the
                // other parameters.
                map.put("lat",""+MainActivity.latLng.latitude);
                map.put("lng",""+MainActivity.latLng.longitude);
            }

            // Always page 1 with up to 200 entries; the strip is never paged further.
            map.put("pageNum","1");
            map.put("pageSize","200");
            map.put("province","");
            // Stored as a List so Gson writes it as a JSON array inside the body.
            map.put("sexList",postSex);
            OkHttpUtils.postString().url(ConstantUrl.nearbyPageList).mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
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
                                if (pageListBean.getCode().equals("200")){
                                    // A null data field hides the strip and leaves the old list
                                    // untouched, while a non-null list, even an empty one, shows
                                    // it.
                                    if (pageListBean.getData() == null) {
                                        viewBinding.rvData.setVisibility(View.GONE);
                                    } else {
                                        // Clearing first keeps the strip to exactly the latest
                                        // reply instead of appending to earlier results.
                                        homeMatchFriendBeanList.clear();
                                        viewBinding.rvData.setVisibility(View.VISIBLE);
                                        homeMatchFriendBeanList.addAll(pageListBean.getData());
                                        matchFriendAdapter.setList(homeMatchFriendBeanList);
                                    }
                                }else {
                                    Toaster.show(pageListBean.getMsg());
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Toaster.show("服务器错误,请稍后再试");
                            }
                        }
                    });
        }
    private void baseInfo() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());

            }
            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                try {
                    BaseInfoBean baseInfoBean = getGson().fromJson(response, BaseInfoBean.class);
                    if (baseInfoBean.getCode().equals("200")) {
                        // The user is cached through UserCache before the nearby request starts.
                        UserCache.setUserBean(baseInfoBean.getData());
                        postSex.clear();
                        // Picks the opposite value: a user with the first sex value gets the
                        // second one in postSex, and the reverse.
                        if (baseInfoBean.getData().getSex().equals("男")){
                            postSex.add("女");
                        }
                        else if (baseInfoBean.getData().getSex().equals("女")){
                            postSex.add("男");
                        }

                        // Chained here so nearbyPageList always reads the postSex just rebuilt.
                        nearbyPageList();
                    } else {
                        Toaster.show(baseInfoBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
    /**
     * Layout mode shared by both children; toggled between 0 and 1 by ivGridType.
     */
    private int showType = 0;
    /**
     * Current tab index, 0 for the nearby page and 1 for the recommend page; defaults to 1 when
     * Hawk holds no stored tab.
     */
    private int indexPosition = 1;
    /**
     * Position 0 shows only ivFiltrate2 and any other position shows only ivFiltrate; ivAdd and
     * tvLocate are hidden in both cases.
     */
    private void initTab(int position){
        if (position==0){
            viewBinding.ivFiltrate.setVisibility(View.GONE);
            viewBinding.ivAdd.setVisibility(View.GONE);
            viewBinding.tvLocate.setVisibility(View.GONE);
            viewBinding.ivFiltrate2.setVisibility(View.VISIBLE);
        }
        else {
            viewBinding.ivFiltrate.setVisibility(View.VISIBLE);
            viewBinding.ivAdd.setVisibility(View.GONE);
            viewBinding.tvLocate.setVisibility(View.GONE);
            viewBinding.ivFiltrate2.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true once the current moment is past the given instant; the string must carry an
     * offset such as Z or +08:00, otherwise ZonedDateTime.parse throws DateTimeParseException, and
     * isAfter compares instants, so differing zones do not change the result.
     */
    public boolean isCurrentTimeAfter(String expirationDateStr) {
        // 解析传入的 ISO 8601 时间字符串
        ZonedDateTime expirationDateTime = ZonedDateTime.parse(expirationDateStr, DateTimeFormatter.ISO_OFFSET_DATE_TIME);

        // 获取当前时间
        ZonedDateTime now = ZonedDateTime.now();

        // 判断当前时间是否在过期时间之后
        return now.isAfter(expirationDateTime);
    }

    private void queryFreeTimeAndPrice() {
        // The request body comes from getParam and is sent as JSON with the auth token header.
        Map<String, String> map = getParam();
        OkHttpUtils.postString().url(ConstantUrl.queryFreeTimeAndPrice).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                try {
                    QueryFreeTimeAndPriceBean queryFreeTimeAndPriceBean = getGson().fromJson(response, QueryFreeTimeAndPriceBean.class);
                    if (queryFreeTimeAndPriceBean.getCode().equals("200")){
                        // A free count of "0" shows the price instead; any other value shows the
                        // free count, for example "3" becomes the free label with 3.
                        if (queryFreeTimeAndPriceBean.getData().getQuickMatchFreeTime().equals("0")){
                            // The price is parsed as a double and cast to int, which truncates, so
                            // "12.5" shows as 12; a non-numeric price throws NumberFormatException
                            // and lands in the catch below.
                            viewBinding.tvSpeed.setText((int)Double.parseDouble(queryFreeTimeAndPriceBean.getData().getQuickMatchPrice())+"k币/次");
                        }else {
                            viewBinding.tvSpeed.setText("免费"+queryFreeTimeAndPriceBean.getData().getQuickMatchFreeTime()+"/次");
                        }
                        if (queryFreeTimeAndPriceBean.getData().getSameCityMatchFreeTime().equals("0")){
                            // Same rule as the quick-match label, applied to the same-city price
                            // and free count.
                            viewBinding.tvCity.setText((int)Double.parseDouble(queryFreeTimeAndPriceBean.getData().getSameCityMatchPrice())+"k币/次");
                        }else {
                            viewBinding.tvCity.setText("免费"+queryFreeTimeAndPriceBean.getData().getSameCityMatchFreeTime()+"/次");
                        }
                    }else {
                        Toaster.show(queryFreeTimeAndPriceBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
}
