/*
 * Shows a post's comments as a paged list in which each top-level comment carries at most its
 * first reply, and lets the user like a comment or reply, delete a comment, or open a popup for
 * it. commentPageList loads one page of comments. Each comment that reports replies then goes
 * through commentChildPageList and queryRights2, and the page joins dataList only when nowAddNum
 * reaches needAddNum. queryRights then attaches rights data for every author in dataList and
 * redraws the adapter. EventBus events restart the list or update like flags, and reloadCount acts
 * as a generation number so that answers to requests made before a restart are ignored.
 */
package com.im.omyk.ui.Fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.PostDetailPingAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommentChildPageListBean;
import com.im.omyk.bean.CommentPageListBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.databinding.FragmentPostDetailPingBinding;
import com.im.omyk.event.ClickPingEvent;
import com.im.omyk.event.CommentCreateEvent;
import com.im.omyk.event.PostDetailPingPopLikeEvent;
import com.im.omyk.event.PostDetailPingPopReplyLikeEvent;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.PostDetailPingMorePopup;
import com.lxj.xpopup.XPopup;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with EventBus from onCreate until onDestroy, so its three main-thread onEvent
 * handlers run during that whole span, not only while the fragment is visible.
 */
public class PostDetailPingFragment extends CommonLazyFragment<FragmentPostDetailPingBinding> {
    //帖子id
    String id = "";
    //文章发布者id
    String sendUserId = "";
    /**
     * Created in initView, so setListener, which dereferences it straight away, depends on
     * initView having run first.
     */
    private PostDetailPingAdapter postDetailPingAdapter;
    /**
     * Holds the top-level comments already shown. Positions handed to the adapter listeners index
     * straight into it, and childData is set only for comments whose first reply was fetched.
     */
    private List<CommentPageListBean.DataBean> dataList = new ArrayList<>();

    //分页页码
    private int page = 1;

    //管理上拉加载时的计数
    private int needAddNum = 0;
    /**
     * needAddNum is the size of the page in flight and nowAddNum counts how many of its comments
     * are finished; nowAddNum goes back to 0 once the page is appended.
     */
    private int nowAddNum = 0;
    //重新加载次数
    private int reloadCount = 0;

