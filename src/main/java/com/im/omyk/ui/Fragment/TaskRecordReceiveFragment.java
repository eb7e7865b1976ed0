/*
 * Shows one tab of the user's received tasks as a paged list, loaded from the server with the
 * check and completion filters and sort flag passed in as fragment arguments. The shared `page`
 * counter drives every load: refresh, sort change and external status changes reset it to 1,
 * load-more advances it, and `taskList` then either replaces the list (page 1) or appends to it,
 * undoing the advance when a request fails. Tapping a row opens the submit or details screen
 * depending on its status, and the delete button asks for confirmation, calls the server, then
 * posts an event and tells the host activity. Toasts and response logging only happen when the
 * host activity's selected tab index equals this fragment's check flag.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskRecordReceiveAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.TaskResultBean;
import com.im.omyk.databinding.FragmentTaskRecordReceiveBinding;
import com.im.omyk.event.TaskDeleteReceiveEvent;
import com.im.omyk.ui.Activity.SubmitTaskActivity;
import com.im.omyk.ui.Activity.TaskDetailsActivity;
import com.im.omyk.ui.Activity.TaskReceiveRecordActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.TaskDeletePopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class TaskRecordReceiveFragment extends CommonLazyFragment<FragmentTaskRecordReceiveBinding> implements OnRefreshLoadMoreListener {
    private TaskRecordReceiveAdapter mAdapter;
    /**
     * Completion-status filter; a negative value leaves it out of the request body.
     */
    private int mCompletionStatus;
    /**
     * Check-flag filter, also compared with the host activity's tab index in isCurPage to decide
     * whether this fragment is the visible tab.
     */
    private int mCheckFlag;
    private boolean mOrderByg;
    /**
     * 1-based page number sent as pageNum; page 1 means "replace the list", anything higher means
     * "append".
     */
    private int page = 1;

    /**
     * Argument keys written here must match the ones read back in initView, including "orderBy"
     * for the orderByg flag.
     */
    public static TaskRecordReceiveFragment newInstance(int checkFlag, int completionStatus, boolean orderByg) {
        TaskRecordReceiveFragment fragment = new TaskRecordReceiveFragment();
        Bundle args = new Bundle();
        args.putInt("checkFlag", checkFlag);
        args.putInt("completionStatus", completionStatus);
        args.putBoolean("orderBy", orderByg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults (0, 0, false), so both filters are sent
        // as "0" rather than being omitted.
        if (bundle != null) {
            mCompletionStatus = bundle.getInt("completionStatus");
            mCheckFlag = bundle.getInt("checkFlag");
            mOrderByg = bundle.getBoolean("orderBy");
        }
        viewBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TaskRecordReceiveAdapter();
        viewBinding.rvData.setAdapter(mAdapter);
        // Requests the first page right after the adapter is attached, so the list starts loading
        // as soon as the view is built.
        initData();

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TaskResultBean bean = (TaskResultBean) adapter.getData().get(position);
            // Status 2 blocks navigation entirely and only shows a toast.
            if (bean.getCompletionStatus() == 2) {
                Toaster.show("该任务已过期");
                return;
            }
            // Only a task with completion status 0 and check flag 0 goes to the submit screen;
            // every other non-expired combination opens the details screen.
            if (bean.getCompletionStatus() == 0 && bean.getCheckFlag() == 0) {
                SubmitTaskActivity.startActivity(bean);
            } else {
                TaskDetailsActivity.startActivity(bean, true);
            }
        });
        // The delete button id must be registered here, otherwise the child click listener below
        // is never called for it.
        mAdapter.addChildClickViewIds(R.id.delete_button);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_button) {
                TaskResultBean bean = (TaskResultBean) adapter.getData().get(position);
                showDeleteTaskDialog(bean);
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError and the parse-failure branch step it
        // back so the next load-more retries the same page.
        page += 1;
        taskList();
    }

    /**
     * Reloads from page 1 only if a task with this id is currently listed; otherwise it does
     * nothing. The reload replaces the list, so rows from later pages are dropped.
     */
    public void changeTaskStatus(int id) {
        boolean isO = false;
        if (mAdapter != null && mAdapter.getData() != null) {
            for (TaskResultBean taskResultBean : mAdapter.getData()) {
                if (taskResultBean.getId() == id) {
                    isO = true;
                    break;
                }
            }
        }
        if (isO) {
            page = 1;
            taskList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((TaskReceiveRecordActivity) getActivity()).initData();
        // 刷新数据 需要刷新统计数据 需要刷新任务列表
        page = 1;
        // Page 1 makes the response replace the whole list instead of being appended.
        taskList();
    }

    @Override
    public void initData() {
        taskList();
    }

    private void taskList() {
        showLoading();

        Map<String, Object> map = new HashMap<>();
        // A negative flag means no filter, so the key is left out. For example checkFlag -1 and
        // completionStatus 0 give a body with completionStatus "0", orderBy, pageNum 1 and
        // pageSize 20, but no checkFlag.
        if (mCheckFlag >= 0) {
            map.put("checkFlag", String.valueOf(mCheckFlag));
        }
        if (mCompletionStatus >= 0) {
            map.put("completionStatus", String.valueOf(mCompletionStatus));
        }
        map.put("orderBy", mOrderByg);
        map.put("pageNum", page);
        map.put("pageSize", 20);

        Logger.json(new Gson().toJson(map));
        OkHttpUtils.postString()
                .url(ConstantUrl.myReceiveTaskList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                        // Stepping back only above 1 keeps page from dropping below 1 when the
                        // first page fails.
                        if (page > 1)
                            page -= 1;
                        // Error toasts are suppressed while another tab is showing.
                        if (!isCurPage())
                            return;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        finishDelayedLoadMoreRefresh(viewBinding.refreshLayout);
                        dismissLoading();
                        if (isCurPage())
                            Logger.json(response);
                        try {
                            Type type = new TypeToken<ResultBean<List<TaskResultBean>>>() {
                            }.getType();
                            ResultBean<List<TaskResultBean>> resultBean = getGson().fromJson(response, type);
                            // A non-200 code, null data and an empty list are all handled as
                            // "nothing to show"; the server message is toasted only if non-empty
                            // and this tab is current.
                            if (!resultBean.getCode().equals("200") || resultBean.getData() == null || resultBean.getData().isEmpty()) {
                                if (isCurPage() && !TextUtils.isEmpty(resultBean.getMsg()))
                                    Toaster.show(resultBean.getMsg());
                                // Only on the first page is the list cleared and the empty view
                                // shown; an empty later page keeps the rows already loaded.
                                if (page == 1) {
                                    mAdapter.setNewInstance(new ArrayList<>());
                                    viewBinding.emptyLayout.rootView.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                            // Any non-empty page hides the empty view, so it only stays visible
                            // while page 1 has no data.
                            viewBinding.emptyLayout.rootView.setVisibility(View.GONE);
                            if (page == 1) {
                                mAdapter.setNewInstance(resultBean.getData());
                            } else {
                                mAdapter.addData(resultBean.getData());
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            if (page > 1)
                                page -= 1;
                            if (isCurPage())
                                Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    private void showDeleteTaskDialog(TaskResultBean bean) {
        // The popup receives the mission id, but the listener deletes by the task id; the position
        // passed to the listener is ignored.
        TaskDeletePopup basePopup = new TaskDeletePopup(getContext(), bean.getUserMissionId());
        basePopup.setOnSelectListener(position -> deleteTask(bean));
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(basePopup)
                .show();
    }

    /**
     * Sends an empty JSON object to the delete URL with the task id appended to it.
     */
    private void deleteTask(TaskResultBean deleteBean) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        OkHttpUtils.postString()
                .url(ConstantUrl.deleteMyReceiveTask + deleteBean.getId())
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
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
                        Logger.json(response);
                        try {
                            Type type = new TypeToken<ResultBean<Boolean>>() {
                            }.getType();
                            ResultBean<Boolean> resultBean = getGson().fromJson(response, type);
                            if (resultBean.getCode().equals("200")) {
                                Toaster.show("删除成功");
                                // The event is posted before the host activity is told, so other
                                // subscribers learn of the deletion with the same task id.
                                EventBus.getDefault().post(new TaskDeleteReceiveEvent(deleteBean.getId()));
                                ((TaskReceiveRecordActivity) getActivity()).deleteTask(deleteBean.getId());
                            } else {
                                Toaster.show(resultBean.getMsg());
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
     * Stores the new sort order and reloads from page 1, replacing the current list.
     */
    public void switchTimeOrderBy(boolean mOrderByg) {
        this.mOrderByg = mOrderByg;
        page = 1;
        taskList();
    }

    /**
     * Removes only the first row whose id matches, without a server call or page reset; an unknown
     * id changes nothing.
     */
    public void deleteUiTask(int taskId) {
        if (mAdapter != null && mAdapter.getData() != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getId() == taskId) {
                    mAdapter.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * True when the host activity's selected tab index equals this fragment's check flag, which
     * means each tab's check flag must match its tab position.
     */
    private boolean isCurPage() {
        return ((TaskReceiveRecordActivity) getActivity()).getTabIndex() == mCheckFlag;
    }
}
