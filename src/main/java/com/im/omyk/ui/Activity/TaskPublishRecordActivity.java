/*
 * Shows the user's published-task records in four tabs: all, under review, approved and rejected.
 * Each tab is its own TaskRecordFragment stacked in R.id.content and switched by show/hide.
 * onCreate registers on the EventBus, builds or recovers the four fragments, wires the clicks and
 * selects tab 0, then requests the summary that fills the four tab counts. A time-order flag lives
 * here and is pushed to every fragment whenever it is toggled. A publish-success event or a
 * deleteTask call fetches the counts again and passes a reload or row removal on to the fragments.
 */
package com.im.omyk.ui.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.TaskSummaryBean;
import com.im.omyk.databinding.ActivityPubishTaskRecordBinding;
import com.im.omyk.event.PublishTaskSuccessEvent;
import com.im.omyk.ui.Fragment.TaskRecordFragment;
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

public class TaskPublishRecordActivity  extends CommonActivity<ActivityPubishTaskRecordBinding> implements View.OnClickListener {


    private TaskRecordFragment mAllFragment;

    private TaskRecordFragment mExamineFragment;

    private TaskRecordFragment mExSuccessFragment;

    private TaskRecordFragment mExFailedFragment;

    /**
     * Index of the tab last passed to selectFragment, normally 0 to 3, and read through
     * getTabIndex.
     */
    private int mTabIndex;
    /**
     * Starts true and is handed to each newly created fragment. It is not saved, so after the
     * activity is recreated it is true again.
     */
    private boolean orderBy = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any work so that onEvent can receive events. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Must run before initView, because initView calls selectFragment(0), which shows and
        // hides all four fragment fields; null fields there would throw.
        initFragment();
        initView();
        initData();
    }

    private void initView() {
        setStatusBarTransparent(true);
        viewBinding.tvBack.setOnClickListener(this);
        viewBinding.btnSubmit.setOnClickListener(this);
        viewBinding.llAll.setOnClickListener(this);
        viewBinding.llExamine.setOnClickListener(this);
        viewBinding.llExSuccess.setOnClickListener(this);
        viewBinding.llExFailed.setOnClickListener(this);
        viewBinding.llTime.setOnClickListener(this);
        selectFragment(0);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.tvBack) {
            finish();
        }else if (v == viewBinding.btnSubmit) {
            startActivity(new Intent(this, TaskPublishListActivity.class));
        }else if (v == viewBinding.llAll) {
            selectFragment(0);
        }else if (v == viewBinding.llExamine) {
            selectFragment(1);
        }else if (v == viewBinding.llExSuccess) {
            selectFragment(2);
        }else if (v == viewBinding.llExFailed) {
            selectFragment(3);
        }else if (v == viewBinding.llTime) {
            switchTimeOrderBy();
        }
    }

    //初始化fragment
    private void initFragment() {
        // A single transaction gathers every add so that the fragments are attached in one commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        boolean isCommit = false;
        // After recreation the FragmentManager restores fragments under their tags. Looking them
        // up first reuses those fragments instead of stacking duplicates in R.id.content.
        mAllFragment = (TaskRecordFragment) getSupportFragmentManager().findFragmentByTag("task_record_0");
        if (mAllFragment == null) {
            mAllFragment = TaskRecordFragment.newInstance(0, orderBy);
        }
        // A restored fragment is already added; adding it again would throw, so only new instances
        // go into the transaction.
        if (!mAllFragment.isAdded()) {
            transaction.add(R.id.content, mAllFragment, "task_record_0");
            isCommit = true;
        }
        mExamineFragment = (TaskRecordFragment) getSupportFragmentManager().findFragmentByTag("task_record_1");
        if (mExamineFragment == null) {
            mExamineFragment = TaskRecordFragment.newInstance(1, orderBy);
        }
        if(!mExamineFragment.isAdded()) {
            transaction.add(R.id.content, mExamineFragment, "task_record_1");
            isCommit = true;
        }
        mExSuccessFragment = (TaskRecordFragment) getSupportFragmentManager().findFragmentByTag("task_record_2");
        if (mExSuccessFragment == null) {
            mExSuccessFragment = TaskRecordFragment.newInstance(2 ,orderBy);
        }
        if(!mExSuccessFragment.isAdded()) {
            transaction.add(R.id.content, mExSuccessFragment, "task_record_2");
            isCommit = true;
        }
        mExFailedFragment = (TaskRecordFragment) getSupportFragmentManager().findFragmentByTag("task_record_3");
        if (mExFailedFragment == null) {
            mExFailedFragment = TaskRecordFragment.newInstance(3 ,orderBy);
        }
        if(!mExFailedFragment.isAdded()) {
            transaction.add(R.id.content, mExFailedFragment, "task_record_3");
            isCommit = true;
        }
        // When all four tags are found already added, nothing is queued and the empty transaction
        // is never committed.
        if (isCommit) {
            transaction.commit();
        }
    }

    //切换fragment
    private synchronized void selectFragment(int index) {
        // Tab styling is updated first. Then one transaction shows the chosen fragment and hides
        // the other three. An index outside 0 to 3 changes no fragment, but it still clears every
        // tab highlight and is stored in mTabIndex.
        selectedTabState(index);
        switch (index) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .show(mAllFragment)
                        .hide(mExamineFragment)
                        .hide(mExSuccessFragment)
                        .hide(mExFailedFragment)
                        .commitAllowingStateLoss();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction()
                        .show(mExamineFragment)
                        .hide(mAllFragment)
                        .hide(mExSuccessFragment)
                        .hide(mExFailedFragment)
                        .commit();
                break;
            case 2:
                getSupportFragmentManager().beginTransaction()
                        .show(mExSuccessFragment)
                        .hide(mAllFragment)
                        .hide(mExamineFragment)
                        .hide(mExFailedFragment)
                        .commit();
                break;
            case 3:
                getSupportFragmentManager().beginTransaction()
                        .show(mExFailedFragment)
                        .hide(mAllFragment)
                        .hide(mExamineFragment)
                        .hide(mExSuccessFragment)
                        .commit();
                break;
        }
        mTabIndex = index;

    }

    /**
     * For each tab, the count and name turn bold and the indicator becomes VISIBLE when the tab
     * matches index. Otherwise they use the default typeface and the indicator is GONE, so it
     * takes no layout space.
     */
    private void selectedTabState(int index) {
        viewBinding.tvAllNum.setTypeface(index == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvAllName.setTypeface(index == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivAllIndex.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

        viewBinding.tvExamineNum.setTypeface(index == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvExamineName.setTypeface(index == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivExamineIndex.setVisibility(index == 1 ? View.VISIBLE : View.GONE);

        viewBinding.tvExSuccessNum.setTypeface(index == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvExSuccessName.setTypeface(index == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivExSuccessIndex.setVisibility(index == 2 ? View.VISIBLE : View.GONE);

        viewBinding.tvExFailedNum.setTypeface(index == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.tvExFailedName.setTypeface(index == 3 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewBinding.ivExFailedIndex.setVisibility(index == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Flips the flag, swaps the icon, then sends the same value to each non-null fragment so that
     * all tabs sort the same way. For example, starting from true, the first tap sets false, shows
     * ic_task_flashback and passes false to all four fragments.
     */
    private void switchTimeOrderBy() {
        orderBy = !orderBy;
        viewBinding.ivTime.setImageResource(orderBy ? R.mipmap.ic_task_order : R.mipmap.ic_task_flashback);
        if (mAllFragment != null) mAllFragment.switchTimeOrderBy(orderBy);
        if (mExamineFragment != null) mExamineFragment.switchTimeOrderBy(orderBy);
        if (mExSuccessFragment != null) mExSuccessFragment.switchTimeOrderBy(orderBy);
        if (mExFailedFragment != null) mExFailedFragment.switchTimeOrderBy(orderBy);
    }


    /**
     * Posts getParam() as a JSON body to the summary endpoint, with the token as the Authorization
     * header. The loading indicator stays up until one of the two callbacks dismisses it.
     */
    public void initData() {
        showLoading();
        OkHttpUtils.postString()
                .url(ConstantUrl.mySummary)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(getParam()))
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // Transport failures, such as no connection or a timeout, end here; the tab counts
                // keep their previous text.
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.json(response);
                dismissLoading();
                try {
                    // The Guava TypeToken captures the generic type, so Gson builds a ResultBean
                    // holding a TaskSummaryBean rather than a raw map.
                    ResultBean<TaskSummaryBean> result = getGson().fromJson(response, new TypeToken<ResultBean<TaskSummaryBean>>() {}.getType());
                    // The code is compared as the string "200". A null code, or an unparseable
                    // body that leaves result null, throws here and is caught below.
                    if (result.getCode().equals("200")) {
                        // A success with no data shows the server message and leaves the counts
                        // unchanged.
                        if (result.getData() == null) {
                            Toaster.show(result.getMsg());
                        } else {
                            TaskSummaryBean bean = result.getData();
                            viewBinding.tvAllNum.setText(String.valueOf(bean.getTotal()));
                            viewBinding.tvExamineNum.setText(String.valueOf(bean.getCheckingTotal()));
                            // The approved count is not sent by the server and is derived here.
                            // For example, total 10, checking 3 and rejected 2 give 10 - 3 - 2 =
                            // 5.
                            viewBinding.tvExSuccessNum.setText(String.valueOf(bean.getTotal()-bean.getCheckingTotal()-bean.getCheckRejectTotal()));
                            viewBinding.tvExFailedNum.setText(String.valueOf(bean.getCheckRejectTotal()));
                        }
                    } else {
                        Toaster.show(result.getMsg());
                    }
                } catch (Exception e) {
                    // Any parse or UI-update failure in this block shows the generic server-error
                    // toast instead of crashing the callback.
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    public int getTabIndex() {
        return mTabIndex;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler touch views and fragments. It refreshes the counts but
     * reloads only the all and under-review lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishTaskSuccessEvent event) {
        initData();
        if (mAllFragment != null)  mAllFragment.initData();
        if (mExamineFragment != null)  mExamineFragment.initData();
    }

    /**
     * Fetches the counts again, then removes the row at position from every non-null fragment. The
     * same position is passed to each fragment.
     */
    public void deleteTask(int position) {
        initData();
        if (mAllFragment != null) mAllFragment.deleteUiTask(position);
        if (mExamineFragment != null) mExamineFragment.deleteUiTask(position);
        if (mExSuccessFragment != null) mExSuccessFragment.deleteUiTask(position);
        if (mExFailedFragment != null) mExFailedFragment.deleteUiTask(position);
    }


}
