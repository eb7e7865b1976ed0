/*
 * Drives the task area of the message screen: a banner of the user's published tasks that still
 * have unfinished receivers, a banner of tasks the user received, and two daily counters.
 * getPublishList fetches published tasks and passes them to handlePublishTask, which asks for each
 * task's receivers one request at a time until five unfinished entries are collected.
 * getReceiveList fetches received tasks and skips ids the user dismissed, which live in
 * removeReceiveList and are persisted through SPStaticUtils under a per-user key. Both paths end
 * in showTaskTopLayout, which shows the publish or receive panel according to curIsReceivePage and
 * switches each panel between its banner and its empty views. init must be called after
 * construction to wire the clicks and start the first loads.
 */
package com.im.omyk.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.TaskPublishBannerAdapter;
import com.im.omyk.adapter.TaskReceiveBannerAdapter;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.bean.TaskResultBean;
import com.im.omyk.bean.TaskSummaryBean;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentMessageBinding;
import com.im.omyk.ui.Activity.SinglePublishTaskActivity;
import com.im.omyk.ui.Activity.SubmitTaskActivity;
import com.im.omyk.ui.Activity.TaskPublishListActivity;
import com.im.omyk.ui.Activity.TaskPublishRecordActivity;
import com.im.omyk.ui.Activity.TaskReceiveRecordActivity;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.MediaType;

public class MessageTaskViewHolder implements View.OnClickListener {


    /**
     * Binding of the hosting message screen; every view this holder shows, hides or fills is
     * reached through it.
     */
    private FragmentMessageBinding messageBinding;
    /**
     * Cap shared by both banners: list building stops on reaching it, and the banner setup methods
     * trim any longer list down to it.
     */
    private static final int BANNER_MAX_LENGTH = 5;
    /**
     * Starts false, so the publish panel is shown first; only a tap on ivSwitch flips it.
     */
    private boolean curIsReceivePage;
    /**
     * Set by getReceiveList when a returned task was skipped as dismissed, and never reset in this
     * class; while the receive list is empty it selects llShowNoTask instead of llNoTask.
     */
    private boolean hasRemove;
    /**
     * Suffix of the preference key; the full key is the user id followed by this text, so each
     * user keeps a separate dismissed list.
     */
    public static final String REMOVE_RECEIVE_LIST = "removeReceiveList";
    /**
     * Dismissed received-task ids, stored as strings because they are saved as one comma-joined
     * string.
     */
    private List<String> removeReceiveList = new ArrayList<>();
    private TaskPublishBannerAdapter mPublishAdapter;
    private TaskReceiveBannerAdapter mReceiveAdapter;
    /**
     * Entries shown in the publish banner, each a receiver that has not finished, with taskBean
     * pointing back to its published task.
     */
    private List<TaskResultBean> publishTaskList = new ArrayList<>();
    private List<TaskResultBean> receiveTaskList = new ArrayList<>();
    /**
     * Used to build the banner adapters and to start TaskPublishRecordActivity.
     */
    private Context mContext;

    /**
     * Loads the saved dismissed ids for the current user; an empty or missing preference leaves
     * the list empty, and a saved "7,12" becomes the entries "7" and "12".
     */
    public MessageTaskViewHolder(Context context, FragmentMessageBinding binding) {
        messageBinding = binding;
        mContext = context;
        removeReceiveList.clear();
        String removeReceiveStr = SPStaticUtils.getString(UserCache.getUserId() + REMOVE_RECEIVE_LIST, "");
        if (!TextUtils.isEmpty(removeReceiveStr)) {
            removeReceiveList.addAll(Arrays.asList(removeReceiveStr.split(",")));
        }

    }

    /**
     * Shows the layout once while both lists are still empty, so the empty views appear until the
     * network results arrive and call showTaskTopLayout again.
     */
    public void init() {

        showTaskTopLayout();

        initListener();

        getPublishList();

        getReceiveList();

        mySummary();
    }


