/*
 * Lists applications received through SpeedBiz, fetched with a false flag. Before showing them, it
 * looks up the VIP rights of every publishing user in one query and attaches each match to its
 * row. Each load replaces the whole list, so pull-to-refresh reloads everything and load-more is
 * turned off. Tapping a row opens the publishing user's space in "other" mode.
 */
package com.im.omyk.ui.Activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.Toaster;
import com.im.omyk.adapter.SpeedApplyCpAdapter;
import com.im.omyk.base.VMBaseActivity;
import com.im.omyk.bean.ApplyCommonBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.databinding.ActivityCpApplyListBinding;
import com.im.omyk.utils.Goto;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SpeedCpApplicationListActivity extends VMBaseActivity<ActivityCpApplyListBinding> implements OnRefreshLoadMoreListener {
    private SpeedApplyCpAdapter mAdapter;

    public static void startActivity() {
        ARouter.getInstance().build("/ui/Activity/SpeedCpApplicationListActivity").navigation();
    }

    @Override
    protected void initView() {
        setStatusBarTransparent(true);
        ARouter.getInstance().inject(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpeedApplyCpAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
        postPageList();
    }

    @Override
    protected void initListener() {
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        // Load-more is off because each fetch returns the full list and replaces the adapter's
        // contents.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.ivBack.setOnClickListener(view -> finish());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This guard skips taps whose position falls outside the adapter's current data.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position) {
                ApplyCommonBean applyCommonBean = (ApplyCommonBean) adapter.getData().get(position);
                Goto.goMySpace(SpeedCpApplicationListActivity.this, "other", applyCommonBean.getPublishUserId());
            }
        });
    }

    /**
     * 查询申请列表
     */
    private void postPageList() {
        showLoading();
        // The result goes to httpVipStatus, and every path there dismisses the loading view.
        SpeedBiz.getInstance().getAllSelfApplySpeed(false, this::httpVipStatus);
    }


    /**
     * 查询申请用户的会员权益后刷新列表
     *
     * @param list 申请列表
     */
    private void httpVipStatus(List<ApplyCommonBean> list) {
        // For a null or empty list, only the spinner and loading view stop. The adapter keeps the
        // rows it already shows.
        if (list != null && !list.isEmpty()) {
            List<String> lists = new ArrayList<>();//用户id集合
            for (ApplyCommonBean applyCommonBean : list) {
                // Ids are turned into strings because the rights results are matched by comparing
                // string user ids.
                lists.add(applyCommonBean.getPublishUserId() + "");
            }
            VipRightsBiz.getInstance().queryRights(lists, new VipRightsBiz.VipCallBack() {
                @Override
                public void onSuccess(List<QueryRightsBean.DataBean> data) {
                    for (ApplyCommonBean applyCommonBean : list) {
                        // This is a linear scan per row, and the first matching rights entry wins.
                        // Rows with no match keep their VIP data unset.
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getUserId().equals(applyCommonBean.getPublishUserId() + "")) {
                                applyCommonBean.setVipData(data.get(i));
                                break;
                            }
                        }
                    }
                    finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                    dismissLoading();
                    if (mAdapter != null) {
                        mAdapter.setNewInstance(list);
                    }
                }

                @Override
                public void onError(String msg) {
                    finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                    dismissLoading();
                    Toaster.show(TextUtils.isEmpty(msg)?"服务器错误,请稍后再试":msg);
                }
            });
        } else {
            finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
            dismissLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled in initListener, but if it did fire it would simply reload the
        // full list.
        postPageList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        postPageList();
    }
}
