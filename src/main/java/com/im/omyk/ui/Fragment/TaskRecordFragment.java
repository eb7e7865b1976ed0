/*
 * Shows the user's published tasks in pages of 20, filtered by a check-flag tab and sorted by
 * time, with pull-to-refresh, load-more, republish and delete. The hosting
 * TaskPublishRecordActivity is shared in three ways: refresh re-runs its initData, deletions are
 * reported to its deleteTask, and isCurPage matches its tab index against mCheckFlag so that only
 * the visible tab shows toasts. page is shared by every load path and rolled back when a later
 * page fails. switchTimeOrderBy and deleteUiTask are public entry points that reload from page 1.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskRecordAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.databinding.FragmentTaskRecordBinding;
import com.im.omyk.event.TaskDeleteEvent;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.ui.Activity.TaskPublishRecordActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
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

/**
 * Description : 发布记录
 */
public class TaskRecordFragment extends CommonLazyFragment<FragmentTaskRecordBinding> implements OnRefreshLoadMoreListener {
    /**
     * Page number (1-based) of the next request. onLoadMore advances it; refresh, an order switch
     * and a matching delete reset it to 1.
     */
    private int page = 1;
    /**
     * Value sent as checkFlag when non-zero; 0 means no filter. It also serves as this tab's index
     * in isCurPage.
     */
    private int mCheckFlag;
    private TaskRecordAdapter mAdapter;
    /**
     * Sort direction sent to the server as orderBy.
     */
    private boolean mOrderByg;


