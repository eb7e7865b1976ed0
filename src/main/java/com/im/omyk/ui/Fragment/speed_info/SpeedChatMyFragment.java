/*
 * Lists the current user's own speed-chat applications, each with the VIP rights of its publishing
 * user. A refresh or initData calls postPageList, which fetches the list from SpeedBiz and hands
 * it to httpVipStatus; that method asks VipRightsBiz for rights by publisher id, attaches the
 * matching entry to each item, and only then shows the list. Only pull-to-refresh is enabled, not
 * load-more, and tapping a row opens the publisher's space.
 */
package com.im.omyk.ui.Fragment.speed_info;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.SpeedApplyCpAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.ApplyCommonBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.SpeedBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.databinding.FragmentSpeedChatMyBinding;
import com.im.omyk.utils.Goto;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SpeedChatMyFragment extends CommonLazyFragment<FragmentSpeedChatMyBinding> {
    private SpeedApplyCpAdapter mAdapter;

    @Override
    protected void setListener() {
        viewBinding.smartRefreshLayout.setEnableRefresh(true);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                postPageList();
            }
        });
        // mAdapter is created in initView, so initView must run before setListener or this line
        // fails on a null adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Skips clicks whose position is outside the current data, for example after the list
            // has been replaced.
            if(adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>position){
                ApplyCommonBean bean= (ApplyCommonBean) adapter.getData().get(position);
                Goto.goMySpace(getActivity(),"other",bean.getPublishUserId());
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SpeedApplyCpAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        postPageList();
    }

    private void postPageList() {
        showLoading();
        // The returned list goes straight into httpVipStatus, so loading and refresh state are
        // finished there, not here.
        SpeedBiz.getInstance().getAllSelfApplySpeed(false, list -> httpVipStatus(list));
    }

    private void httpVipStatus(List<ApplyCommonBean> list) {
        // When the list is null or empty, the VIP query is skipped, the data is cleared and the empty view is set.
        if (list == null || list.isEmpty()) {
            if (mAdapter != null) {
                mAdapter.setEmptyView(R.layout.view_empty);
                mAdapter.setNewInstance(new ArrayList<>());
            }
            finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
            dismissLoading();
            return;
        }
        // Ids are turned into strings because the rights response carries string user ids that are
        // matched with equals.
        List<String> userIds = new ArrayList<>();
        for (ApplyCommonBean serviceBean : list) {
            userIds.add(serviceBean.getPublishUserId() + "");
        }
        VipRightsBiz.getInstance().queryRights(userIds, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> data) {
                // Each item takes the first rights entry with the same user id; items with no
                // match are left without VIP data but are still shown.
                for (ApplyCommonBean viewData : list) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getUserId().equals(viewData.getPublishUserId() + "")) {
                            viewData.setVipData(data.get(i));
                            break;
                        }
                    }
                }
                finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                dismissLoading();
                if (mAdapter != null) {
                    // The list is shown only after the rights query succeeds; on error the
                    // previously shown data stays and only a toast appears.
                    mAdapter.setNewInstance(list);
                }
            }

            @Override
            public void onError(String error) {
                finishDelayedLoadMoreRefresh(viewBinding.smartRefreshLayout);
                dismissLoading();
                // Falls back to a generic server-error message when the error text is null or
                // empty.
                Toaster.show(TextUtils.isEmpty(error) ? "服务器错误,请稍后再试" : error);
            }
        });
    }
}
