package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import com.amap.api.maps2d.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.im.omyk.adapter.ViewPagerFragmentStateAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.BaseInfoBean;
import com.im.omyk.bean.HomepageBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.RecordBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivityMainBinding;
import com.im.omyk.event.LocationSuccessEvent;
import com.im.omyk.event.MyRightEvent;
import com.im.omyk.event.NeedLocationEvent;
import com.im.omyk.event.TaskNoticeChangeEvent;
import com.im.omyk.ui.Fragment.CommunityNewFragment;
import com.im.omyk.ui.Fragment.FindFragment;
import com.im.omyk.ui.Fragment.HomeNewFragment;
import com.im.omyk.ui.Fragment.MessageFragment;
import com.im.omyk.ui.Fragment.MineFragment;
import com.im.omyk.ui.Fragment.RatingFragment;
import com.im.omyk.ui.Fragment.UserScoreFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.PublishDynamicPopup;
import com.lxj.xpopup.XPopup;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.yunxin.kit.chatkit.ui.event.GoRatingFragmentEvent;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The six tabs: home, community, find, rating, messages and mine.
 */
public class MainActivity extends CommonActivity<ActivityMainBinding> {

    /**
     * The user's position, null until a NeedLocationEvent has been answered.
     */
    public static LatLng latLng;
    public static String city;
    private RadioButton[] tabs;
    /**
     * The backend's task notices: a receiver finished one of my tasks, or someone sent me a new
     * one; the message tab shows who.
     */
    private final Observer<CustomNotification> taskNotice = notice -> {
        JsonObject content = new Gson().fromJson(notice.getContent(), JsonObject.class);
        String type = content.get("type").getAsString();
        if ("mission_complete".equals(type) || "mission_publish".equals(type)) {
            EventBus.getDefault().post(new TaskNoticeChangeEvent("mission_complete".equals(type), content.get("name").getAsString()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(taskNotice, true);
        setStatusBarTransparent();
        tabs = new RadioButton[]{viewBinding.rbHome, viewBinding.rbGroup, viewBinding.rbFind,
                viewBinding.rbRating, viewBinding.rbMessage, viewBinding.rbMine};
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.rgMain.check(tabs[checkedTab()].getId());
        viewBinding.rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            viewBinding.viewPager.setCurrentItem(checkedTab(), false);
            // not over the community feed's own publish button, the rating tab's purchase or the message tab's lists
            viewBinding.ivAdd.setVisibility(checkedTab() == 1 || checkedTab() == 3 || checkedTab() == 4 ? View.GONE : View.VISIBLE);
        });
        viewBinding.ivAdd.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new PublishDynamicPopup(this)).show());
        setData("0");
        record();
        userInfo();
        if ("register".equals(getIntent().getStringExtra("type"))) {
            guideNewComer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(taskNotice, false);
    }

    /**
     * Back from the screens over this one (a chat read), the badge counts again, as MineFragment
     * does when it resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData(String.valueOf(NIMClient.getService(MsgService.class).getTotalUnreadCount()));
    }

    private int checkedTab() {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i].isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The rating tab shows the auth progress for a user with an auth record, else the auth
     * purchase; so the record is asked for before the tabs are built.
     */
    private void record() {
        OkHttpUtils.get().url(ConstantUrl.record)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                        initTabs(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        boolean hasRecord = false;
                        try {
                            RecordBean bean = getGson().fromJson(response, RecordBean.class);
                            hasRecord = httpSuccess(bean.getCode()) && bean.getData() != null
                                    && bean.getData().getAppHighQualityAuthRecordVO() != null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        initTabs(hasRecord);
                    }
                });
    }

    /**
     * All tabs are created at once (offscreen limit covers them), so MineFragment logs into IM at
     * start.
     */
    private void initTabs(boolean hasRecord) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        ViewPagerFragmentStateAdapter adapter = new ViewPagerFragmentStateAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new HomeNewFragment());
        adapter.addFragment(new CommunityNewFragment());
        adapter.addFragment(new FindFragment());
        adapter.addFragment(hasRecord ? new UserScoreFragment() : new RatingFragment());
        adapter.addFragment(new MessageFragment());
        adapter.addFragment(new MineFragment());
        viewBinding.viewPager.setOffscreenPageLimit(tabs.length - 1);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setCurrentItem(checkedTab(), false);
        myRights();
    }

    /**
     * The home tab's rating banner shows my attitude and auth rights: both are fetched, then
     * announced together in a MyRightEvent.
     */
    private void myRights() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        BaseInfoBean info = getGson().fromJson(response, BaseInfoBean.class);
                        if (!httpSuccess(info.getCode())) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("userIds", Collections.singletonList(info.getData().getUserId()));
                        OkHttpUtils.postString().url(ConstantUrl.queryRights)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(map))
                                .addHeader("Authorization", AppUtils.getToken())
                                .build().execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        Logger.e(e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        QueryRightsBean rights = getGson().fromJson(response, QueryRightsBean.class);
                                        if (httpSuccess(rights.getCode())) {
                                            EventBus.getDefault().post(new MyRightEvent(info, rights));
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * The unread badge; hidden at 0.
     */
    public void setData(String unreadCount) {
        int count = TextUtils.isEmpty(unreadCount) ? 0 : Integer.parseInt(unreadCount);
        viewBinding.tvNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvNum.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoRatingFragmentEvent event) {
        viewBinding.rbRating.setChecked(true);
        // the screens over this one (the chat the card is in) close
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /**
     * This device has no location service: the position is a setting (system properties omyk.lat,
     * omyk.lng, omyk.city) with a fixed default. It is sent to the backend, then announced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NeedLocationEvent event) {
        latLng = new LatLng(Double.parseDouble(System.getProperty("omyk.lat", "39.9087")),
                Double.parseDouble(System.getProperty("omyk.lng", "116.3975")));
        city = System.getProperty("omyk.city", "北京市");
        Map<String, String> param = getParam();
        param.put("lat", "" + latLng.latitude);
        param.put("lng", "" + latLng.longitude);
        param.put("city", city);
        OkHttpUtils.postString().url(ConstantUrl.updatePlace)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("Authorization", AppUtils.getToken())
                .content(new Gson().toJson(param))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                        EventBus.getDefault().post(new LocationSuccessEvent());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        EventBus.getDefault().post(new LocationSuccessEvent());
                    }
                });
    }

    /**
     * Keeps the user's profile, by which the screens tell the own page from another's (MySpace),
     * before the Mine tab is first shown.
     */
    private void userInfo() {
        OkHttpUtils.get().url(ConstantUrl.homepage)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            HomepageBean bean = getGson().fromJson(response, HomepageBean.class);
                            if (httpSuccess(bean.getCode())) {
                                AppUtils.saveUserInfo(bean.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * After a registration: the newcomer guide, with the new user's profile.
     */
    private void guideNewComer() {
        OkHttpUtils.get().url(ConstantUrl.baseInfo)
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            BaseInfoBean bean = getGson().fromJson(response, BaseInfoBean.class);
                            if (httpSuccess(bean.getCode())) {
                                BaseInfoBean.DataBean data = bean.getData();
                                UserCache.setUserBean(data);
                                AppUtils.setUid(data.getUserId());
                                GuideNewComerActivity.startActivity(data.getProfile(), data.getUserId(), data.getNickName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