    public static TaskRecordFragment newInstance(int checkFlag, boolean orderBy) {
        TaskRecordFragment fragment = new TaskRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("checkFlag", checkFlag);
        bundle.putBoolean("orderBy", orderBy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        // The fragment itself handles both the refresh and load-more gestures.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the defaults are 0 and false, which gives an unfiltered list.
        if(bundle != null){
            mCheckFlag = bundle.getInt("checkFlag");
            mOrderByg = bundle.getBoolean("orderBy");
        }
        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskRecordAdapter();
        viewBinding.rvData.setAdapter(mAdapter);
        // The first page load is started here, right after the adapter is attached.
        initData();
        // Both child views must be registered, or the child-click listener below never fires for
        // them.
        mAdapter.addChildClickViewIds(R.id.tvRepublish, R.id.delete_button);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == R.id.tvRepublish){
                TaskBean taskBean = (TaskBean)adapter.getData().get(position);

                TaskPublishListActivity.startActivity(taskBean, true);
            }else if(view.getId() == R.id.delete_button){
                TaskBean taskBean = (TaskBean)adapter.getData().get(position);
                // A deletion triggers a notification only for tasks with checkFlag "2" that still
                // have incomplete users. For example, "2" with 3 users notifies, while "1", or "2"
                // with 0 users, does not.
                boolean isNotify = taskBean.getCheckFlag().equals("2") && taskBean.getUncompleteTotalUser() > 0;
                deleteTask(taskBean.getId(), isNotify);
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; the failure paths in taskList step it back.
        page++;
        taskList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((TaskPublishRecordActivity) getActivity()).initData();
        // The host's initData runs first, then this list restarts at page 1.
        page = 1;
        taskList();
    }


    @Override
    public void initData() {
        taskList();
    }

    private void taskList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // A flag of 0 leaves checkFlag out of the request entirely.
        if(mCheckFlag != 0){
            params.put("checkFlag", String.valueOf(mCheckFlag));
        }
        params.put("completeFlag", false);
        params.put("orderBy", mOrderByg);
        params.put("pageNum", page);
        params.put("pageSize", 20);

        OkHttpUtils.postString().url(ConstantUrl.missionMyList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                        // Undoes the load-more increment, so the next load-more asks for the same
                        // page again. For example, a failed page 3 sets page to 2, and the retry
                        // requests 3.
                        if (page > 1) {
                            page--;
                        }
                        // Toasts are limited to the visible tab because every tab's fragment may
                        // be loading at once.
                        if(isCurPage()){
                            Toaster.show("网络错误，请稍后重试");
                            Logger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                        dismissLoading();
                        if(isCurPage()) {
                            Logger.json(s);
                        }
                        try {
                            ResultBean listResultBean = getGson().fromJson(s,new TypeToken<ResultBean<List<TaskBean>>>(){}.getType());

                            if (listResultBean.getCode().equals("200")) {
                                List<TaskBean> list = (List) listResultBean.getData();
                                // A non-empty page 1 replaces the rows, and any later page is
                                // appended.
                                if(null != list && !list.isEmpty()) {
                                    viewBinding.emptyLayout.rootView.setVisibility(View.GONE);
                                    if (page == 1) {
                                        mAdapter.setNewInstance(list);
                                    } else {
                                        mAdapter.addData(list);
                                    }
                                } else {
                                    if(isCurPage() && !TextUtils.isEmpty(listResultBean.getMsg())){
                                        Toaster.show(listResultBean.getMsg());
                                    }
                                    // An empty page 1 clears the list and shows the empty view; an
                                    // empty later page keeps the rows already loaded.
                                    if (page == 1) {
                                        mAdapter.setNewInstance(new ArrayList<>());
                                        viewBinding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                if(isCurPage() && !TextUtils.isEmpty(listResultBean.getMsg())) {
                                    Toaster.show(listResultBean.getMsg());
                                }
                                // A failed page 1 also clears the list and shows the empty view.
                                if (page == 1) {
                                    mAdapter.setNewInstance(new ArrayList<>());
                                    viewBinding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            // A response that cannot be parsed rolls the page back just like a
                            // network error.
                            if (page > 1) {
                                page--;
                            }
                            if(isCurPage()) {
                                Toaster.show("服务器错误,请稍后再试");
                            }
                        }
                    }
                });
    }

    private void deleteTask(int id, boolean isNotify) {
        showLoading();

        HashMap<String, String> par = new HashMap<>();
        // The task id is appended to the URL path, and the body is an empty JSON object.
        OkHttpUtils.postString().url(ConstantUrl.deleteTask + id).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(par)).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
                Toaster.show("网络错误，请稍后重试");
            }

            @Override
            public void onResponse(String s, int i) {
                dismissLoading();
                Logger.json(s);
                try {
                    ResultBean sendTokenResultBean = getGson().fromJson(s, new TypeToken<ResultBean<Boolean>>(){}.getType());
                    // On code "200" the host activity is told which id was removed, and a
                    // TaskDeleteEvent is posted only when isNotify is true.
                    if (sendTokenResultBean.getCode().equals("200")) {
                        Toaster.show("删除成功");
                        ((TaskPublishRecordActivity)getActivity()).deleteTask(id);
                        if(isNotify){
                            EventBus.getDefault().post(new TaskDeleteEvent(id));
                        }
                    } else {
                        Toaster.show(sendTokenResultBean.getMsg());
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
     * 切换时间排序
     */
    public void switchTimeOrderBy(boolean orderBy) {
        // Changing the sort order restarts the list from page 1.
        mOrderByg = orderBy;
        page = 1;
        taskList();
    }

    /**
     * Reloads page 1 only when a row with this id is currently shown; otherwise the list is left
     * as it is.
     */
    public void deleteUiTask(int id) {
        for(int i = 0; i < mAdapter.getData().size(); i++){
            TaskBean task = (TaskBean) mAdapter.getData().get(i);
            if(task.getId() == id){
                page = 1;
                taskList();
                return;
            }
        }
    }

    /**
     * True when the host's tab index equals mCheckFlag, which requires the host to be a
     * TaskPublishRecordActivity.
     */
    private boolean isCurPage(){
        return ((TaskPublishRecordActivity)getActivity()).getTabIndex() == mCheckFlag;
    }
}
