/*
 * Shows the received-task record screen, with five tabs (all, complete, under review, not
 * complete, overdue) stacked in R.id.content, one TaskRecordReceiveFragment per tab, each built
 * with its own pair of status arguments. onCreate registers with EventBus and then calls
 * initFragment, initView and initData in that order; initView must come after initFragment because
 * selectFragment dereferences all five fragment fields. initData posts a summary request and
 * writes the per-tab counts into the header labels. The orderBy flag is shared by every tab:
 * toggling it pushes the new order to all five fragments. A TaskSubmitEvent or a deleteTask call
 * refreshes the counts and forwards the task id to each fragment.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.TaskSummaryBean;
import com.im.omyk.databinding.ActivityReceiveTaskRecordBinding;
import com.im.omyk.event.TaskSubmitEvent;
import com.im.omyk.ui.Fragment.TaskRecordReceiveFragment;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must stay identical to the string in startActivity, which navigates by path
 * rather than by class.
 */
@Route(path = "/ui/Activity/TaskReceiveRecordActivity")
public class TaskReceiveRecordActivity extends CommonActivity<ActivityReceiveTaskRecordBinding> implements View.OnClickListener {

    /**
     * Each field is filled either from the FragmentManager by tag or freshly created in
     * initFragment, and is non-null once initFragment has run.
     */
    private TaskRecordReceiveFragment mAllFragment;
    private TaskRecordReceiveFragment mCompleteFragment;
    private TaskRecordReceiveFragment mExamineFragment;
    private TaskRecordReceiveFragment mNoCompleteFragment;
    private TaskRecordReceiveFragment mExpireFragment;

    /**
     * Index 0 to 4 of the tab last passed to selectFragment; read by getTabIndex.
     */
    private int mTabIndex;
    /**
     * True selects the ic_task_order icon and false ic_task_flashback; it is also passed to every
     * fragment at creation and on each toggle.
     */
    private boolean orderBy = true;

    public static void startActivity() {
        ARouter.getInstance().build("/ui/Activity/TaskReceiveRecordActivity").navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Registration is paired with the unregister call in onDestroy, so the bus drops this
        // activity when it is destroyed.
        EventBus.getDefault().register(this);
        initFragment();
        initView();
        initData();
    }

