/*
 * Shows the user's own records, fetched page by page from the server, and sends the user to
 * SpeedStartActivity when the first page comes back empty. initView builds the adapter and the
 * shared request map, then loads page 1. Pull-to-refresh sets page to 1 and load-more increments
 * it; both then call postPageList. postPageList posts the map with pageNum and pageSize and, on
 * success, replaces the adapter data for page 1 or appends it for later pages. Tapping an item
 * opens SpeedSelfApplicationListActivity for that record.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.SpeedListAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.SpeedCommonBean;
import com.im.omyk.biz.LeadNewBiz;
import com.im.omyk.databinding.ActivitySpeedListBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

@Route(path = "/ui/Activity/SpeedListActivity")
public class SpeedListActivity extends VMBaseActivity<ActivitySpeedListBinding> implements OnRefreshLoadMoreListener {

    public static void startActivity() {
        ARouter.getInstance().build("/ui/Activity/SpeedListActivity").navigation();
    }

    private SpeedListAdapter mAdapter;
    /**
     * One-based page counter shared by every request. onRefresh sets it to 1, onLoadMore
     * increments it before requesting, and the error handler decrements it again.
     */
    private int page = 1;
    /**
     * Built once in initView and reused for every request. Each call overwrites only pageNum and
     * pageSize, so every other key from createDefaultGuideParams is resent unchanged.
     */
    private Map<String, Object> params;

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpeedListAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        params = LeadNewBiz.getInstance().createDefaultGuideParams();
        // Only the first page is loaded at creation; later loads come from the refresh layout
        // callbacks.
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.ivBack.setOnClickListener(view -> finish());
        viewBinding.tvSubmit.setOnClickListener(view -> SpeedInfoActivity.startActivity(true));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check skips a click whose position no longer exists because the list was
            // replaced in the meantime.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                SpeedCommonBean bean = (SpeedCommonBean) adapter.getData().get(position);
                // Sends the record id and its applicant total, which the target reads back as its
                // "id" and "num" extras.
                SpeedSelfApplicationListActivity.startActivity(bean.id, bean.getApplyUserTotal());
            }
        });
    }

    private void postPageList() {
        showLoading();
        // Uses the page value at call time. For example, after two load-mores the body carries
        // pageNum 3 with pageSize 20.
        params.put("pageNum", page);
        params.put("pageSize", 20);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.mySpeedList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        // Only load-more pages are rolled back. If page 3 fails, page returns to
                        // 2, so the next load-more asks for 3 again; page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Stops the refresh or load-more animation before parsing, so it ends
                        // whatever the outcome below.
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Logger.json(response);
                        try {
                            // The anonymous TypeToken subclass keeps the generic type at runtime,
                            // so Gson builds a List<SpeedCommonBean> as the data.
                            Type type = new TypeToken<ResultBean<List<SpeedCommonBean>>>() {
                            }.getType();
                            ResultBean resultBean = getGson().fromJson(response, type);
                            // The code is compared as a string. A missing code makes equals throw,
                            // and the catch below handles it as a server error.
                            if (resultBean.getCode().equals("200")) {
                                if (resultBean.getData() == null || ((List<SpeedCommonBean>) resultBean.getData()).isEmpty()) {
                                    // An empty first page means the user has no records, so the
                                    // start screen replaces this one.
                                    if (page == 1) {
                                        // 第一页没有数据时进入开始页
                                        SpeedStartActivity.startActivity();
                                        finish();
                                    } else {
                                        // On an empty later page, the server's message is shown,
                                        // or the fallback text when that message is empty.
                                        String toastMsg = resultBean.getMsg();
                                        if (TextUtils.isEmpty(toastMsg)) {
                                            toastMsg = "没有更多了";
                                        }
                                        dismissLoading();
                                        Toaster.show(toastMsg);
                                    }
                                } else {
                                    dismissLoading();
                                    if (mAdapter != null) {
                                        // Page 1 replaces the whole list, as after a refresh;
                                        // later pages are appended.
                                        if (page == 1) {
                                            mAdapter.setNewInstance((List<SpeedCommonBean>) resultBean.getData());
                                        } else {
                                            mAdapter.addData((List<SpeedCommonBean>) resultBean.getData());
                                        }
                                    }
                                }
                            } else {
                                dismissLoading();
                                Toaster.show(resultBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any parse or cast failure in the response lands here and shows a
                            // generic server error toast.
                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request, so postPageList reads the new page number.
        page++;
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path replace the adapter contents instead of appending.
        page = 1;
        postPageList();
    }


}
