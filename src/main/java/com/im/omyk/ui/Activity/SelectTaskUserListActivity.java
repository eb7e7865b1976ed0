/*
 * Lists all of the user's friends with VIP rights and a check mark, and shows the checked ones in
 * a horizontal strip with their count. The caller's selectStrList and type set which rows start
 * checked and are echoed in events. Each tap flips a row, updates the strip and the local id copy,
 * and posts a TaskUserEvent with the new state, the userId and the type. Changes reach the caller
 * through these events, not through a result, so leaving with back or the count button just
 * finishes. Count updates after taps are debounced through a 100 ms named timer.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.TaskUserListAdapter;
import com.im.omyk.adapter.TaskUserListSelectAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.FriendBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.databinding.ActivitySelectTaskUserListBinding;
import com.im.omyk.event.TaskUserEvent;
import com.im.omyk.utils.RxTimerUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 *选择人任务列表对象
 */
public class SelectTaskUserListActivity extends VMBaseActivity<ActivitySelectTaskUserListBinding> implements OnRefreshListener {
    private TaskUserListAdapter mAdapter;
    private TaskUserListSelectAdapter mSelectAdapter;

    /**
     * The extra keys match the public fields of the same names, which ARouter.inject fills in
     * initView.
     */
    public static void startActivity(ArrayList<String> selectStrList,int type) {
        ARouter.getInstance().build("/ui/SelectTaskUserListActivity")
                .withStringArrayList("selectStrList", selectStrList)
                .withInt("type",type)
                .navigation();
    }

    public ArrayList<String> selectStrList;

    public int type;

    @Override
    protected void initView() {
        setStatusBarTransparent(false);
        ARouter.getInstance().inject(this);
        // A copy of the caller's ids, which follows the taps here.
        selectStrList = new ArrayList<>(selectStrList);
        // The whole friend list arrives in one call, so only pull-to-refresh is offered.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.selectRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        mAdapter = new TaskUserListAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);

        mSelectAdapter = new TaskUserListSelectAdapter();
        viewBinding.selectRecyclerView.setAdapter(mSelectAdapter);
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewBinding.tvBack.setOnClickListener(v -> finish());
        viewBinding.tvSelectNum.setOnClickListener(v -> finish());

        mAdapter.addChildClickViewIds(R.id.ivSelect);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendListBean.DataBean info = (FriendListBean.DataBean) adapter.getData().get(position);
            // Built before the flip from the negated flag, so the event carries the row's new
            // checked state.
            TaskUserEvent event = new TaskUserEvent(!info.isCheck(),info.getUserId(),type);
            info.setCheck(!info.isCheck());
            if(info.isCheck()){
                mSelectAdapter.addData(info);
                selectStrList.add(info.getUserId());
            }else{
                selectStrList.remove(info.getUserId());
                // Removes this row's bean from the strip; the same object was added on check, so
                // it can be found again.
                mSelectAdapter.remove(info);
            }

            EventBus.getDefault().post(event);
            mAdapter.notifyItemChanged(position);
            // Cancelling before rescheduling debounces the count: three taps within 100 ms give
            // one update showing the final strip size.
            RxTimerUtil.cancel("CHANGED_USER_TIMER");
            RxTimerUtil.timer(100L, "CHANGED_USER_TIMER", TimeUnit.MILLISECONDS, () -> changeSelectNum(mSelectAdapter.getData().size()));
        });
    }

    private void postPageList() {
        showLoading();
        // Loading is dismissed only after the VIP query finishes or either request fails.
        FriendBiz.getInstance().getAllFriendList(new FriendBiz.FriendCallBack() {
            @Override
            public void onSuccess(List<FriendListBean.DataBean> dataList) {
                httpVipStatus(dataList);
            }

            @Override
            public void onError(String error) {
                dismissLoading(viewBinding.smartRefreshLayout);
                Toaster.show(error);
            }
        });
    }

    private void httpVipStatus(List<FriendListBean.DataBean> oneDatas) {
        // With no friends returned, loading ends and both adapters keep whatever they showed
        // before.
        if(oneDatas == null || oneDatas.isEmpty()) {
            dismissLoading(viewBinding.smartRefreshLayout);
            return;
        }
        // The strip is filled in friend-list order, not in the order the ids were tapped.
        List<FriendListBean.DataBean> selectUserBeanList = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (FriendListBean.DataBean data : oneDatas) {
            ids.add(data.getUserId());
        }
        VipRightsBiz.getInstance().queryRights(ids, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> datas) {
                // For each friend, the first rights entry with a matching userId is attached, and
                // the friend is checked when its id is in selectStrList.
                for (FriendListBean.DataBean oneData : oneDatas) {
                    for (int i = 0; i < datas.size(); i++) {
                        if(datas.get(i).getUserId().equals(oneData.getUserId())){
                            oneData.setVipData(datas.get(i));
                            break;
                        }
                    }
                    // The pre-selection is rebuilt from selectStrList on every load, including
                    // pull-to-refresh, so the taps made since launch are kept.
                    for (int i = 0; i < selectStrList.size(); i++) {
                        if(oneData.getUserId().equals(selectStrList.get(i))){
                            oneData.setCheck(true);
                            selectUserBeanList.add(oneData);
                            break;
                        }
                    }
                }
                dismissLoading(viewBinding.smartRefreshLayout);
                if(mAdapter != null) {
                    // Replaces the list instead of appending, since each load returns the full
                    // friend list.
                    mAdapter.setNewInstance(oneDatas);
                }
                if(mSelectAdapter != null) {
                    mSelectAdapter.setNewInstance(selectUserBeanList);
                    // Sets the count directly here; only taps go through the debounced timer.
                    changeSelectNum(selectUserBeanList.size());
                }
            }

            @Override
            public void onError(String error) {
                dismissLoading(viewBinding.smartRefreshLayout);
                Toaster.show(TextUtils.isEmpty(error) ? "服务器错误,请稍后再试" : error);
            }
        });
    }

    //修改选择人数
    private void changeSelectNum(int num){
        viewBinding.tvSelectNum.setText("添加(" + num + ")");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the full list; the check marks come from selectStrList, so unsent changes are
        // not lost.
        postPageList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending count update so it does not run after the view is destroyed.
        RxTimerUtil.cancel("CHANGED_USER_TIMER");
    }

}