    private void initView() {
        setStatusBarTransparent(true);
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.llAll.setOnClickListener(this);
        viewBinding.llComplete.setOnClickListener(this);
        viewBinding.llExamine.setOnClickListener(this);
        viewBinding.llNoComplete.setOnClickListener(this);
        viewBinding.llExpire.setOnClickListener(this);
        viewBinding.llTime.setOnClickListener(this);
        viewBinding.viewShop.setOnClickListener(this);

        // Starts on the all tab, so the all tab is highlighted and the other four fragments are
        // hidden.
        selectFragment(0);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBinding.tvBack) {
            finish();
        } else if (view == viewBinding.llAll) {
            selectFragment(0);
        } else if (view == viewBinding.llComplete) {
            selectFragment(1);
        } else if (view == viewBinding.llExamine) {
            selectFragment(2);
        } else if (view == viewBinding.llNoComplete) {
            selectFragment(3);
        } else if (view == viewBinding.llExpire) {
            selectFragment(4);
        } else if (view == viewBinding.llTime) {
            switchTimeOrderBy();
        } else if (view == viewBinding.viewShop) {
            startActivity(new Intent(this, ShopActivity.class));
        }
    }

    /**
     * Each tab is first looked up by its tag, because after the activity is recreated the
     * FragmentManager has already restored fragments under those tags. Creating new ones would
     * stack duplicates in the container. Only fragments that are not yet added join the
     * transaction, and the flag commits it only when at least one add was queued.
     */
    private void initFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        boolean flag = false;
        if (mAllFragment == null) {
            mAllFragment = (TaskRecordReceiveFragment) getSupportFragmentManager().findFragmentByTag("tab_all");
        }
        if (mAllFragment == null) {
            //全部
            mAllFragment = TaskRecordReceiveFragment.newInstance(-1, -1, orderBy);
        }
        // A fragment recovered by tag is already added, so it is skipped here and keeps its
        // restored state.
        if (!mAllFragment.isAdded()) {
            flag = true;
            beginTransaction.add(R.id.content, mAllFragment, "tab_all");
        }
        if (mCompleteFragment == null) {
            mCompleteFragment = (TaskRecordReceiveFragment) getSupportFragmentManager().findFragmentByTag("tab_complete");
        }
        if (mCompleteFragment == null) {
            //完成
            mCompleteFragment = TaskRecordReceiveFragment.newInstance(-1, 1, orderBy);
        }
        if (!mCompleteFragment.isAdded()) {
            flag = true;
            beginTransaction.add(R.id.content, mCompleteFragment, "tab_complete");
        }
        if (mExamineFragment == null) {
            mExamineFragment = (TaskRecordReceiveFragment) getSupportFragmentManager().findFragmentByTag("tab_examine");
        }
        if (mExamineFragment == null) {
            //审核中
            mExamineFragment = TaskRecordReceiveFragment.newInstance(1, 0, orderBy);
        }
        if (!mExamineFragment.isAdded()) {
            flag = true;
            beginTransaction.add(R.id.content, mExamineFragment, "tab_examine");
        }
        if (mNoCompleteFragment == null) {
            mNoCompleteFragment = (TaskRecordReceiveFragment) getSupportFragmentManager().findFragmentByTag("tab_no_complete");
        }
        if (mNoCompleteFragment == null) {
            //未完成
            mNoCompleteFragment = TaskRecordReceiveFragment.newInstance(0, 0, orderBy);
        }
        if (!mNoCompleteFragment.isAdded()) {
            flag = true;
            beginTransaction.add(R.id.content, mNoCompleteFragment, "tab_no_complete");
        }
        if (mExpireFragment == null) {
            mExpireFragment = (TaskRecordReceiveFragment) getSupportFragmentManager().findFragmentByTag("tab_expire");
        }
        if (mExpireFragment == null) {
            //逾期
            mExpireFragment = TaskRecordReceiveFragment.newInstance(-1, 2, orderBy);
        }
        if (!mExpireFragment.isAdded()) {
            flag = true;
            beginTransaction.add(R.id.content, mExpireFragment, "tab_expire");
        }
        // On a restore where all five tags were found, nothing was queued and no commit happens.
        if (flag) {
            beginTransaction.commit();
        }
    }

    /**
     * One transaction shows the chosen fragment and hides the other four, so exactly one list is
     * visible. An index outside 0 to 4 matches no case: it changes no fragment, but it still
     * clears every tab highlight and is stored in mTabIndex. Tab 0 uses commitAllowingStateLoss,
     * which does not throw if state was already saved; the other tabs use commit, which throws
     * IllegalStateException in that case.
     */
    private synchronized void selectFragment(int index) {
        selectedTabState(index);
        switch (index) {
            case 0:
                getSupportFragmentManager().beginTransaction().show(mAllFragment).hide(mCompleteFragment).hide(mExamineFragment).hide(mNoCompleteFragment).hide(mExpireFragment).commitAllowingStateLoss();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction().show(mCompleteFragment).hide(mAllFragment).hide(mExamineFragment).hide(mNoCompleteFragment).hide(mExpireFragment).commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction().show(mExamineFragment).hide(mAllFragment).hide(mCompleteFragment).hide(mNoCompleteFragment).hide(mExpireFragment).commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction().show(mNoCompleteFragment).hide(mAllFragment).hide(mCompleteFragment).hide(mExamineFragment).hide(mExpireFragment).commit();
                break;
            case 4:
                getSupportFragmentManager().beginTransaction().show(mExpireFragment).hide(mAllFragment).hide(mCompleteFragment).hide(mExamineFragment).hide(mNoCompleteFragment).commit();
                break;
        }
        mTabIndex = index;
    }

    /**
     * For each tab, the count and name labels turn bold and the indicator image shows only when
     * that tab's index matches; index 2, for example, bolds only the examine labels and shows only
     * ivExamineIndex.
     */
    private void selectedTabState(int index) {
        viewBinding.tvAllNum.setTypeface(index == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvAllName.setTypeface(index == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivAllIndex.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvCompleteNum.setTypeface(index == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvCompleteName.setTypeface(index == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivCompleteIndex.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        viewBinding.tvExamineNum.setTypeface(index == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvExamineName.setTypeface(index == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivExamineIndex.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        viewBinding.tvNoCompleteNum.setTypeface(index == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvNoCompleteName.setTypeface(index == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivNoCompleteIndex.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
        viewBinding.tvExpireNum.setTypeface(index == 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvExpireName.setTypeface(index == 4 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivExpireIndex.setVisibility(index == 4 ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the shared order, updates the icon, then hands the same value to all five fragments so
     * every tab lists in one direction.
     */
    private void switchTimeOrderBy() {
        orderBy = !orderBy;
        viewBinding.ivTime.setImageResource(orderBy ? R.mipmap.ic_task_order : R.mipmap.ic_task_flashback);
        if (mAllFragment != null) {
            mAllFragment.switchTimeOrderBy(orderBy);
        }
        if (mCompleteFragment != null) {
            mCompleteFragment.switchTimeOrderBy(orderBy);
        }
        if (mExamineFragment != null) {
            mExamineFragment.switchTimeOrderBy(orderBy);
        }
        if (mNoCompleteFragment != null) {
            mNoCompleteFragment.switchTimeOrderBy(orderBy);
        }
        if (mExpireFragment != null) {
            mExpireFragment.switchTimeOrderBy(orderBy);
        }
    }

    /**
     * 获取任务统计数据
     */
    public void initData() {
        // Posts the JSON form of getParam() with the token in the Authorization header. Both
        // callbacks dismiss the loading indicator, so it closes whether the request fails or
        // succeeds.
        showLoading();
        OkHttpUtils
                .postString()
                .url(ConstantUrl.myReceiveTaskSummary)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(getParam()))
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
                        dismissLoading();
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // can build ResultBean with a TaskSummaryBean payload instead of an
                            // untyped map.
                            ResultBean<TaskSummaryBean> data = getGson().fromJson(response, new TypeToken<ResultBean<TaskSummaryBean>>() {
                            }.getType());
                            // Counts are written only when the code string is exactly "200" and
                            // data is present; otherwise the server message is toasted and the
                            // labels keep their old values.
                            if (data.getCode().equals("200")) {
                                if (data.getData() == null) {
                                    Toaster.show(data.getMsg());
                                    return;
                                }
                                //设置任务统计数据
                                TaskSummaryBean taskSummaryBean = data.getData();
                                viewBinding.tvAllNum.setText(String.valueOf(taskSummaryBean.getTotal()));
                                viewBinding.tvCompleteNum.setText(String.valueOf(taskSummaryBean.getCompleteTotal()));
                                viewBinding.tvExamineNum.setText(String.valueOf(taskSummaryBean.getCheckingTotal()));
                                // The not-complete count is derived rather than read. For example,
                                // with an uncomplete total of 10, 3 under review and 2 rejected,
                                // the label shows 10 - 3 - 2 = 5.
                                int noCompleteNum = taskSummaryBean.getUnCompleteTotal() - taskSummaryBean.getCheckingTotal() - taskSummaryBean.getCheckRejectTotal();
                                viewBinding.tvNoCompleteNum.setText(String.valueOf(noCompleteNum));
                                viewBinding.tvExpireNum.setText(String.valueOf(taskSummaryBean.getOverdueTotal()));
                            } else {
                                Toaster.show(data.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so the label and fragment updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskSubmitEvent event) {
        // Refreshes the counts, then passes the submitted task id to four tabs; the complete tab
        // instead receives the current order through switchTimeOrderBy.
        initData();
        if (mAllFragment != null) {
            mAllFragment.changeTaskStatus(event.taskId);
        }
        if (mCompleteFragment != null) {
            mCompleteFragment.switchTimeOrderBy(orderBy);
        }
        if (mExamineFragment != null) {
            mExamineFragment.changeTaskStatus(event.taskId);
        }
        if (mNoCompleteFragment != null) {
            mNoCompleteFragment.changeTaskStatus(event.taskId);
        }
        if (mExpireFragment != null) {
            mExpireFragment.changeTaskStatus(event.taskId);
        }
    }

    /**
     * Refreshes the counts and removes the task from the lists of every tab that exists, so the
     * tabs stay consistent with each other.
     */
    public void deleteTask(int taskId) {
        initData();
        if (mAllFragment != null) {
            mAllFragment.deleteUiTask(taskId);
        }
        if (mCompleteFragment != null) {
            mCompleteFragment.deleteUiTask(taskId);
        }
        if (mExamineFragment != null) {
            mExamineFragment.deleteUiTask(taskId);
        }
        if (mNoCompleteFragment != null) {
            mNoCompleteFragment.deleteUiTask(taskId);
        }
        if (mExpireFragment != null) {
            mExpireFragment.deleteUiTask(taskId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lets callers learn which of the five tabs is showing.
     */
    public int getTabIndex() {
        return mTabIndex;
    }
}
