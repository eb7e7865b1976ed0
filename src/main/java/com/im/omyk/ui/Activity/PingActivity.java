/*
 * Shows a paged list with pull-to-refresh, loaded from receiveCommentPageList at 20 items per
 * page. Each item can be toggled through commentLikeOrCancel, or answered through an input popup
 * that posts to commentCreate. onCreate starts the first page load. Each successful page is
 * appended to dataList and then triggers queryRights, which attaches the returned vip data to
 * matching items before the adapter is refreshed. The shared dataList and page counter tie the
 * refresh, load-more and request callbacks together, and the adapter is built over that same list.
 */
package com.im.omyk.ui.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.PingListAdapter;
import com.im.omyk.base.CommonActivity;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommentCreateBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.bean.ReceiveCommentPageListBean;
import com.im.omyk.databinding.ActivityPingBinding;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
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

public class PingActivity extends CommonActivity<ActivityPingBinding> {


    /**
     * Backing list shared by the adapter and every callback; pages are appended here, so adapter
     * positions index straight into it.
     */
    private List<ReceiveCommentPageListBean.DataBean> dataList = new ArrayList<>();
    private PingListAdapter pingListAdapter;
    /**
     * 1-based page number sent as pageNum; raised before a load-more request and stepped back when
     * that request fails, so the next attempt asks for the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before receiveCommentPageList, since the response handlers use
        // pingListAdapter.
        initView();
        initListener();
        receiveCommentPageList();
    }

    private void initView() {
        // A one-column grid, so items lay out as a single vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(this, 1));
        pingListAdapter = new PingListAdapter(dataList);
        viewBinding.rvData.setAdapter(pingListAdapter);
        pingListAdapter.setEmptyView(R.layout.view_empty);
        // Only these two child views reach the child click listener below; other taps inside an
        // item do not.
        pingListAdapter.addChildClickViewIds(R.id.rlLike, R.id.rlHF);
        pingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.rlLike:
                        // position indexes dataList directly, which holds because the adapter was
                        // built over that same list.
                        commentLikeOrCancel(dataList.get(position).getCommentId(), position);
                        break;
                    case R.id.rlHF:
                        //评论
                        new XPopup.Builder(PingActivity.this)
                                .isDestroyOnDismiss(true)
                                .autoOpenSoftInput(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onCreated(BasePopupView popupView) {
                                        super.onCreated(popupView);
                                    }
                                })
                                .asInputConfirm("回复评论", null, null, "请输入回复评论", new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        // Type "1" plus the clicked item's commentId and post id
                                        // form the request; empty input is rejected inside
                                        // commentCreate before anything is sent.
                                        commentCreate("1", dataList.get(position).getCommentId(), text, dataList.get(position).getAppCommunityPostId());
                                    }
                                }).show();
                        break;
                }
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
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 1 shown, a load-more sets page to 2 and fetches it, and the
                // new items are appended, not swapped in.
                page++;
                receiveCommentPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing and notifying before the reload removes the old rows at once, so the
                // new page 1 is not appended after stale data.
                dataList.clear();
                pingListAdapter.notifyDataSetChanged();
                // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
                viewBinding.refreshLayout.resetNoMoreData();
                receiveCommentPageList();
            }
        });
    }

    private void receiveCommentPageList() {
        showLoading();

        OkHttpUtils.get().url(ConstantUrl.receiveCommentPageList)
                .addParams("pageNum", "" + page)
                .addParams("pageSize", "20")
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        // Rolls back the load-more increment so a retry requests the same page; a
                        // failed first page leaves page at 1.
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            ReceiveCommentPageListBean bean = getGson().fromJson(response, ReceiveCommentPageListBean.class);
                            // Success is signalled by the string code "200" in the body, not by
                            // the HTTP status; a null code throws and lands in the catch below.
                            if (bean.getCode().equals("200")) {
                                if (bean.getData() != null) {
                                    dataList.addAll(bean.getData());
                                    // The adapter is not notified here; new rows show only once
                                    // queryRights succeeds and calls setList.
                                    queryRights();
                                } else {
                                    // A null data field is taken as the end of the list, which
                                    // stops further load-more until a refresh resets it.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // Same rollback as in onError, so a rejected load-more can be
                                // retried for the same page.
                                if (page > 1) page--;
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });

    }

    /**
     * Sends the toggle as a GET with the comment ID appended to the URL. On code "200" it flips
     * the item's local selfLikeFlag instead of reloading the page, so the row shows the new state
     * without another request.
     */
    private void commentLikeOrCancel(String commentId, int position) {
        OkHttpUtils.get().url(ConstantUrl.commentLikeOrCancel + commentId)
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
                            CommNewBean bean = getGson().fromJson(response, CommNewBean.class);
                            if (bean.getCode().equals("200")) {
                                // The flag is inverted from its current local value, so two
                                // successful calls return it to where it started.
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                pingListAdapter.setList(dataList);
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Posts a JSON body built from getParam() plus four fields and only toasts the outcome.
     * Nothing in dataList changes, so a new entry shows only after a refresh.
     */
    private void commentCreate(String commentType, String commentTypeId, String content, String postId) {
        if (TextUtils.isEmpty(content)) {
            Toaster.show("评论内容不能为空");
            return;
        }
        showLoading();
        // The four puts below go on top of the getParam map and overwrite any keys of the same
        // name.
        Map<String, String> param = getParam();
        param.put("commentType", commentType);
        param.put("commentTypeId", commentTypeId);
        param.put("content", content);
        param.put("postId", postId);

        OkHttpUtils.postString()
                .url(ConstantUrl.commentCreate)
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
                            CommentCreateBean bean = getGson().fromJson(response, CommentCreateBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("发布成功");
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Collects the distinct user IDs across the whole dataList, so every loaded page is included,
     * not only the newest. It posts them as {"userIds":[...]}, then copies each returned entry
     * onto the items with the same userId.
     */
    private void queryRights() {
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // contains keeps the list unique; for example, items by users A, B, A give userIds [A,
            // B].
            if (!userIds.contains(dataList.get(i).getUserId())) {
                userIds.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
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
                            QueryRightsBean bean = getGson().fromJson(response, QueryRightsBean.class);
                            if (bean.getCode().equals("200")) {
                                // For each item the first returned entry with an equal userId is
                                // used; items with no match keep whatever vip data they already
                                // had.
                                for (ReceiveCommentPageListBean.DataBean datum : dataList) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        if (datum.getUserId().equals(bean.getData().get(i).getUserId())) {
                                            datum.setVipData(bean.getData().get(i));
                                            break;
                                        }
                                    }
                                }
                                // Hands the adapter the list with both the new rows and their vip
                                // data; this is the point where a freshly loaded page becomes
                                // visible.
                                pingListAdapter.setList(dataList);
                            } else {
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