    /**
     * param1 is the post id and param2 the publisher's user id; initView reads both back from the
     * arguments.
     */
    public static PostDetailPingFragment newInstance(String param1, String param2) {
        PostDetailPingFragment fragment = new PostDetailPingFragment();
        //利用Bundle传参
        Bundle args = new Bundle();
        args.putString("id", param1);
        args.putString("sendUserId", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在onCreate中注册EventBus
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed fragment whose handlers touch viewBinding.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setListener() {
        // Tapping a row only posts a ClickPingEvent carrying that comment's id; nothing in this
        // class handles it.
        postDetailPingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                EventBus.getDefault().post(new ClickPingEvent(dataList.get(position).getId()));
            }
        });
        // Only these three child views report clicks to the listener below.
        postDetailPingAdapter.addChildClickViewIds(R.id.tvMore, R.id.ivLike, R.id.ivLikeLittle);
        postDetailPingAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.ivLike:
                        commentLikeOrCancel(dataList.get(position).getId(), "big", position);
                        break;
                    case R.id.ivLikeLittle:
                        // The small like icon acts on element 0 of childData, the single reply
                        // fetched for each comment.
                        commentLikeOrCancel(dataList.get(position).getChildData().get(0).getId(), "little", position);
                        break;
                    case R.id.tvMore:
                        // The popup gets the comment, the post id, the publisher id and the
                        // comment's current like flag, and it is destroyed on dismiss, so each tap
                        // builds a new one.
                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(new PostDetailPingMorePopup(getContext(), dataList.get(position), id, sendUserId, dataList.get(position).isSelfLikeFlag()))
                                .show();
                        break;
                }
            }
        });
        postDetailPingAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //文章发布者可以删除评论
                //评论人可以删除自己发布的评论
                if (AppUtils.getUserInfo().getUserId().equals(sendUserId) || AppUtils.getUserInfo().getUserId().equals(dataList.get(position).getUserId())) {
                    new XPopup.Builder(getContext())
                            .asConfirm("提示", "是否删除整条评论", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Uses the position captured when the row was long-pressed,
                                    // once the user confirms.
                                    commentDelete(dataList.get(position).getId(), position);
                                }
                            })
                            .show();
                }


                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    @Override
    protected void initView() {
        // Without arguments, id and sendUserId keep their initial values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            sendUserId = bundle.getString("sendUserId");
        }

        // A grid with a span count of 1 lays the rows out as a single column.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 1));
        postDetailPingAdapter = new PostDetailPingAdapter(dataList);
        viewBinding.rvData.setAdapter(postDetailPingAdapter);
        // The empty layout appears whenever dataList holds no comments.
        postDetailPingAdapter.setEmptyView(R.layout.view_empty);

        //关闭下拉刷新
        viewBinding.refreshLayout.setEnableRefresh(false);
        // Only load-more is used; onRefresh is left empty because pull-to-refresh is switched off
        // just above.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载 每次+1
                page = page + 1;
                // page was raised before this call. For example, a pull moves page from 2 to 3,
                // and if the request fails onError sets it back to 2.
                commentPageList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses page 1, its initial value.
        commentPageList();
    }

    //评论列表
    private void commentPageList() {
        // Snapshot of the generation. If a CommentCreateEvent arrives before this request answers,
        // the callbacks see a different reloadCount and return.
        final int gen = reloadCount;
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentPageList)
                .addParams("pageNum", page + "")
                .addParams("pageSize", "10")
                .addParams("postId", id)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading indicator is dismissed before the generation check, so stale
                        // answers still stop the spinner.
                        dismissLoading(viewBinding.refreshLayout);
                        if (gen != reloadCount) {
                            return;
                        }
                        // Page 1 is never lowered, so a failed first load retries page 1.
                        if (page > 1) {
                            page = page - 1;
                        }
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // As in onError, the spinner is dismissed and the body logged before a
                        // stale answer is dropped.
                        dismissLoading(viewBinding.refreshLayout);
                        Logger.json(response);
                        if (gen != reloadCount) {
                            return;
                        }
                        try {
                            // Any parse failure, or a null field dereferenced below, ends in the
                            // catch block with a generic server error toast.
                            CommentPageListBean commentPageListBean = getGson().fromJson(response, CommentPageListBean.class);
                            if (commentPageListBean.getCode().equals("200")) {
                                // A null data field or an empty list ends paging.
                                if (commentPageListBean.getData() != null && !commentPageListBean.getData().isEmpty()) {
                                    // The page is appended to dataList only once nowAddNum reaches
                                    // needAddNum. Each comment adds one when it is finished,
                                    // either here or in queryRights2, so the requests may finish
                                    // in any order. For example, with 10 comments of which 3 have
                                    // replies, 7 are counted here and the last 3 are counted as
                                    // their replies come back. If a reply or rights request fails,
                                    // that comment is counted without its reply.
                                    needAddNum = commentPageListBean.getData().size();

                                    for (int i = 0; i < commentPageListBean.getData().size(); i++) {
                                        // The reply count is compared as the string "0". Any other
                                        // value, such as "3", fetches that comment's first reply
                                        // before the comment is counted.
                                        if (!commentPageListBean.getData().get(i).getTotalChildComments().equals("0")) {
                                            // The index i and the whole page bean are passed along
                                            // so that the reply is attached to the right comment,
                                            // whatever order the replies arrive in.
                                            commentChildPageList(commentPageListBean.getData().get(i).getId(), i, commentPageListBean);
                                        } else {
                                            // A comment without replies is counted at once. If no
                                            // comment on the page has replies, the last loop pass
                                            // appends the page.
                                            nowAddNum++;
                                            if (nowAddNum == needAddNum) {
                                                dataList.addAll(commentPageListBean.getData());
                                                nowAddNum = 0;

                                                // queryRights rebuilds rights data for the authors
                                                // of every comment in dataList, not only those of
                                                // the new page.
                                                queryRights();
                                            }
                                        }
                                    }

                                } else {
                                    // A page with no data tells the refresh layout there is
                                    // nothing more to load, which stops further load-more calls
                                    // until resetNoMoreData.
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // On a non-200 code the server's message is shown, and page is not
                                // lowered here.
                                Toaster.show(commentPageListBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * A new comment restarts the list from page 1. The counters are cleared and the no-more-data
     * flag is reset so loading more works again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentCreateEvent event) {
        page = 1;
        dataList.clear();
        postDetailPingAdapter.notifyDataSetChanged();
        // Raised before the new request, so that request captures the new generation while every
        // older one becomes stale.
        reloadCount++;
        needAddNum = 0;
        nowAddNum = 0;
        viewBinding.refreshLayout.resetNoMoreData();
        commentPageList();
    }

    //一条评论处理完成后计数
    private void addCommentDone(CommentPageListBean commentPageListBean) {
        nowAddNum++;
        if (nowAddNum == needAddNum) {
            dataList.addAll(commentPageListBean.getData());
            nowAddNum = 0;

            queryRights();
        }
    }

    //评论子列表
    private void commentChildPageList(String commentId, int position, CommentPageListBean commentPageListBean) {
        // The same generation snapshot as in commentPageList, so replies fetched for an abandoned
        // page are never counted into a new one.
        final int gen = reloadCount;
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentChildPageList + commentId + "/child/pageList")
                .addParams("pageNum", "1")
                .addParams("pageSize", "1")
                .addParams("parentId ", commentId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                        // A failed reply request still counts its comment, but only if the list
                        // has not been restarted since.
                        if (gen == reloadCount) {
                            addCommentDone(commentPageListBean);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        if (gen != reloadCount) {
                            return;
                        }
                        try {
                            CommentChildPageListBean commentChildPageListBean = getGson().fromJson(response, CommentChildPageListBean.class);
                            if (commentChildPageListBean.getCode().equals("200")) {
                                // On success the comment is not counted yet; queryRights2 counts
                                // it after the reply author's rights have come back.
                                queryRights2(position, commentPageListBean, commentChildPageListBean);
                            } else {
                                Toaster.show(commentChildPageListBean.getMsg());
                                // A non-200 code still counts the comment so that the page can
                                // finish.
                                addCommentDone(commentPageListBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                            addCommentDone(commentPageListBean);
                        }
                    }
                });
    }

    //删除评论
    private void commentDelete(String commentId, int position) {
        // Deletion shows the loading indicator, and both callbacks dismiss it.
        showLoading();
        Map<String, String> map = getParam();
        map.put("id", commentId);
        OkHttpUtils
                .post()
                .url(ConstantUrl.commentDelete + commentId)
                .params(map)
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
                                Toaster.show("删除成功");
                                // Removes the row at the position captured at the long press.
                                postDetailPingAdapter.remove(position);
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

    //评论点赞/取消
    private void commentLikeOrCancel(String commentId, String type, int position) {
        // No like or unlike flag is sent, so the request toggles on the server, and on success the
        // local flag is flipped to match.
        OkHttpUtils
                .get()
                .url(ConstantUrl.commentLikeOrCancel + commentId)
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

                                // "big" targets the top-level comment; any other type targets its
                                // first reply.
                                if (type.equals("big")) {
                                    dataList.get(position).setSelfLikeFlag(!dataList.get(position).isSelfLikeFlag());
                                } else {
                                    dataList.get(position).getChildData().get(0).setSelfLikeFlag(!dataList.get(position).getChildData().get(0).isSelfLikeFlag());
                                }
                                // setList with dataList redraws the rows with the flipped flag.
                                postDetailPingAdapter.setList(dataList);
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

    //弹窗返回的 点赞信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailPingPopLikeEvent event) {

        // Every comment whose id matches receives the new flag.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId().equals(event.getId())) {
                dataList.get(i).setSelfLikeFlag(event.isLike());
            }
        }

        postDetailPingAdapter.setList(dataList);
    }

    //弹窗返回的 点赞信息修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PostDetailPingPopReplyLikeEvent event) {

        for (int i = 0; i < dataList.size(); i++) {
            //没有子评论的评论跳过
            if (dataList.get(i).getChildData() == null || dataList.get(i).getChildData().isEmpty()) {
                continue;
            }
            // Only the first reply is compared, because that is the only reply each comment holds.
            if (dataList.get(i).getChildData().get(0).getId().equals(event.getId())) {
                dataList.get(i).getChildData().get(0).setSelfLikeFlag(event.isLike());
            }
        }

        postDetailPingAdapter.setList(dataList);
    }

    //查看是否是会员
    private void queryRights() {
        // Duplicate authors are sent once; for example, authors A, B, A become [A, B].
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (!list.contains(dataList.get(i).getUserId()))
                list.add(dataList.get(i).getUserId());
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();
        // The body is a JSON object whose userIds field holds the list built above.
        map.put("userIds", list);
        OkHttpUtils
                .postString() // 以json形式提交用户id列表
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
                            QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBean.getCode().equals("200")) {
                                // Each comment takes the first rights entry with its author's id.
                                // A comment with no match keeps whatever vipData it had before.
                                for (CommentPageListBean.DataBean dataBean : dataList) {
                                    for (int j = 0; j < queryRightsBean.getData().size(); j++) {
                                        if (dataBean.getUserId().equals(queryRightsBean.getData().get(j).getUserId())) {
                                            dataBean.setVipData(queryRightsBean.getData().get(j));
                                            break;
                                        }
                                    }
                                }
                                postDetailPingAdapter.setList(dataList);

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

    //查看子评论作者是否是会员
    private void queryRights2(int position, CommentPageListBean commentPageListBean, CommentChildPageListBean commentChildPageListBean) {
        List<String> list = new ArrayList<>();
        // Only the first reply's author is queried, matching the single reply fetched for each
        // comment.
        list.add(commentChildPageListBean.getData().get(0).getUserId());
        final int gen = reloadCount;

        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", list);
        OkHttpUtils
                .postString() // 以json形式提交用户id列表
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
                        if (gen == reloadCount) {
                            addCommentDone(commentPageListBean);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        dismissLoading();
                        Logger.json(response);
                        if (gen != reloadCount) {
                            return;
                        }
                        try {
                            QueryRightsBean queryRightsBean = getGson().fromJson(response, QueryRightsBean.class);
                            if (queryRightsBean.getCode().equals("200")) {
                                // An empty rights list leaves the reply without vipData, but the
                                // reply is still attached.
                                if (queryRightsBean.getData().size() != 0) {
                                    commentChildPageListBean.getData().get(0).setVipData(queryRightsBean.getData().get(0));
                                }
                                // The reply goes into the page bean rather than dataList, because
                                // the page is appended only after all of its comments are counted.
                                commentPageListBean.getData().get(position).setChildData(commentChildPageListBean.getData());

                                // The same counting as addCommentDone, done inline after the reply
                                // has been attached.
                                nowAddNum++;
                                if (nowAddNum == needAddNum) {
                                    dataList.addAll(commentPageListBean.getData());
                                    nowAddNum = 0;

                                    queryRights();
                                }

                            } else {
                                Toaster.show(queryRightsBean.getMsg());
                                // A non-200 code counts the comment without attaching its reply.
                                addCommentDone(commentPageListBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }
}
