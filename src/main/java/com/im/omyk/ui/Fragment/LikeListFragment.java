/*
 * Shows a paged list of received likes in a single column, fetching 20 rows per page with the
 * token from AppUtils as the Authorization header. Each successful page is appended to dataList.
 * The distinct user ids of every loaded row are then posted to a second endpoint, whose entries
 * are attached to matching rows as VIP data before the adapter is handed the list. Refresh,
 * load-more and the error path all share the page counter. Tapping a row opens the post detail for
 * that row's post id.
 */
package com.im.omyk.ui.Fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.LikeListAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.ReceiveLikeLageListBean;
import com.im.omyk.databinding.ActivityLikeListBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.net.ConstantUrl;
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

public class LikeListFragment extends CommonLazyFragment<ActivityLikeListBinding> {
    private LikeListAdapter likeListAdapter;
    private List<ReceiveLikeLageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * One-based page number sent as pageNum. Load-more raises it, refresh sets it back to 1, and a
     * failed request lowers it only when it is above 1.
     */
    private int page = 1;

    public static LikeListFragment newInstance() {
        LikeListFragment fragment = new LikeListFragment();
        return fragment;
    }

    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request. If that request fails, onError steps
                // it back, so a failed load of page 3 leaves page at 2 and the next load-more asks
                // for 3 again.
                page++;
                receiveLikeLageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Rows are appended on success, so without this clear a refresh would add page 1
                // after the rows already shown. The adapter was given this same list in initView
                // and is notified right away.
                dataList.clear();
                likeListAdapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier null page called
                // finishLoadMoreWithNoMoreData.
                viewBinding.refreshLayout.resetNoMoreData();
                receiveLikeLageList();
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.rlTitle.setVisibility(View.GONE);
        // A span count of 1 makes the grid a plain one-column list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        likeListAdapter = new LikeListAdapter(dataList);
        viewBinding.rvData.setAdapter(likeListAdapter);
        likeListAdapter.setEmptyView(R.layout.view_empty);
        // The position indexes dataList directly, which relies on the adapter showing dataList's
        // rows in the same order.
        likeListAdapter.setOnItemClickListener((adapter, view, position) -> Goto.goPostDetail(getActivity(),
                dataList.get(position).getAppCommunityPostId()));
    }

    @Override
    public void initData() {
        receiveLikeLageList();
    }

    private void receiveLikeLageList() {
        showLoading();
        OkHttpUtils.get().url(ConstantUrl.receiveLikeLageList).addParams("pageNum", page + "")
                .addParams("pageSize", "20").addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading(viewBinding.refreshLayout);
                // Page 1 is never lowered, so a failed first load or refresh is retried as page 1.
                if (page > 1) {
                    page--;
                }
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading(viewBinding.refreshLayout);
                Logger.json(response);
                try {
                    ReceiveLikeLageListBean dataBean = getGson().fromJson(response, ReceiveLikeLageListBean.class);
                    // The code is compared as the string "200". Any other code shows the server
                    // message and leaves the list unchanged.
                    if (dataBean.getCode().equals("200")) {
                        // Only null data ends paging. A non-null empty page adds nothing but still
                        // runs queryRights.
                        if (dataBean.getData() != null) {
                            // New rows are appended and shown once queryRights ends and calls
                            // setList, without VIP data if that request fails.
                            dataList.addAll(dataBean.getData());
                            queryRights();
                        } else {
                            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        Toaster.show(dataBean.getMsg());
                    }
                } catch (Exception e) {
                    // Malformed JSON, a null code or any other exception while handling the page
                    // lands here.
                    e.printStackTrace();
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }

    /**
     * 查询vip接口
     */
    private void queryRights() {
        List<String> userIds = new ArrayList<>();
        // Ids are gathered from all loaded rows, not just the new page, so later pages resend
        // earlier ids. For example, users A, B, A give [A, B].
        for (int i = 0; i < dataList.size(); i++) {
            if (!userIds.contains(dataList.get(i).getUserId())) {
                userIds.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> map = new HashMap<String, Object>();
        // Gson serialises the body as a JSON object with a single userIds array.
        map.put("userIds", userIds);
        String postJson = new Gson().toJson(map);
        String url = ConstantUrl.queryRights;
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(postJson).addHeader("Authorization", AppUtils.getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                likeListAdapter.setList(dataList);
                Toaster.show("网络错误，请稍后重试");
                Logger.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                Logger.json(response);
                try {
                    QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                    if (queryRightsBean.getCode().equals("200")) {
                        // For each row, the first response entry with the same user id becomes its
                        // VIP data. Rows with no match keep whatever they had before.
                        for (ReceiveLikeLageListBean.DataBean bean : dataList) {
                            for (int i = 0; i < queryRightsBean.getData().size(); i++) {
                                if (bean.getUserId().equals(queryRightsBean.getData().get(i).getUserId())) {
                                    bean.setVipData(queryRightsBean.getData().get(i));
                                    break;
                                }
                            }
                        }
                        // setList is called in every branch, failures included, so newly appended
                        // rows are shown even without VIP data.
                        likeListAdapter.setList(dataList);
                    } else {
                        likeListAdapter.setList(dataList);
                        Toaster.show(queryRightsBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    likeListAdapter.setList(dataList);
                    Toaster.show("服务器错误,请稍后再试");
                }
            }
        });
    }
}