    /**
     * Handles a task event pushed to this screen: receiver true means someone completed one of the
     * user's tasks, so the publish banner is reloaded; false means a new task arrived, so the
     * receive banner is reloaded. The content is shown before a fixed dark-coloured suffix, and
     * the counters are refreshed in either case.
     */
    public void changeTask(boolean receiver, String content) {

        String contentStr = "";
        if (receiver) {
            contentStr = content + "<font color=\"#222222\">完成了任务</font>";
            //收到别人完成任务，刷新发布任务列表
            getPublishList();
        } else {
            contentStr = content + "<font color=\"#222222\">发布了任务</font>";
            //收到新任务，刷新接收任务列表
            getReceiveList();
        }

        // The suffix alone is not shown: with no content the tip falls back to the default text
        // and hides its icon.
        if (!TextUtils.isEmpty(content)) {
            messageBinding.ivRightTips.setVisibility(View.VISIBLE);
            // The two-argument Html.fromHtml exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageBinding.tvRightTips.setText(Html.fromHtml(contentStr, Html.FROM_HTML_MODE_LEGACY));
            } else {
                messageBinding.tvRightTips.setText(Html.fromHtml(contentStr));
            }
        } else {
            showDefaultRightText();
        }

        mySummary();
    }

    /**
     * Restores the tip to its fixed text and hides ivRightTips, which changeTask shows while an
     * event is pending.
     */
    public void showDefaultRightText() {
        messageBinding.tvRightTips.setText("这里可以切换发任务哦");
        messageBinding.ivRightTips.setVisibility(View.GONE);
    }

    private void initListener() {
        messageBinding.btnRightTask.setOnClickListener(this);
        messageBinding.ivSwitch.setOnClickListener(this);
        messageBinding.receiveLayout.btnReceiveList2.setOnClickListener(this);
        messageBinding.publishListLayout.btnPublish.setOnClickListener(this);
    }

    /**
     * btnRightTask opens the record screen of whichever panel is showing, and clears the tip only
     * when it holds the event of that same kind, so a publish event stays pending while the user
     * opens published records.
     */
    @Override
    public void onClick(View view) {
        if (view == messageBinding.publishListLayout.btnPublish) {
            TaskPublishListActivity.startActivity(null, false);
        } else if (view == messageBinding.btnRightTask) {
            if (curIsReceivePage) {
                TaskReceiveRecordActivity.startActivity();
                if (messageBinding.tvRightTips.getText().toString().contains("发布了任务")) {
                    showDefaultRightText();
                }
            } else {
                mContext.startActivity(new Intent(mContext, TaskPublishRecordActivity.class));

                if (messageBinding.tvRightTips.getText().toString().contains("完成了任务")) {
                    showDefaultRightText();
                }
            }
        } else if (view == messageBinding.ivSwitch) {
            // Only the flag changes here; the lists are not reloaded, showTaskTopLayout just shows
            // the other panel with data already held.
            curIsReceivePage = !curIsReceivePage;
            showTaskTopLayout();
        }
    }

    /**
     * 获取发布的任务
     */
    public void getPublishList() {
        // Asks for the first page of up to 20 of the user's published tasks that are not complete;
        // the query keys and values are those the server endpoint reads.
        Map map = new HashMap();
        map.put("checkFlag", "2");
        map.put("completeFlag", false);
        map.put("orderBy", true);
        map.put("pageNum", 1);
        map.put("pageSize", 20);

        OkHttpUtils.postString().url(ConstantUrl.missionMyList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).
                addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Runs when the request ends; a non-200 code or a parse failure only shows a toast
                // and leaves the current banner and layout as they were.
                Logger.json(response);

                try {
                    ResultBean result = new Gson().fromJson(response, new TypeToken<ResultBean<List<TaskBean>>>() {
                    }.getType());
                    if (result.getCode().equals("200")) {

                        List<TaskBean> taskIdList = new ArrayList();
                        // With no published tasks the list is emptied and the chain runs with
                        // nothing to do, which leaves no banner and shows noDataLayout when the
                        // publish panel is showing.
                        if (result.getData() == null || ((List<TaskBean>) result.getData()).isEmpty()) {
                            //设置无任务
                            publishTaskList = new ArrayList<>();
                            handlePublishTask(taskIdList);
                            return;
                        }

                        // k totals the unfinished receivers of the tasks picked so far; tasks with
                        // none are skipped and picking stops once k reaches five, so the chain
                        // below makes as few requests as possible. Example: counts 2, 0, 3 pick
                        // the first and third tasks, k being 2 then 5.
                        int k = 0;
                        for (TaskBean bean : (List<TaskBean>) result.getData()) {
                            if (bean.getUncompleteTotalUser() <= 0) {
                                continue;
                            }
                            k += bean.getUncompleteTotalUser();
                            taskIdList.add(bean);
                            if (k >= BANNER_MAX_LENGTH) {
                                break;
                            }
                        }

                        // A new list is started just before the chain, so a second refresh
                        // begins from an empty banner list rather than adding to the old one, and
                        // the running banner keeps the list it shows until the new one replaces it.
                        publishTaskList = new ArrayList<>();
                        handlePublishTask(taskIdList);

                    } else {
                        Toaster.show(result.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }

            }

        });
    }

    /**
     * Recursive step of the publish chain: each call takes and removes the first task of
     * taskIdList, so the list shrinks by one per request. When it is empty, any collected entries
     * become the banner; otherwise only the layout is refreshed, and only if the publish panel is
     * showing.
     */
    private void handlePublishTask(List<TaskBean> taskIdList) {
        if (taskIdList.isEmpty()) {
            if (!publishTaskList.isEmpty()) {
                setPublishBannerLayout();
            }
            if (!curIsReceivePage)
                showTaskTopLayout();
            return;
        }
        TaskBean curBean = taskIdList.get(0);
        taskIdList.remove(0);
        Map map = new HashMap();
        map.put("pageNum", 1);
        map.put("pageSize", 30);
        // Asks for up to 30 receivers of the one task taken from the front of the list.
        map.put("userMissionId", curBean.getId());

        OkHttpUtils.postString().url(ConstantUrl.receiveList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).
                addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
                // A network error ends the chain: tasks still in taskIdList are not requested, and
                // whatever was collected so far is shown.
                if (!publishTaskList.isEmpty()) {
                    setPublishBannerLayout();
                } else {
                    showTaskTopLayout();
                }

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    Logger.json(response);
                    ResultBean result = new Gson().fromJson(response, new TypeToken<ResultBean<List<TaskResultBean>>>() {
                    }.getType());
                    // A failed or empty answer for one task only skips that task; the chain goes
                    // on with the next.
                    if (!result.getCode().equals("200") || result.getData() == null) {
                        Toaster.show(result.getMsg());
                        handlePublishTask(taskIdList);
                        return;
                    }
                    for (TaskResultBean bean : (List<TaskResultBean>) result.getData()) {
                        // Only receivers with completionStatus 0 are kept, each tagged with its
                        // task so a banner tap can open it; reaching five stops both this loop and
                        // the chain.
                        if (bean.getCompletionStatus() == 0) {
                            bean.taskBean = curBean;
                            publishTaskList.add(bean);
                            if (publishTaskList.size() >= BANNER_MAX_LENGTH) {
                                setPublishBannerLayout();
                                return;
                            }
                        }
                    }
                    // This task gave fewer than five entries in total, so the next task is
                    // requested; a parse failure instead ends the chain with only a toast.
                    handlePublishTask(taskIdList);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }


    private void setPublishBannerLayout() {
        // subList is a view over the collected list; the field then holds that view.
        if (publishTaskList.size() > BANNER_MAX_LENGTH) {
            publishTaskList = publishTaskList.subList(0, BANNER_MAX_LENGTH);
        }
        // Stops the running banner's loop before a new adapter replaces it.
        if (mPublishAdapter != null) {
            messageBinding.publishListLayout.banner.stop();
            mPublishAdapter = null;
        }
        // Held in a local so the tap handler indexes the same list the adapter shows, even after a
        // later reload assigns a new list to the field.
        List<TaskResultBean> shownPublishList = publishTaskList;
        mPublishAdapter = new TaskPublishBannerAdapter(mContext, shownPublishList);

        messageBinding.publishListLayout.banner.setAdapter(mPublishAdapter).isAutoLoop(true)
                .setIndicator(new CircleIndicator(messageBinding.getRoot().getContext()))
                .setIntercept(false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener((object, position) -> SinglePublishTaskActivity.startActivity(shownPublishList.get(position).taskBean))
                .start();
        showTaskTopLayout();
    }

    /**
     * Reloads the publish banner and counters only if the deleted mission is among the entries
     * shown; the break keeps one reload when several entries share that mission.
     */
    public void handleDeleteTask(int userMissionId) {
        for (TaskResultBean bean : publishTaskList) {
            if (bean.getUserMissionId() == userMissionId) {
                getPublishList();
                mySummary();
                break;
            }
        }
    }

    /**
     * Same as handleDeleteTask for the receive banner, matched on the entry id instead of the
     * mission id.
     */
    public void handleDeleteReceiveTask(int taskId) {
        for (TaskResultBean bean : receiveTaskList) {
            if (bean.getId() == taskId) {
                getReceiveList();
                mySummary();
                break;
            }
        }
    }

    /**
     * Builds the visible state from the flag and the held lists only, so it is called after every
     * load, switch or failure to bring the panels in line with the data.
     */
    private void showTaskTopLayout() {
        if (curIsReceivePage) {
            messageBinding.btnRightTask.setText("收到的任务");
            // An empty receive list shows llShowNoTask when some task was skipped as dismissed,
            // and llNoTask otherwise; the banner is hidden either way.
            if (receiveTaskList.isEmpty()) {
                if (hasRemove) {
                    messageBinding.receiveLayout.llNoTask.setVisibility(View.GONE);
                    messageBinding.receiveLayout.llShowNoTask.setVisibility(View.VISIBLE);
                } else {
                    messageBinding.receiveLayout.llNoTask.setVisibility(View.VISIBLE);
                    messageBinding.receiveLayout.llShowNoTask.setVisibility(View.GONE);
                }
                messageBinding.receiveLayout.banner.setVisibility(View.GONE);
            } else {
                messageBinding.receiveLayout.llNoTask.setVisibility(View.GONE);
                messageBinding.receiveLayout.llShowNoTask.setVisibility(View.GONE);

                messageBinding.receiveLayout.banner.setVisibility(View.VISIBLE);
            }
            messageBinding.receiveLayout.topView.setVisibility(View.VISIBLE);
            messageBinding.publishListLayout.topView.setVisibility(View.GONE);
        } else {
            messageBinding.btnRightTask.setText("发布的任务");
            messageBinding.receiveLayout.topView.setVisibility(View.GONE);
            messageBinding.publishListLayout.topView.setVisibility(View.VISIBLE);
            // The publish panel has one empty view, shown exactly when publishTaskList is empty,
            // with the banner shown in the other case.
            messageBinding.publishListLayout.noDataLayout.setVisibility(publishTaskList.isEmpty() ? View.VISIBLE : View.GONE);
            messageBinding.publishListLayout.banner.setVisibility(publishTaskList.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 获取接收的任务
     */
    private void getReceiveList() {
        // Emptied before the request is sent, so the old items are gone even if the request fails;
        // the running banner keeps the list it shows until a new one replaces it.
        receiveTaskList = new ArrayList<>();

        // Asks for the first page of up to 50 received tasks with completionStatus "0"; dismissed
        // ids are filtered out on the client below.
        Map map = new HashMap();
        map.put("completionStatus", "0");
        map.put("checkFlag", "0");
        map.put("orderBy", true);
        map.put("pageNum", 1);
        map.put("pageSize", 50);

        OkHttpUtils.postString().url(ConstantUrl.myReceiveTaskList).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).
                addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
                showTaskTopLayout();
            }

            @Override
            public void onResponse(String response, int id) {
                // Each failure path still calls showTaskTopLayout, so the panel shows its empty
                // state, since the list was emptied before the request.
                Logger.e(response);
                try {
                    ResultBean result = new Gson().fromJson(response, new TypeToken<ResultBean<List<TaskResultBean>>>() {
                    }.getType());
                    if (result.getCode().equals("200")) {
                        if (result.getData() == null || ((List<TaskResultBean>) result.getData()).isEmpty()) {
                            showTaskTopLayout();
                            return;
                        }
                        // Dismissed tasks are skipped and the first five others are kept. Example:
                        // ids 11, 12, 13 with "12" dismissed keep 11 and 13 and set hasRemove.
                        for (TaskResultBean bean : (List<TaskResultBean>) result.getData()) {
                            boolean remove = isRemove(bean.getId());
                            if (!remove) {
                                receiveTaskList.add(bean);
                                if (receiveTaskList.size() >= BANNER_MAX_LENGTH) {
                                    handleReceiveTask();
                                    return;
                                }
                            } else {
                                hasRemove = true;
                            }
                        }
                        handleReceiveTask();
                    } else {
                        Toaster.show(result.getMsg());
                        showTaskTopLayout();
                    }
                } catch (Exception e) {
                    Toaster.show("服务器错误,请稍后再试");
                    showTaskTopLayout();
                }
            }
        });
    }


    /**
     * Same adapter swap as setPublishBannerLayout; it is also called again from onRemove to redraw
     * after an entry is dropped.
     */
    private void handleReceiveTask() {
        if (receiveTaskList.size() > BANNER_MAX_LENGTH) {
            receiveTaskList = receiveTaskList.subList(0, BANNER_MAX_LENGTH);
        }
        if (mReceiveAdapter != null) {
            messageBinding.receiveLayout.banner.stop();
            mReceiveAdapter = null;
        }
        List<TaskResultBean> shownReceiveList = receiveTaskList;
        // onRemove first saves the id as dismissed, so the task stays hidden after any later
        // reload or restart.
        mReceiveAdapter = new TaskReceiveBannerAdapter(mContext, shownReceiveList, new TaskReceiveBannerAdapter.OnClick() {
            @Override
            public void onRemove(int id, int pos) {

                //移除当前项
                addRemoveList(id);
                // A reload replaced the field; it skips this id through the remove list and redraws.
                if (receiveTaskList != shownReceiveList) {
                    return;
                }
                // pos indexes the list this adapter shows, which is still the field here. Example:
                // with three entries, removing pos 1 leaves two and redraws the banner with them.
                receiveTaskList.remove(pos);
                if (receiveTaskList.size() > 0) {
                    handleReceiveTask();
                } else {
                    // When the last entry is removed the list is fetched again, possibly filling
                    // the banner with tasks beyond the first page's five; if nothing is left and
                    // some were skipped, hasRemove makes llShowNoTask appear.
                    getReceiveList();
                }
            }
        });
        messageBinding.receiveLayout.banner.setAdapter(mReceiveAdapter).isAutoLoop(true)
                .setIndicator(new CircleIndicator(messageBinding.getRoot().getContext()))
                .setIntercept(false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener((object, position) -> SubmitTaskActivity.startActivity(shownReceiveList.get(position)))
                .start();
        showTaskTopLayout();
    }

    /**
     * Compares as strings because the dismissed ids were split from the saved preference; the
     * check is a linear scan.
     */
    private boolean isRemove(int id) {
        boolean remove = false;
        for (String removeId : removeReceiveList) {
            if (removeId.equals(String.valueOf(id))) {
                remove = true;
                break;
            }
        }
        return remove;
    }



    /*获取任务汇总情况 */
    public void mySummary() {
        // An empty map is sent as an empty JSON object; the endpoint needs no filters.
        Map map = new HashMap();

        OkHttpUtils.postString().url(ConstantUrl.mySummary).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(map)).
                addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Counter failures stay silent: no toast, and the counters keep their last values.
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    ResultBean result = new Gson().fromJson(response, new TypeToken<ResultBean<TaskSummaryBean>>() {
                    }.getType());
                    // Only a 200 answer with data updates the counters; any other answer or parse
                    // error is ignored.
                    if (result.getCode().equals("200") && result.getData() != null) {

                        TaskSummaryBean data = (TaskSummaryBean) result.getData();
                        messageBinding.publishListLayout.todayPublishTotal.setText(String.valueOf(data.getTodayPublishTotal()));
                        messageBinding.publishListLayout.todayReceiveCompletionTotal.setText(String.valueOf(data.getTodayReceiveCompletionTotal()));
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Saves the whole list as one comma-joined string each time, in the format the constructor
     * splits. The key is built from UserCache.getUserBean().getUserId() while the constructor
     * reads with UserCache.getUserId().
     */
    private void addRemoveList(int id) {

        removeReceiveList.add(String.valueOf(id));
        SPStaticUtils.put(UserCache.getUserBean().getUserId() + REMOVE_RECEIVE_LIST, removeReceiveList.stream().
                collect(Collectors.joining(",")));

    }
}
