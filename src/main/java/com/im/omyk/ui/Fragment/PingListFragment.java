/*
 * Lists comments the current user has received, 20 per page, with pull-to-refresh and load-more,
 * and lets the user like or unlike a comment or reply to it. Each page from receiveCommentPageList
 * is appended to dataList. queryRights then collects the distinct user IDs across the whole list,
 * posts them, and attaches the matching rights entry to each item before the adapter is redrawn.
 * The adapter is built over this same dataList, so direct mutations and setList calls all act on
 * shared state. page is the only cursor: refresh sets it to 1 and clears the list, load-more
 * increments it, and a failed page request steps it back.
 */
package com.im.omyk.ui.Fragment;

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
import com.im.omyk.base.CommonLazyFragment;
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

public class PingListFragment extends CommonLazyFragment<ActivityPingBinding> {
    /**
     * Backs the adapter directly; pages are appended in arrival order and adapter positions index
     * into it.
     */
    private List<ReceiveCommentPageListBean.DataBean> dataList = new ArrayList<>();
    private PingListAdapter pingListAdapter;
    /**
     * 1-based page number sent as pageNum.
     */
    private int page = 1;

    public static PingListFragment newInstance() {
        PingListFragment pingListFragment = new PingListFragment();
        return pingListFragment;
    }

    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request; onError undoes this, so a failed page 3
                // leaves page at 2 and the next load-more asks for 3 again.
                page++;
                receiveCommentPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared and redrawn before the request so old rows vanish at once.
                // resetNoMoreData re-enables load-more after an earlier
                // finishLoadMoreWithNoMoreData.
                dataList.clear();
                pingListAdapter.notifyDataSetChanged();
                viewBinding.refreshLayout.resetNoMoreData();
                receiveCommentPageList();
            }
        });
    }

    @Override
    protected void initView() {
        // The title row of this shared layout is hidden here.
        viewBinding.rlTitle.setVisibility(View.GONE);
        // A grid with one column lays items out as a vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        pingListAdapter = new PingListAdapter(dataList);
        viewBinding.rvData.setAdapter(pingListAdapter);
        pingListAdapter.setEmptyView(R.layout.view_empty);
        // Only these two child ids reach onItemChildClick, and the branches below handle exactly
        // these two.
        pingListAdapter.addChildClickViewIds(R.id.rlLike, R.id.rlHF);
        pingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.rlHF) {
                    // isDestroyOnDismiss releases the popup once closed; autoOpenSoftInput raises
                    // the keyboard when it opens.
                    new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                            .autoOpenSoftInput(true)
                            .setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated(BasePopupView popupView) {
                                    super.onCreated(popupView);

                                }
                            }).asInputConfirm("回复评论", null, null, "请输入回复评论"
                            , new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    // A reply uses commentType "1", the tapped comment's id as
                                    // commentTypeId, and that comment's post id. position is fixed
                                    // at tap time, so it must still index the same item when the
                                    // user confirms.
                                    commentCreate("1", dataList.get(position).getCommentId(), text, dataList.get(position).getAppCommunityPostId());
                                }
                            })
                            .show();
                } else if (viewId == R.id.rlLike) {
                    // Toggles the like state of the tapped comment; the local flag is flipped only
                    // after the server replies with success.
                    commentLikeOrCancel(dataList.get(position).getCommentId(), position);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses page 1.
        receiveCommentPageList();
    }


    private void receiveCommentPageList() {
        // Both callbacks pass refreshLayout to dismissLoading, which is also the only place in
        // this file that a pull or load-more gesture is ended.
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
                        // page never drops below 1, so a failed first load or refresh keeps page
                        // 1.
                        if (page > 1) page--;
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        try {
                            ReceiveCommentPageListBean commNewBean = getGson().fromJson(response, ReceiveCommentPageListBean.class);
                            // code is compared as the string "200". A null code or an unparsable
                            // body throws, and the catch below shows the generic server-error
                            // toast.
                            if (commNewBean.getCode().equals("200")) {
                                if (commNewBean.getData() != null) {
                                    // New rows are not drawn yet; queryRights calls setList on
                                    // every outcome (success, error code, exception or network
                                    // failure), so the page always appears.
                                    dataList.addAll(commNewBean.getData());
                                    queryRights();
                                } else {
                                    // A null data field means no more pages and disables
                                    // load-more. An empty but non-null list still goes through
                                    // queryRights.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }

                            } else {
                                Toaster.show(commNewBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 点赞/取消点赞
     */
    private void commentLikeOrCancel(String commentId, int position) {
        // The comment id is appended to the URL path; the same GET both likes and unlikes.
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
                            CommNewBean commNewBean = getGson().fromJson(response, CommNewBean.class);
                            if (commNewBean.getCode().equals("200")) {
                                // On success the local flag is flipped instead of reloading.
                                // setList with the same list redraws it, so two quick successful
                                // taps flip the flag back.
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                pingListAdapter.setList(dataList);
                            } else {
                                Toaster.show(commNewBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    /**
     * 创建评论
     */
    private void commentCreate(String commentType, String commentTypeId, String content, String postId) {
        // TextUtils.isEmpty is true for both null and "", so an empty reply never reaches the
        // network.
        if (TextUtils.isEmpty(content)) {
            Toaster.show("评论内容不能为空");
            return;
        }
        showLoading();
        // Starts from the map returned by getParam, then adds the four reply fields; the map is
        // sent as the JSON body.
        Map<String, String> params = getParam();
        params.put("commentType", commentType);
        params.put("commentTypeId", commentTypeId);
        params.put("content", content);
        params.put("postId", postId);
        OkHttpUtils.postString()
                .url(ConstantUrl.commentCreate)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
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
                            CommentCreateBean commentCreateBean = getGson().fromJson(response, CommentCreateBean.class);
                            if (commentCreateBean.getCode().equals("200")) {
                                // The list is not reloaded after a reply, so reply counts on
                                // screen stay as they were.
                                Toaster.show("发布成功");
                            } else {
                                Toaster.show(commentCreateBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }


    /**
     * Builds the distinct user IDs in first-seen order, so items by users [a, b, a] give [a, b].
     * The whole dataList is scanned, not just the newest page, so users from earlier pages are
     * sent again.
     */
    private void queryRights() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!list.contains(dataList.get(i).getUserId())) {
                list.add(dataList.get(i).getUserId());
            }
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // Sent as a JSON object with one field, userIds, holding the ID array.
        params.put("userIds", list);
        OkHttpUtils.postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        // On network failure the rows are still shown, just without rights data.
                        pingListAdapter.setList(dataList);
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
                                // Each item takes the first rights entry with an equal userId and
                                // stops looking. Items with no match keep whatever vip data they
                                // already had. A null data list or a null item userId throws, and
                                // the catch still redraws the list.
                                for (ReceiveCommentPageListBean.DataBean d :
                                        dataList) {
                                    for (int i = 0; i < queryRightsBean.getData().size(); i++) {
                                        if (d.getUserId().equals(queryRightsBean.getData().get(i).getUserId())) {
                                            d.setVipData(queryRightsBean.getData().get(i));
                                            break;
                                        }

                                    }
                                }

                                // Redraws all rows, including those from earlier pages, with the
                                // rights just attached.
                                pingListAdapter.setList(dataList);
                            } else {
                                pingListAdapter.setList(dataList);
                                Toaster.show(queryRightsBean.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            pingListAdapter.setList(dataList);
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }
}
