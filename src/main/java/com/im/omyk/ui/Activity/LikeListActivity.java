/*
 * Shows a paged list of received likes, fetched 20 rows at a time, and opens a post's detail page
 * when a row is tapped. onCreate sets up the list and listeners, then requests page 1.
 * Pull-to-refresh resets to page 1 and clears the list; load-more advances the page. Each
 * successful page is appended to dataList, then a second request fetches membership data for every
 * distinct user in the whole list, attaches it to the matching rows, and only then refreshes the
 * adapter. The page field is shared state that failed requests step back, so the next load-more
 * asks for the same page again.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.LikeListAdapter;
import com.im.omyk.base.CommonActivity;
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

public class LikeListActivity extends CommonActivity<ActivityLikeListBinding> {
    //列表数据
    private List<ReceiveLikeLageListBean.DataBean> dataList = new ArrayList<>();
    //适配器
    private LikeListAdapter likeListAdapter;
    //页码
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        receiveLikeLageList();
    }


    private void initView() {
        //初始化列表
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter is built on dataList itself, and the click handler below indexes dataList by
        // the clicked position, so rows must appear in dataList order.
        likeListAdapter = new LikeListAdapter(dataList);
        viewBinding.rvData.setAdapter(likeListAdapter);
        // Shown while the adapter holds no rows, for example before the first page arrives or
        // after a refresh clears the list.
        likeListAdapter.setEmptyView(R.layout.view_empty);
        likeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Goto.goPostDetail(LikeListActivity.this,dataList.get(position).getAppCommunityPostId());
            }
        });
    }

    private void initListener() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //下拉刷新
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the failure paths in receiveLikeLageList
                // lower it again.
                page++;
                receiveLikeLageList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset and the list is cleared and redrawn before fetching, so stale
                // rows vanish at once. resetNoMoreData re-enables load-more after an earlier page
                // returned null data.
                page = 1;
                dataList.clear();
                likeListAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                receiveLikeLageList();
            }
        });
    }

    /**
     * 获取赞信息列表
     */
    private void receiveLikeLageList() {
        showLoading();
        OkHttpUtils.get()
                .url(ConstantUrl.receiveLikeLageList)
                .addParams("pageNum", page + "")
                .addParams("pageSize", "20")
                .addHeader("Authorization", AppUtils.getToken())
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks pass refreshLayout to dismissLoading, unlike the
                        // queryRights callbacks.
                        dismissLoading(viewBinding.refreshLayout);
                        // For example, load-more raises page from 2 to 3; on failure it returns to
                        // 2, so the next load-more requests page 3 again. Page 1 is never lowered,
                        // so page stays at least 1.
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            ReceiveLikeLageListBean receiveLikeLageListBean = getGson().fromJson(response, ReceiveLikeLageListBean.class);
                            if (receiveLikeLageListBean.getCode().equals("200")) {
                                if (receiveLikeLageListBean.getData() != null) {
                                    // Appended rows are not passed through setList yet; that
                                    // happens in queryRights after the membership data is merged.
                                    // An empty but non-null list still goes this way and triggers
                                    // queryRights.
                                    dataList.addAll(receiveLikeLageListBean.getData());
                                    //加载会员信息
                                    queryRights();
                                } else {
                                    // A null data field is taken as the end of the list.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                if (page > 1) page--;
                                Toaster.show(receiveLikeLageListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }


    /**
     * 批量查询会员信息
     */
    private void queryRights(){
        // Collects user ids from the whole list, not just the newest page, without duplicates. For
        // example, rows for users A, B, A give ["A","B"].
        List<String> userIds = new ArrayList<>();
        for(int i=0;i<dataList.size();i++){
            if(!userIds.contains(dataList.get(i).getUserId())){
                userIds.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String,List<String>> param=new HashMap<>();
        // The body is sent as JSON of the form {"userIds":[...]}.
        param.put("userIds",userIds);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(param))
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
                        dismissLoading();
                        Logger.json(response);
                        try {
                            QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBean.getCode().equals("200")) {
                                // For each row, the first entry with an equal userId is attached.
                                // Rows with no match keep whatever vip data they had.
                                for(ReceiveLikeLageListBean.DataBean dataBean:dataList){
                                    for(int i=0;i<queryRightsBean.getData().size();i++){
                                        if(dataBean.getUserId().equals(queryRightsBean.getData().get(i).getUserId())){
                                            dataBean.setVipData(queryRightsBean.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                //设置列表
                                likeListAdapter.setList(dataList);
                            } else {
                                Toaster.show(queryRightsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

}
