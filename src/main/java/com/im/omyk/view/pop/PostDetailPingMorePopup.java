/*
 * Shows a bottom sheet for one top-level comment passed in by the caller and pages through its
 * replies, 10 per request. onCreate fills the header (avatar, nickname, content, relative time,
 * reply count, like icon), binds the adapter to dataList, starts the first page request and looks
 * up the badges of the top-level author. Each reply page goes from commentChildPageList to
 * queryRights2, which fetches badges for that page's distinct authors and only then appends the
 * page to dataList and pushes the list into the adapter. Refresh and load-more share the page
 * counter, and every failure path steps it back. Posting, deleting and liking call the server and,
 * on success, update the list or the like icon and post EventBus events for other subscribers.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.PostDetailPingPopAdapter;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommentChildPageListBean;
import com.im.omyk.bean.CommentCreateBean;
import com.im.omyk.bean.CommentPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.PopupPostDetailPingMoreBinding;
import com.im.omyk.event.CommentCreateEvent;
import com.im.omyk.event.PostDetailPingPopLikeEvent;
import com.im.omyk.event.PostDetailPingPopReplyLikeEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.RxTextTool;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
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

import org.greenrobot.eventbus.EventBus;

public class PostDetailPingMorePopup extends BottomPopupView {
    Context context;
    CommentPageListBean.DataBean dataBean;//上一个页面传过来的评论
    String postId;//贴子ID
    String sendUserId;//发送人ID
    private PopupPostDetailPingMoreBinding viewBinding;

    public interface OnSelectListener {
        void onItemSelected(String str);
    }

    private OnSelectListener onSelectListener;

    /**
     * Like state of the top-level comment as given by the caller; flipped locally only after a
     * successful toggle, so the icon and the posted event follow it.
     */
    boolean isLike;
    /**
     * Backing list for the reply adapter: appended by queryRights2, cleared on refresh, and read
     * by position in the click handlers.
     */
    private List<CommentChildPageListBean.DataBean> dataList = new ArrayList<>();
    /**
     * 1-based page number sent as pageNum; load-more raises it before the request and each failure
     * path lowers it again, so a retry asks for the same page.
     */
    private int page = 1;
    private PostDetailPingPopAdapter postDetailPingPopAdapter;

    /**
     * dataBean must be non-null, because onCreate reads it straight away.
     */
    public PostDetailPingMorePopup(Context context, CommentPageListBean.DataBean dataBean, String postId, String sendUserId, boolean isLike) {
        super(context);
        this.context = context;
        this.dataBean = dataBean;
        this.postId = postId;
        this.sendUserId = sendUserId;
        this.isLike = isLike;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, so every viewBinding access must come
        // after this line.
        viewBinding = PopupPostDetailPingMoreBinding.bind(getPopupImplView());

        //头像
        Glide.with(context).load(dataBean.getUserProfile()).placeholder(R.mipmap.head_demo).into(viewBinding.ivHead);
        viewBinding.ivHead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the space of the top-level comment's author in "other" mode.
                Goto.goMySpace(getContext(), "other", dataBean.getUserId());
            }
        });

        //昵称
        viewBinding.tvNickName.setText(dataBean.getNickName());
        //内容
        viewBinding.tvText.setText(dataBean.getContent());
        //时间
        try {
            // Wrapped in try so that a time string that cannot be converted leaves tvTime empty
            // instead of stopping onCreate before the list is set up.
            viewBinding.tvTime.setText(TimeDifferenceCalculator.calculateTimeDifference(dataBean.getCreateTimeStr()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //标题
        RxTextTool
                .getBuilder("")
                .setBold()
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append("全部回复").setForegroundColor(Color.parseColor("#333333"))
                .append("（" + dataBean.getTotalChildComments() + "）").setForegroundColor(Color.parseColor("#777777"))
                .into(viewBinding.tvTitle);

        //是否点赞
        if (isLike) {
            // The title's reply count and this icon show the state at open time; in this class the
            // count is never updated and the icon changes only in commentLikeOrCancel().
            viewBinding.ivLike.setImageResource(R.mipmap.icon_like_yes);
        } else {
            viewBinding.ivLike.setImageResource(R.mipmap.icon_like_no);
        }

        // A grid with a span count of 1 lays the replies out as a single-column list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built over dataList; later changes to that list are shown through setList
        // calls.
        postDetailPingPopAdapter = new PostDetailPingPopAdapter(dataList);
        viewBinding.rvData.setAdapter(postDetailPingPopAdapter);

        // Requests page 1; the rows appear only after queryRights2 also returns.
        commentChildPageList(dataBean.getId());

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onError or
                // onResponse moves it back.
                page++;
                commentChildPageList(dataBean.getId());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                dataList.clear();
                viewBinding.refreshLayout.resetNoMoreData();
                commentChildPageList(dataBean.getId());
            }
        });
        viewBinding.etText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布评论
                CommentCreatePopup commentCreatePopup = new CommentCreatePopup(context);
                commentCreatePopup.setOnSelectListener(new CommentCreatePopup.OnSelectListener() {
                    @Override
                    public void onItemSelected(String str) {
                        // Type "1" with the top-level comment id as the target posts the text as a
                        // reply to that comment within this post.
                        commentCreate("1", dataBean.getId(), str, postId);
                    }
                });
                // Opens the input popup with the keyboard raised and focused and with no dimmed
                // background behind it.
                new XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .hasShadowBg(false)
                        .autoFocusEditText(true)
                        .asCustom(commentCreatePopup)
                        .show();
            }
        });
        postDetailPingPopAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Deletion is offered only to the post's sender (sendUserId) or to the reply's own
                // author; for anyone else the long press does nothing but is still consumed by
                // returning true.
                if (AppUtils.getUserInfo().getUserId().equals(sendUserId) || AppUtils.getUserInfo().getUserId().equals(dataList.get(position).getUserId())) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否删除此条评论", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The position captured at long-press time is used again when
                                    // the delete response arrives, to remove that row.
                                    commentDelete(dataList.get(position).getId(), position);
                                }
                            })
                            .show();
                }
                return true;
            }
        });
        // Registers each row's ivLike as a child click target; without it the listener below is
        // never called for that view.
        postDetailPingPopAdapter.addChildClickViewIds(R.id.ivLike);
        postDetailPingPopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ivLike) {
                    // Toggles the like on the reply in the tapped row.
                    commentLikeOrCancel(dataList.get(position).getId(), position);
                }
            }
        });
        //点赞
        viewBinding.ivLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the like on the top-level comment itself.
                commentLikeOrCancel();
            }
        });

        // Runs alongside the first page request; both complete independently.
        queryRights();
    }

    public void setOnSelectListener(OnSelectListener itemSelectListener) {
        this.onSelectListener = itemSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_detail_ping_more;
    }

    //评论子评论列表查询
    private void commentChildPageList(String id) {
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentChildPageList + id + "/child/pageList")
                .addParams("pageNum", page + "")
                .addParams("pageSize", "10")
                .addParams("parentId ", id)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                        // Both finish calls are made because the request may have come from either
                        // a refresh or a load-more.
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        // Only pages above 1 are rolled back, so the counter never drops below 1.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        try {
                            CommentChildPageListBean myBean = new Gson().fromJson(response, CommentChildPageListBean.class);
                            // The code is compared as the string "200"; any other code shows the
                            // server message and rolls the page back.
                            if (myBean.getCode().equals("200")) {
                                // A non-null page is not shown yet. queryRights2 appends it once
                                // the badge request for its authors completes.
                                if (myBean.getData() != null) {
                                    queryRights2(myBean);
                                    // A short page marks the end: 10 rows keep load-more enabled,
                                    // while 4 rows disable it. This is set before queryRights2 has
                                    // appended the rows.
                                    if (myBean.getData().size() < 10) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                Toaster.show(myBean.getMsg());
                                if (page > 1) page--;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Reached when the body does not parse or carries no code; the page is
                            // rolled back as on a network error.
                            Toaster.show("服务器错误,请稍后再试");
                            if (page > 1) page--;
                        }
                    }
                });

    }

    //发布评论
    private void commentCreate(String commentType, String typeId, String commentText, String postId) {
        // Empty or null text is rejected locally, before any request is sent.
        if (TextUtils.isEmpty(commentText)) {
            Toaster.show("评论内容不能为空");
            return;
        }
        // The four fields are sent as one JSON object body.
        Map<String, String> params = new HashMap<>();
        params.put("commentType", commentType);
        params.put("commentTypeId", typeId);
        params.put("content", commentText);
        params.put("postId", postId);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.commentCreate)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            CommentCreateBean myBean = new Gson().fromJson(response, CommentCreateBean.class);
                            if (myBean.getCode().equals("200")) {
                                Toaster.show("发布成功");
                                // Other subscribers are notified, then autoRefresh triggers
                                // onRefresh, which reloads from page 1, so the new reply shows up
                                // through the normal paging path.
                                EventBus.getDefault().post(new CommentCreateEvent());
                                viewBinding.refreshLayout.autoRefresh();
                            } else {
                                Toaster.show(myBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    //子评论删除
    private void commentDelete(String id, int position) {
        // The comment id is sent both in the URL path and as a form field.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttpUtils
                .post()
                .url(ConstantUrl.commentDelete + id)
                .params(params)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            CommNewBean myBean = new Gson().fromJson(response, CommNewBean.class);
                            if (myBean.getCode().equals("200")) {
                                Toaster.show("删除成功");
                                // Removes the row at the position captured at long-press time.
                                postDetailPingPopAdapter.remove(position);
                            } else {
                                Toaster.show(myBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    //主评论点赞/取消点赞
    private void commentLikeOrCancel() {
        // The same endpoint both likes and unlikes; no target state is sent, so the server decides
        // which one happens.
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentLikeOrCancel + dataBean.getId())
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            CommNewBean myBean = new Gson().fromJson(response, CommNewBean.class);
                            if (myBean.getCode().equals("200")) {
                                // Flipped only after the server confirms, so a failed call leaves
                                // the icon unchanged.
                                isLike = !isLike;
                                if (isLike) {
                                    viewBinding.ivLike.setImageResource(R.mipmap.icon_like_yes);
                                } else {
                                    viewBinding.ivLike.setImageResource(R.mipmap.icon_like_no);
                                }
                                // Carries the new state and the comment id so subscribers can
                                // update their copy of this comment.
                                EventBus.getDefault().post(new PostDetailPingPopLikeEvent(isLike, dataBean.getId()));
                            } else {
                                Toaster.show(myBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    //子评论点赞/取消
    private void commentLikeOrCancel(String idStr, int position) {
        // The reply variant of the toggle: the same endpoint, called with the reply's id.
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentLikeOrCancel + idStr)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            CommNewBean myBean = new Gson().fromJson(response, CommNewBean.class);
                            if (myBean.getCode().equals("200")) {
                                // Inverts the row's own like flag and then redraws the list
                                // through setList.
                                dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                postDetailPingPopAdapter.setList(dataList);
                                // Only a like change on the reply in the first row is published as
                                // an event; changes on other rows update only this list.
                                if (position == 0) {
                                    EventBus.getDefault().post(new PostDetailPingPopReplyLikeEvent(dataList.get(position).isSelfLikeFlag(), idStr));
                                }
                            } else {
                                Toaster.show(myBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    //权益标签查询
    private void queryRights() {
        // Asks for the badges of the top-level author alone and uses the first entry of the
        // result.
        List<String> userIds = new ArrayList<>();
        userIds.add(dataBean.getUserId());
        Map<String, List<String>> params = new HashMap<>();
        params.put("userIds", userIds);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            QueryRightsBean myBean = new Gson().fromJson(response, QueryRightsBean.class);
                            if (myBean.getCode().equals("200")) {
                                if (myBean.getData().size() != 0) {
                                    // Fills only the VIP and score badge views; the three null
                                    // arguments leave the remaining slots unused.
                                    ViewUtils.setVipSign(
                                            viewBinding.ivVipSign,
                                            viewBinding.ivScoreSign,
                                            null,
                                            null,
                                            null,
                                            myBean.getData().get(0)
                                    );
                                } else {
                                    // An empty result means the author has no badges, so both
                                    // badge views are hidden.
                                    viewBinding.ivVipSign.setVisibility(GONE);
                                    viewBinding.ivScoreSign.setVisibility(GONE);
                                }
                            } else {
                                Toaster.show(myBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    //子评论权益
    private void queryRights2(CommentChildPageListBean commentChildPageListBean) {
        // Collects each author id once; for reply authors a, b, a the request sends [a, b].
        List<String> userIds = new ArrayList<>();
        for (int i = 0; i < commentChildPageListBean.getData().size(); i++) {
            if (!userIds.contains(commentChildPageListBean.getData().get(i).getUserId())) {
                userIds.add(commentChildPageListBean.getData().get(i).getUserId());
            }
        }
        Map<String, List<String>> params = new HashMap<>();
        params.put("userIds", userIds);
        OkHttpUtils
                .postString()
                .url(ConstantUrl.queryRights)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(params))
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                        // On a network failure the page is still appended, without badges, so the
                        // replies are not lost.
                        dataList.addAll(commentChildPageListBean.getData());
                        postDetailPingPopAdapter.setList(dataList);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            QueryRightsBean myBean = new Gson().fromJson(response, QueryRightsBean.class);
                            if (myBean.getCode().equals("200")) {
                                if (commentChildPageListBean.getData() != null) {
                                    // Replies are appended with badge data when the rights call
                                    // returns code 200. On a failure they are appended without it.
                                    dataList.addAll(commentChildPageListBean.getData());

                                    // Walks the whole dataList, not just the new page, so earlier
                                    // rows are matched again; break keeps the first badge entry
                                    // found for each author.
                                    for (CommentChildPageListBean.DataBean dataBean : dataList) {
                                        for (int i = 0; i < myBean.getData().size(); i++) {
                                            if (dataBean.getUserId().equals(myBean.getData().get(i).getUserId())) {
                                                dataBean.setVipData(myBean.getData().get(i));
                                                break;
                                            }
                                        }
                                    }

                                    // The adapter is redrawn only after the badges have been
                                    // attached, so rows first appear with their badges.
                                    postDetailPingPopAdapter.setList(dataList);
                                } else {
                                    // A page with no data is taken as the end of the list.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                Toaster.show(myBean.getMsg());
                                // A non-200 code shows the server message but still appends the
                                // page without badges.
                                dataList.addAll(commentChildPageListBean.getData());
                                postDetailPingPopAdapter.setList(dataList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On a parse failure the page is neither appended nor shown.
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

}
