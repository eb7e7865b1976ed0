/*
 * Pages through guide candidates from the server ten at a time, adds each page's VIP rights before
 * showing it, and lets the user pick one guide. The request body starts from LeadNewBiz's default
 * guide params. The filter popup replaces it, and refresh and load-more move the shared page
 * counter, which the failure paths roll back. A separate chooseLear request decides what a pick
 * does: mode 0 binds the guide at once through bindGuideUser, and mode 1 opens
 * GuideGiftVipActivity. The activity is registered on EventBus and finishes on any
 * GuideSelectSuccessEvent, including the one it posts itself after a bind.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.GuideSelectUserAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.CommonResultBean;
import com.im.omyk.bean.PostCommonUserListBean;
import com.im.omyk.bean.PostCommonUserListBean.CommonUser;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.LeadNewBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.ActivitySelectListBinding;
import com.im.omyk.event.GuideSelectSuccessEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.GuideExitTipsPopup;
import com.im.omyk.view.pop.GuideUserSelectPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.netease.yunxin.kit.chatkit.ui.custom.GuideQuestionBiz;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

public class SelectGuideActivity extends VMBaseActivity<ActivitySelectListBinding> implements OnRefreshLoadMoreListener {

    /**
     * Request body for the guide list, replaced by the filter popup; postPageList writes pageNum
     * and pageSize into it before every call.
     */
    private Map<String, Object> params;
    /**
     * Pick mode: -1 until the chooseLear request succeeds, then 1 when the server's data is true
     * and 0 when it is false.
     */
    private int chooseLear = -1;
    /**
     * One-based page number shared by refresh, load-more and the response callbacks.
     */
    private int page = 1;
    /**
     * Last row whose select button was tapped, read later by bindGuideUser and by the chooseLear
     * callback.
     */
    private CommonUser selectBean;
    private GuideSelectUserAdapter mAdapter;

    /**
     * Opens the screen through its ARouter path with no extras.
     */
    public static void startActivity() {
        ARouter.getInstance().build("/ui/SelectGuideActivity")
                .navigation();
    }
    @Override
    protected void initView() {
        setStatusBarTransparent(false);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy so that GuideSelectSuccessEvent reaches
        // onEvent while the screen exists.
        EventBus.getDefault().register(this);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GuideSelectUserAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The mode request is sent before the first list load, so it is usually answered before
        // the user can tap a row; a tap made earlier is handled by the pending check in its
        // callback.
        chooseLear();
        params = LeadNewBiz.getInstance().createDefaultGuideParams();
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.tvMore.setOnClickListener(v -> {
            GuideUserSelectPopup mGuideUserSelectPopup = new GuideUserSelectPopup(SelectGuideActivity.this, params);
            mGuideUserSelectPopup.setOnSelectListener(json -> {
                // Params are compared by their JSON form, so confirming the popup without changing
                // any filter does not reload; a real change restarts from page 1 so the adapter is
                // replaced rather than appended to.
                if (!GsonUtils.toJson(params).equals(GsonUtils.toJson(json))){
                    params = json;
                    page = 1;
                    postPageList();
                }
            });
            new XPopup.Builder(SelectGuideActivity.this)
                    .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(mGuideUserSelectPopup).show();
        });
        viewBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        mAdapter.addChildClickViewIds(R.id.btnSelect);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a stale position, for example a tap arriving after a page-1 reload
            // has shrunk the list.
            if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                return;
            }
            selectBean =  (CommonUser) adapter.getData().get(position) ;
            if (selectBean == null) return;
            // With the mode still unknown, the mode request is sent again and the tap waits;
            // because selectBean is already set, the chooseLear callback completes the tap once
            // the mode arrives.
            if(chooseLear == -1) {
                chooseLear();
                return;
            }
            // The chosen uid is stored for both branches, so the gift-VIP flow can see which guide
            // was picked as well.
            GuideQuestionBiz.getInstance().setSelectGuideUid(selectBean.getUserId());
            if(chooseLear == 0){
                bindGuideUser();
            }else {
                GuideGiftVipActivity.startActivity(selectBean);
            }
        });
    }


    private void postPageList() {
        // Loading stays visible across both requests and is dismissed only in this callback's
        // error paths or in httpVipStatus.
        showLoading();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        Logger.e("参数：" + new Gson().toJson(params));
        OkHttpUtils
                .postString()
                .url(ConstantUrl.guidePageList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the page that load-more added, so the next load-more asks for
                        // the same page again; if page 3 fails, page returns to 2 and the next
                        // load-more retries 3.
                        if (page > 1) page--;
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Logger.json(response);
                        try {
                            PostCommonUserListBean responseBean = getGson().fromJson(response, PostCommonUserListBean.class);
                            // Success is the string code "200" here, while the other two requests
                            // use httpSuccess.
                            if (responseBean.getCode().equals("200")) {
                                if (responseBean.getData() == null) {
                                    String tipStr = responseBean.getMsg();
                                    if (TextUtils.isEmpty(tipStr)) {
                                        // Uses the server message when present, otherwise a
                                        // fallback tip that differs between the first page and
                                        // later pages.
                                        tipStr = page == 1 ? "没有数据" : "没有更多了";
                                    }
                                    if (page > 1) page--;
                                    dismissLoading();
                                    Toaster.show(tipStr);
                                    return;
                                }else{
                                    List<PostCommonUserListBean.CommonUser> childList = responseBean.getData();
                                    // Rows are not shown yet; httpVipStatus adds VIP rights first
                                    // and decides whether to replace or append.
                                    httpVipStatus(childList);
                                }
                            } else {
                                dismissLoading();
                                Toaster.show(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /**
     * Asks the server which pick mode applies to this user; the body comes from getParam.
     */
    private void chooseLear() {
        Map<String, String> map = getParam();
        OkHttpUtils
                .postString()
                .url(ConstantUrl.chooseLear)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommonResultBean responseBean = getGson().fromJson(response, CommonResultBean.class);
                            if (httpSuccess(responseBean.getCode())) {
                                // Read before chooseLear is overwritten, so only the first
                                // successful answer can complete a waiting tap; later answers just
                                // refresh the mode.
                                boolean pending = chooseLear == -1;
                                chooseLear = responseBean.isData() ? 1 : 0;
                                // On the first answer, a non-null selectBean means the user tapped
                                // a row before the mode was known. That tap is completed here with
                                // the same branching as the click handler.
                                if(pending && selectBean != null) {
                                    GuideQuestionBiz.getInstance().setSelectGuideUid(selectBean.getUserId());
                                    if(responseBean.isData()){
                                        GuideGiftVipActivity.startActivity(selectBean);
                                    }else{
                                        bindGuideUser();
                                    }
                                }
                            } else {
                                Toaster.show(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Collects the page's user ids, queries their rights in one call, and attaches each user's
     * rights by matching userId; users without a match keep their rows unchanged.
     */
    private void httpVipStatus(List<PostCommonUserListBean.CommonUser> oneDatas) {
        // An empty page hides loading. On page 1 the adapter is cleared; on later pages the rows
        // already in the adapter stay as they are.
        if(oneDatas == null || oneDatas.isEmpty()) {
            dismissLoading();
            if (page == 1 && mAdapter != null) {
                mAdapter.setNewInstance(new ArrayList<>());
            } else if (page > 1) {
                // An empty later page means there is nothing more, so the counter steps back and
                // the next load-more asks for the same page number.
                page--;
            }
            return;
        }
        List<String> ids = new ArrayList<>();
        for (CommonUser data : oneDatas) {
            ids.add(data.getUserId());
        }
        VipRightsBiz.getInstance().queryRights(ids, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> datas) {
                // Nested scan with at most ten rows per page; the break keeps the first rights
                // entry with a matching userId.
                for (CommonUser oneData : oneDatas) {
                    for (int i = 0; i < datas.size(); i++) {
                        if(datas.get(i).getUserId().equals(oneData.getUserId())){
                            oneData.setVipData(datas.get(i));
                            break;
                        }
                    }
                }
                dismissLoading();
                if(mAdapter != null) {
                    // Page is read when the rights arrive, so a page-1 result replaces the list
                    // and a later page is appended after the rows already shown.
                    if (page == 1) {
                        mAdapter.setNewInstance(oneDatas);
                    } else {
                        mAdapter.addData(oneDatas);
                    }
                }
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                Toaster.show(TextUtils.isEmpty(error) ? "服务器错误,请稍后再试" : error);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back does not leave directly; it opens the exit tips popup, the same one as the
        // on-screen back button.
        back();
    }

    private void back(){
        // Anchors the exit tips popup below tvBack without a shadow background; the popup itself
        // decides whether to finish.
        new XPopup.Builder(SelectGuideActivity.this)
                .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(viewBinding.tvBack)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new GuideExitTipsPopup(this)).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Optimistic increment, undone by the failure and empty-page paths above.
        page++;
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 so the VIP callback replaces the adapter content.
        page = 1;
        postPageList();
    }

    private void bindGuideUser(){
        // Returns early when no row has been picked.
        if(selectBean == null) return;
        Map<String, String> map = new HashMap<>();
        OkHttpUtils
                .postString()
                .url(ConstantUrl.bindLeaderNewcomer + selectBean.getUserId())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.e(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        try {
                            CommonResultBean responseBean = getGson().fromJson(response, CommonResultBean.class);
                            if (httpSuccess(responseBean.getCode())) {
                                // Records that this user joined a guide, then broadcasts success;
                                // this activity also receives the event in onEvent, so finish runs
                                // twice.
                                UserCache.setNoviceJoinLeader(true);
                                EventBus.getDefault().post(new GuideSelectSuccessEvent());
                                Toaster.show("指引者选择成功");
                                finish();
                            } else {
                                Toaster.show(responseBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuideSelectSuccessEvent data) {
        finish();
    }
}
