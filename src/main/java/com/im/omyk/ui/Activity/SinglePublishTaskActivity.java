/*
 * Shows one published task: its completed and uncompleted user counts, title, introduction, a gift
 * summary, and a paged list of the users who received it. The list is loaded 20 rows at a time
 * through a JSON POST. Refresh resets the page to 1 and replaces the rows; load-more increments
 * the page and appends, and a network failure rolls the page back. A row's button either sends a
 * receiveMission request for that row's id (status 0) or copies the task's fields into the row and
 * opens TaskDetailsActivity (status 1). The screen is opened through ARouter with the TaskBean
 * passed as a serializable extra.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.TaskUserAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.bean.TaskResultBean;
import com.im.omyk.databinding.ActivitySinglePublishTaskBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class SinglePublishTaskActivity extends VMBaseActivity<ActivitySinglePublishTaskBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    private TaskUserAdapter mAdapter;
    /**
     * The task being shown, read from the intent. Its id selects which receive list is fetched.
     */
    private TaskBean mTaskBean;
    /**
     * A 1-based page number shared by postPageList, onRefresh and onLoadMore and by the request
     * callbacks, which read it when the response arrives.
     */
    private int page = 1;

    /**
     * Passes the task under the key "taskBean", the same key initView reads back.
     */
    public static void startActivity(TaskBean bean) {
        ARouter.getInstance().build("/ui/Activity/SinglePublishTaskActivity")
                .withSerializable("taskBean",bean)
                .navigation();
    }
    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // If the extra is missing, the activity finishes and returns before the adapter is created
        // or any request is sent.
        mTaskBean = (TaskBean) getIntent().getSerializableExtra("taskBean");
        if(mTaskBean == null){
            finish();
            return;
        }
        mAdapter = new TaskUserAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The request is asynchronous, so filling in the header fields below still finishes before
        // any rows arrive.
        postPageList();


        viewBinding.tvWcNum.setText(String.valueOf(mTaskBean.getCompleteTotalUser()));
        viewBinding.tvUnWcNum.setText(String.valueOf(mTaskBean.getUncompleteTotalUser()));
        viewBinding.tvTaskName.setText(mTaskBean.getTitle());
        viewBinding.tvTaskContent.setText(mTaskBean.getIntroduce());
        viewBinding.tvTaskContent.setText(mTaskBean.getIntroduce());

        // The gift count is completed users times quantity per user. For example, 3 completed
        // users with a quantity of 2 gives a count of 6.
        viewBinding.tvGiftDesc.setText("送出了" + (mTaskBean.getCompleteTotalUser() * mTaskBean.getQuantity()) + "份“" + mTaskBean.getAppGoodsName() + "”礼物");
    }


    @Override
    public void onClick(View v) {
        if(v == viewBinding.tvBack){
            finish();
        }
    }

    @Override
    protected void initListener() {
        viewBinding.tvBack.setOnClickListener(this);
        // btnSelect must be registered as a child-click view, or the child-click listener below
        // never fires.
        mAdapter.addChildClickViewIds(com.im.omyk.R.id.btnSelect);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The cast holds because this adapter's data is TaskResultBean rows. Statuses other
            // than 0 and 1 do nothing.
            TaskResultBean bean = (TaskResultBean) adapter.getData().get(position);
            if (bean.getCompletionStatus() == 0) {
                receiveMission(bean.getId());
            } else if (bean.getCompletionStatus() == 1) {
                // The row bean lacks the task's fields, so title, quantity, type and single points
                // are copied from mTaskBean before it goes to the details screen.
                bean.setTitle(mTaskBean.getTitle());
                bean.setQuantity(String.valueOf(mTaskBean.getQuantity()));
                bean.setType(mTaskBean.getType());
                bean.setSinglePoints(mTaskBean.getSinglePoints());
                TaskDetailsActivity.startActivity(bean, false);
            }
        });
    }

    /**
     * 查询任务领取列表
     */
    private void postPageList() {
        // Both callbacks dismiss the loading view and end the refresh or load-more animation, so
        // the layout never stays spinning.
        showLoading();
        //查询列表
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("userMissionId",mTaskBean.getId());
        OkHttpUtils.postString()
                .url(ConstantUrl.receiveList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        // This undoes the increment from onLoadMore so the next load-more asks for
                        // the same page again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                        Logger.json(response);
                        try {
                            // The TypeToken here comes from Guava's reflect package. Its getType()
                            // gives Gson the full generic type ResultBean<List<TaskResultBean>>.
                            ResultBean<List<TaskResultBean>> mBean = getGson().fromJson(response, new TypeToken<ResultBean<List<TaskResultBean>>>() {
                            }.getType());
                            if (mBean.getCode().equals("200")) {
                                // Null data counts as empty. The server's message is used if it is
                                // not empty; otherwise the toast says "no data" on page 1 and "no
                                // more" on later pages.
                                if (mBean.getData() == null) {
                                    String msg = mBean.getMsg();
                                    if (TextUtils.isEmpty(msg)) {
                                        if (page == 1) {
                                            msg = "没有数据";
                                        } else {
                                            msg = "没有更多了";
                                        }
                                    }
                                    Toaster.show(msg);
                                    return;
                                }
                                // Page 1 replaces the adapter's rows through setNewInstance; later
                                // pages are appended.
                                if (mAdapter != null) {
                                    if (page == 1) {
                                        mAdapter.setNewInstance(mBean.getData());
                                    } else {
                                        mAdapter.addData(mBean.getData());
                                    }
                                }
                            }else {
                                Toaster.show(mBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }


    /**
     * 领取任务
     */
    private void receiveMission(int id) {
        showLoading();
        Map<String, Object> mapH = new HashMap<>();
        // The row id is added to the end of the URL path, and the body is the empty map serialized
        // as "{}".
        OkHttpUtils.postString()
                .url(ConstantUrl.receiveMission + id)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(mapH))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        try {
                            ResultBean<Boolean> mBean = getGson().fromJson(response, new TypeToken<ResultBean<Boolean>>() {
                            }.getType());
                            // If a success response has an empty message, the default text,
                            // meaning the other party has been reminded, is shown instead.
                            if (mBean.getCode().equals("200")) {
                                String msg = mBean.getMsg();
                                if (TextUtils.isEmpty(msg)) {
                                    msg = "已催促对方";
                                }
                                Toaster.show(msg);
                            } else {
                                Toaster.show(mBean.getMsg());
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
        // The page is raised before the request, and onError lowers it again if the request fails.
        page++;
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        postPageList();
    }
}
