/*
 * Shows one anonymous community post (topic, text, like and comment counts) above a paged list of
 * its comments, and lets the user like the post or a comment and write comments or replies.
 * Loading is chained: loadCommentDetail fetches the post, draws the header, resets page to 1 and
 * calls commentPageList, and each page of comments passes through httpVipStatus, which attaches
 * per-user VIP rights before the adapter gets the rows. Replies are fetched per parent comment by
 * commentChildPageList and merged into that comment's replies list. A new comment goes from
 * showCommentPopup to reCommentPost, through oss when an image is attached, then to commentPost,
 * whose result is inserted into the list locally. The page field, postDetailBean and the adapter's
 * list are shared state that these network callbacks read and change.
 */
package com.im.omyk.ui.Fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.CommentAdapter;
import com.im.omyk.base.CommonLazyFragment;
import com.im.omyk.bean.AnonymousCommentBean;
import com.im.omyk.bean.AnonymousCommentChildBean;
import com.im.omyk.bean.CommNewBean;
import com.im.omyk.bean.CommentCreateBean;
import com.im.omyk.bean.OssBean;
import com.im.omyk.bean.PostDetailBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.CommunityBiz;
import com.im.omyk.biz.VipRightsBiz;
import com.im.omyk.cache.UserCache;
import com.im.omyk.databinding.FragmentCommunityCommentModeBinding;
import com.im.omyk.event.AnonymousZanSuccessEvent;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.ToastUtils;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.CommentNewPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
功能:匿名评论模式
 */

public class AnonymousCommentModeFragment extends CommonLazyFragment<FragmentCommunityCommentModeBinding> implements OnRefreshLoadMoreListener {

    /**
     * Stores the post id under the "id" argument key, which initView reads back into postId. A
     * fragment created without this factory has a null postId, and every request below is built
     * from that id.
     */
    public static AnonymousCommentModeFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        AnonymousCommentModeFragment fragment = new AnonymousCommentModeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * 1-based page of top-level comments. loadCommentDetail resets it to 1, onLoadMore increments
     * it before requesting, and commentPageList steps it back on a network error. httpVipStatus
     * reads it to choose between replacing and appending the adapter's rows.
     */
    private int page = 1;
    /**
     * Created in initView; setListener calls it without a null check, so initView must have run
     * before setListener.
     */
    private CommentAdapter mAdapter;
    /**
     * Post header from the last successful detail request. Its like and comment counts are strings
     * that the like and comment handlers parse, change locally and write back before redrawing the
     * header.
     */
    private PostDetailBean.DataBean postDetailBean;
    private String postId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The comment button and the comment-count area both open the popup with empty ids and
     * position -1. An empty commentId later makes commentPost send a top-level comment on the
     * post.
     */
    @Override
    protected void setListener() {
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.likeLayout.setOnClickListener(v -> postLikeOrCancel());
        viewBinding.btnComment.setOnClickListener(v -> showCommentPopup("","",-1,false));
        viewBinding.pingLayout.setOnClickListener(v -> showCommentPopup("","",-1,false));

        // onReply forwards the tapped row's ids and adapter position so the reply can be placed
        // under that row later. onExpand asks for a given page of one parent's replies.
        mAdapter.setReplyCallBack(new CommentAdapter.ReplyCallBack() {
            @Override
            public void onReply(String parentId,String commentId, int position, boolean isChild) {
                showCommentPopup(parentId,commentId,position,isChild);
            }

            @Override
            public void onExpand(int position, String parentId, int page) {
                commentChildPageList(parentId,position,page);
            }
        });

        // Only the like area of a row is registered, so the switch below has a single case.
        mAdapter.addChildClickViewIds(
                R.id.llZan
        );
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position may be stale if the list was replaced by a refresh, so an out-of-range
            // index is ignored rather than read.
            if (adapter==null||adapter.getData()==null||adapter.getData().size()<=position){
                return;
            }
            AnonymousCommentBean commentBean = (AnonymousCommentBean) adapter.getData().get(position);
            if (commentBean==null){
                return;
            }
            switch (view.getId()) {
                case R.id.llZan:
                    commentLikeOrCancel(commentBean.getId(),position);
                    break;
            }
        });
    }

    /**
     * Starts the load chain. The post detail comes first because its success path is the only
     * place that resets page and requests the first comment page.
     */
    @Override
    public void initData() {
        loadCommentDetail();
    }

    /**
     * 评论分页列表
     */
    private void commentPageList() {
        // Fetches 10 top-level comments for the current page. On success it does not stop the
        // refresh indicators itself; httpVipStatus does that once VIP data is attached.
        OkHttpUtils.get().url(ConstantUrl.commentPageList)
                .addParams("pageNum", "" + page)
                .addParams("pageSize","10")
                .addParams("postId",postId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        // Undoes the increment made by onLoadMore, so the next pull asks for the
                        // same page. For example, a failure on page 3 sets page to 2, and the next
                        // load-more requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            // The anonymous TypeToken subclass keeps the generic type
                            // ResultBean<List<AnonymousCommentBean>> at runtime, so Gson can build
                            // typed list elements.
                            ResultBean<List<AnonymousCommentBean>> bean = getGson().fromJson(response,  new TypeToken<ResultBean<List<AnonymousCommentBean>>>(){}.getType());
                            if (ToastUtils.toastHttpSuccess(bean)) {
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    List<AnonymousCommentBean> allData = new ArrayList(bean.getData());
                                    List<AnonymousCommentBean> newData;
                                    // After page 1, the new page is passed with the rows already
                                    // shown to CommunityBiz.remove, and its result is what gets
                                    // appended. On page 1 the whole response is used, because it
                                    // replaces the list.
                                    if (page != 1 && mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                                        newData = CommunityBiz.remove(mAdapter.getData(), allData);
                                    } else {
                                        newData = allData;
                                    }

                                    viewBinding.rlEmpty.setVisibility(View.GONE);
                                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                                    // The empty view is hidden before the VIP lookup, since this
                                    // page has rows.
                                    httpVipStatus(newData);

                                } else {
                                    // An empty page ends paging with "no more data". Only on page
                                    // 1 does it also mean the post has no comments, so the empty
                                    // view is shown there.
                                    dismissLoading();
                                    viewBinding.refreshLayout.finishRefresh();
                                    viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    if (page == 1) {
                                        viewBinding.rlEmpty.setVisibility(View.VISIBLE);
                                        viewBinding.recyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // toastHttpSuccess returned false for a non-success response; only
                                // the indicators are stopped and page is left unchanged.
                                dismissLoading();
                                viewBinding.refreshLayout.finishRefresh();
                                viewBinding.refreshLayout.finishLoadMore();
                            }
                        } catch (Exception e) {
                            // Reached when the body cannot be parsed as the expected JSON.
                            Toaster.show("服务器错误,请稍后再试");
                            dismissLoading();
                            viewBinding.refreshLayout.finishRefresh();
                            viewBinding.refreshLayout.finishLoadMore();
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 评论回复列表
     */
    private void commentChildPageList(String parentId,int position, int page) {
        // The page parameter shadows the field, so reply paging never touches the top-level page
        // counter. Replies are requested 5 at a time, with the parent id in the URL path.
        showLoading();
        OkHttpUtils.get().url(ConstantUrl.commentChildPageList+parentId+"/child/pageList")
                .addParams("pageNum", "" + page)
                .addParams("pageSize","5")
                .addParams("parentId ",parentId)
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
                            ResultBean<List<AnonymousCommentChildBean>> bean = getGson().fromJson(response,  new TypeToken<ResultBean<List<AnonymousCommentChildBean>>>(){}.getType());
                            if (ToastUtils.toastHttpSuccess(bean)) {
                                if (bean.getData() != null && !bean.getData().isEmpty()) {
                                    List<AnonymousCommentChildBean> allData = new ArrayList(bean.getData());
                                    List<AnonymousCommentChildBean> newData;
                                    // Beyond the first reply page, the new replies are passed with
                                    // the parent's current replies to
                                    // CommunityBiz.removeCommentChild. The position is checked
                                    // because the list may have changed since the request was
                                    // sent.
                                    if (page != 1 && mAdapter.getData() != null && !mAdapter.getData().isEmpty()&&mAdapter.getData().size()>position) {
                                        AnonymousCommentBean commentBean = mAdapter.getData().get(position);
                                         newData = CommunityBiz.removeCommentChild(commentBean.getReplies(), allData);
                                    } else {
                                        newData = allData;
                                    }

                                    // One user id is collected per reply, in order, for a single
                                    // VIP rights lookup covering the whole page.
                                    List<String> userIds = new ArrayList<>();
                                    for (AnonymousCommentChildBean commentBean:newData){
                                        userIds.add(commentBean.getUserId());
                                    }

                                    // Copied into an effectively final local so the anonymous
                                    // callback can read it.
                                    List<AnonymousCommentChildBean> finalResult = newData;
                                    VipRightsBiz.getInstance().queryRights(userIds, new VipRightsBiz.VipCallBack() {
                                        @Override
                                        public void onSuccess(List<QueryRightsBean.DataBean> data) {
                                            // Each reply gets the first rights entry whose user id
                                            // matches its own. A reply with no match keeps
                                            // whatever VIP data it had.
                                            for (AnonymousCommentChildBean commentChildBean : finalResult){
                                                for (int i=0;i<data.size();i++){
                                                    if (data.get(i).getUserId().equals(commentChildBean.getUserId())){
                                                        commentChildBean.setVipData(data.get(i));
                                                        break;
                                                    }
                                                }
                                            }

                                            dismissLoading();

                                            // Checked again because the list can be replaced while
                                            // the two requests are in flight. If the position is
                                            // no longer valid, the fetched replies are dropped.
                                            if (mAdapter != null&&!mAdapter.getData().isEmpty()&&mAdapter.getData().size()>position) {
                                                AnonymousCommentBean commentBean = mAdapter.getData().get(position);
                                                // Records on the parent which reply page is now
                                                // loaded, for the adapter's later expand requests.
                                                commentBean.setCurrentPage(page);

                                                // Builds a fresh list of the existing replies
                                                // followed by the new page and sets it on the
                                                // parent, so earlier replies stay above later pages.
                                                List<AnonymousCommentChildBean> allData = new ArrayList<>();
                                                allData.addAll(commentBean.getReplies());
                                                allData.addAll(new ArrayList<>(finalResult));

                                                commentBean.setReplies(allData);

                                                // Partial rebind of just this row, with int[]{2} as
                                                // payload. The same payload follows a local reply
                                                // insert, while comment likes send int[]{1};
                                                // CommentAdapter interprets the value.
                                                mAdapter.notifyItemChanged(position,new int[]{2});
                                            }
                                        }
                                        @Override
                                        public void onError(String error) {
                                            dismissLoading();
                                            Toaster.show(TextUtils.isEmpty(error)? "服务器错误,请稍后再试":error);
                                        }
                                    });

                                } else {
                                    dismissLoading();
                                }
                            } else {
                                dismissLoading();
                            }
                        } catch (Exception e) {
                            Toaster.show("服务器错误,请稍后再试");
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * Last step for a page of top-level comments: it attaches VIP data, stops the loading dialog
     * and refresh indicators, then commits the rows. On page 1 the adapter's list is replaced; on
     * later pages the rows are appended.
     */
    private void httpVipStatus(List<AnonymousCommentBean> list){

        // The list can be empty here when filtering against the rows already shown left nothing
        // new. In that case only the indicators are stopped and the adapter is untouched.
        if (list==null||list.isEmpty()){
            dismissLoading();
            viewBinding.refreshLayout.finishRefresh();
            viewBinding.refreshLayout.finishLoadMore();
            return;
        }

        List<String> userIds = new ArrayList<>();
        for (AnonymousCommentBean commentBean:list){
            userIds.add(commentBean.getUserId());
        }

        VipRightsBiz.getInstance().queryRights(userIds, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> data) {
                for (AnonymousCommentBean commentBean:list){
                    for (int i=0;i<data.size();i++){
                        if (data.get(i).getUserId().equals(commentBean.getUserId())){
                            commentBean.setVipData(data.get(i));
                            break;
                        }
                    }
                }

                dismissLoading();
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMore();
                if (mAdapter != null) {
                    // Page 1 replaces the list, so a pull-to-refresh does not stack duplicates on
                    // the old rows.
                    if (page == 1) {
                        mAdapter.setNewInstance(list);
                    } else {
                        mAdapter.addData(list);
                    }
                }
            }
            @Override
            public void onError(String error) {
                dismissLoading();
                String errorMsg = TextUtils.isEmpty(error)? "服务器错误,请稍后再试":error;
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                Toaster.show(errorMsg);
            }
        });
    }

    @Override
    protected void initView() {
        // Reads the id stored by newInstance; without arguments postId stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            postId = bundle.getString("id");
        }
        // canScrollVertically returns false, so the RecyclerView does not scroll on its own.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new CommentAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 展示帖子的公用View
     */
    private void showPostCommonView() {
        if (postDetailBean != null) {
            // The topic name is cast to String for the empty check; a null or empty name shows
            // "#未知" instead of "#" alone.
            if (TextUtils.isEmpty((String) postDetailBean.getAppCommunityTopicName())) {
                viewBinding.tvTitle.setText("#未知");
            } else {
                viewBinding.tvTitle.setText("#" + postDetailBean.getAppCommunityTopicName());
            }
            viewBinding.tvContent.setText(""+postDetailBean.getTextContent());
            showPostLikeView();
            showPostCommentView();
        }
    }

    /**
     * 展示帖子点赞View
     */
    private void showPostLikeView() {
        if (postDetailBean != null) {
            // The like icon follows selfLikeFlag; the count is the post's like-count string as
            // stored.
            viewBinding.ivLike.setImageResource(postDetailBean.isSelfLikeFlag() ? R.mipmap.icon_like_yes : R.mipmap.icon_like_no_new);

            viewBinding.tvLike.setText(postDetailBean.getTotalLikes());
        }
    }

    /**
     * 展示帖子评论View
     */
    private void showPostCommentView() {
        if (postDetailBean != null) {
            // The same total feeds both the "全部评论(n)" heading and the bare number on the comment
            // button.
            viewBinding.tvPingNum.setText("全部评论(" + postDetailBean.getTotalComments()+")");
            viewBinding.tvPing.setText(String.valueOf(postDetailBean.getTotalComments()));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; commentPageList restores it if the request fails at
        // network level.
        page++;
        commentPageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads the post itself, which also resets page to 1 and reloads the first
        // comment page.
        loadCommentDetail();
    }

    /**
     * 加载帖子详情
     */
    private void loadCommentDetail() {
        // The loading dialog shown here stays up on success: it is dismissed later in the
        // comment-list chain, or in one of the failure branches below.
        showLoading();
        OkHttpUtils.get().url(ConstantUrl.postDetail + postId)
                .addParams("id", postId)
                .addParams("communityType", "1")
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dismissLoading();
                        viewBinding.refreshLayout.finishRefresh();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            PostDetailBean bean = getGson().fromJson(response, PostDetailBean.class);
                            // A code of "200" counts as success. A null code throws and lands in
                            // the catch below.
                            if (bean.getCode().equals("200")) {
                                postDetailBean = bean.getData();
                                showPostCommonView();

                                // Paging restarts only after the header is redrawn, so the counts
                                // and the first comment page come from the same load.
                                page = 1;
                                commentPageList();

                            } else {
                                dismissLoading();
                                viewBinding.refreshLayout.finishRefresh();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            viewBinding.refreshLayout.finishRefresh();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 帖子点赞/取消
     */
    private void postLikeOrCancel() {
        // Asks the server to toggle the like, then flips the flag and count locally instead of
        // reloading the post.
        showLoading();
        apiRepository.postLikeOrCancel(postId, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean data) {
                dismissLoading();
                if (postDetailBean != null){
                    boolean selfLikeFlag = postDetailBean.isSelfLikeFlag();
                    postDetailBean.setSelfLikeFlag(!selfLikeFlag);

                    // An unparsable like count counts as 0. Example: "5" and already liked gives
                    // "4", not liked gives "6"; an unparsable count when unliking gives -1, which
                    // is raised to 0 below.
                    int oldLike = 0;
                    try {
                        oldLike = Integer.parseInt(postDetailBean.getTotalLikes());
                    }catch (Exception e){

                    }
                    int newLike = 0;
                    if (selfLikeFlag){
                        Toaster.show("取消点赞成功");
                        newLike = oldLike - 1;
                    }else {
                        Toaster.show("点赞成功");
                        newLike =  oldLike + 1;
                    }
                    if (newLike < 0) {
                        newLike = 0;
                    }
                    postDetailBean.setTotalLikes(String.valueOf(newLike));
                    // Broadcasts the new like state for this post id to EventBus subscribers.
                    EventBus.getDefault().post(new AnonymousZanSuccessEvent(postId,!selfLikeFlag));
                    showPostLikeView();
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                Toaster.show(msg);
            }
        });
    }

    /**
     * 评论点赞/取消
     */
    private void commentLikeOrCancel(String commentId, int commentPosition) {
        // Toggles a comment's like on the server, then updates the row at commentPosition locally.
        showLoading();
        apiRepository.commentLikeOrCancel(commentId, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean data) {
                dismissLoading();
                if (mAdapter != null&&mAdapter.getData()!=null&&mAdapter.getData().size()>commentPosition){
                    String id = mAdapter.getData().get(commentPosition).getId();
                    // The row must still hold the same comment id, because the list may have been
                    // reloaded or shifted during the request. If it does not, nothing is changed.
                    if (id.equals(commentId)) {
                        boolean selfLikeFlag = mAdapter.getData().get(commentPosition).isSelfLikeFlag();
                        // Example: 3 likes, not yet liked, gives 4 and the flag set to true;
                        // unliking at 0 would give -1, which is clamped to 0.
                        int totalLikes = mAdapter.getData().get(commentPosition).getTotalLikes();

                        int newTotalLikes = 0;
                        if (selfLikeFlag) {
                            Toaster.show("取消点赞成功");
                            newTotalLikes = totalLikes - 1;
                        } else {
                            Toaster.show("点赞成功");
                            newTotalLikes = totalLikes + 1;
                        }
                        if (newTotalLikes < 0) {
                            newTotalLikes = 0;
                        }

                        mAdapter.getData().get(commentPosition).setSelfLikeFlag(!selfLikeFlag);
                        mAdapter.getData().get(commentPosition).setTotalLikes(newTotalLikes);

                        mAdapter.notifyItemChanged(commentPosition,new int[]{1});

                    }
                }
            }

            @Override
            public void onError(String msg) {
                dismissLoading();
                Toaster.show(msg);
            }
        });
    }

    private void showCommentPopup(String parentId,String commentId, int position,boolean isChild) {
        // The popup is given the target's ids and position. Its select listener passes the text,
        // target comment id, emoji, image path and position on to reCommentPost.
        CommentNewPopup popup = new CommentNewPopup(getContext());
        popup.setCommentData(parentId,commentId,position,isChild);
        popup.setOnSelectListener((content, commentId1,emoji, imagePath, position1) -> reCommentPost(content,commentId1,emoji,imagePath,position1));
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .hasShadowBg(true)
                .autoFocusEditText(true)
                .asCustom(popup)
                .show();
    }

    /**
     * 评论帖子/评论
     * @param content
     * @param commentId
     * @param imagePath
     * @param position
     */
    private void reCommentPost(String content,String commentId,EmojiBean emoji, String imagePath,int position) {
        // An attached image takes priority and goes through oss before posting. Without an image,
        // the emoji's image URL is used as imageUrl, or an empty string when there is no emoji.
        showLoading();
        if (!TextUtils.isEmpty(imagePath)){
            try {
                // The path is first treated as a content Uri resolved to a File. If that throws,
                // it is used directly as a file-system path.
                File file = UriUtils.getFileFromUri(Uri.parse(imagePath), getContext());
                oss(content,commentId,file,position);
            }catch (Exception e){
                File file = new File(imagePath);
                oss(content,commentId,file,position);
            }

        }else {
            commentPost(content,commentId,emoji!=null?emoji.getImageUrl():"",position);
        }
    }

    /**
     * 评论帖子
     * @param content
     * @param commentId
     * @param position
     */
    private void commentPost(String content,String commentId, String imageUrl,int position) {
        // An empty commentId makes a comment on the post (commentType "0", commentTypeId =
        // postId). Otherwise it is a reply (commentType "1", commentTypeId = the comment id). The
        // postId is always sent as well.
        Map<String, String> params = getParam();
        params.put("postId",postId);
        if (TextUtils.isEmpty(commentId)){
            params.put("commentType","0");
            params.put("commentTypeId",postId);
        }else {
            params.put("commentType","1");
            params.put("commentTypeId",commentId);
        }
        // Content and image URL are put in the body only when non-empty, so an image-only comment
        // carries no content key.
        if (!TextUtils.isEmpty(content)){
            params.put("content",content);
        }
        if (!TextUtils.isEmpty(imageUrl)){
            params.put("imageUrl",imageUrl);
        }

        OkHttpUtils.postString().url(ConstantUrl.commentCreate)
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
                        // Dismisses the loading dialog shown by reCommentPost, which stays up
                        // across the oss upload when there is an image.
                        dismissLoading();
                        Logger.json(response);
                        CommentCreateBean bean;
                        try {
                            // On success, the response data is the server's id for the new
                            // comment; it becomes the id of the local row built below.
                            bean = getGson().fromJson(response, CommentCreateBean.class);
                            if (bean.getCode().equals("200")) {
                                Toaster.show("发布成功");
                            } else {
                                Toaster.show(bean.getMsg());
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                            return;
                        }
                        // Only after a successful post is the new row inserted locally, as a
                        // top-level comment or as a reply under the row at position. Any exception
                        // during the local insert is caught and ignored, leaving the list as it
                        // was.
                        try {
                            if (TextUtils.isEmpty(commentId)){
                                handleCommentBean(createCommentBean(bean.getData(),content,imageUrl));
                            }else {
                                handleCommentChildBean(createCommentChildBean(bean.getData(),content,imageUrl),position);
                            }
                        }catch (Exception e){

                        }
                    }
                });
    }

    /**
     * 上传图片到OSS
     * @param content
     * @param commentId
     * @param file
     * @param position
     */
    private void oss(String content,String commentId, File file, int position) {
        // Uploads the image as multipart with fileType "1". The file name is prefixed with the
        // current millisecond time.
        Map<String, String> map = getParam();
        map.put("fileType", "1");

        OkHttpUtils.post().addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss)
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
                        try {
                            OssBean ossBean = getGson().fromJson(response, OssBean.class);
                            // On success the loading dialog is left showing and the returned OSS
                            // URL is passed to commentPost as the image. Every failure path
                            // dismisses it here.
                            if (ossBean.getCode().equals("200")) {
                                commentPost(content,commentId,ossBean.getData().getOssUrl(),position);
                            } else {
                                dismissLoading();
                                Toaster.show(ossBean.getMsg());
                            }
                        } catch (Exception e) {
                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * Builds a local top-level row from the current user in UserCache. It has zero likes and
     * replies, and an empty replies list, so handleCommentChildBean's isEmpty check works on it
     * later. The timestamp uses the device's local time, formatted "yyyy-MM-dd HH:mm:ss", for both
     * time fields.
     */
    private AnonymousCommentBean createCommentBean(String commentId,String content,String imageUrl) {
        AnonymousCommentBean commentBean = new AnonymousCommentBean();
        commentBean.setId(commentId);
        commentBean.setTotalChildComments("0");
        commentBean.setTotalLikes(0);
        commentBean.setUserId(UserCache.getUserBean().getUserId());
        commentBean.setNickName(UserCache.getUserBean().getNickName());
        commentBean.setUserProfile(UserCache.getUserBean().getProfile());
        @SuppressLint("SimpleDateFormat") String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        commentBean.setCreateTime(date);
        commentBean.setCreateTimeStr(date);
        commentBean.setImageUrl(imageUrl);
        commentBean.setContent(content);
        commentBean.setSelfLikeFlag(false);
        commentBean.setReplies(new ArrayList<>());
        return commentBean;
    }

    /**
     * Same as createCommentBean for a reply, except that it sets no like count and has no replies
     * list.
     */
    private AnonymousCommentChildBean createCommentChildBean(String commentId,String content,String imageUrl) {
        AnonymousCommentChildBean commentBean = new AnonymousCommentChildBean();
        commentBean.setId(commentId);
        commentBean.setTotalChildComments("0");
        commentBean.setUserId(UserCache.getUserBean().getUserId());
        commentBean.setNickName(UserCache.getUserBean().getNickName());
        commentBean.setUserProfile(UserCache.getUserBean().getProfile());
        @SuppressLint("SimpleDateFormat") String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        commentBean.setCreateTime(date);
        commentBean.setCreateTimeStr(date);
        commentBean.setImageUrl(imageUrl);
        commentBean.setContent(content);
        commentBean.setSelfLikeFlag(false);
        return commentBean;
    }

    /**
     * Updates the row at position after a reply is posted. It bumps the post's comment total and
     * the parent's reply count; for example "3" becomes "4", and an unparsable count becomes "1".
     * An invalid position or a null row changes nothing.
     */
    private void handleCommentChildBean(AnonymousCommentChildBean commentBean, int position){
        if (mAdapter != null&&mAdapter.getData()!=null&&mAdapter.getData().size()>position) {
            AnonymousCommentBean commentBean1 = mAdapter.getData().get(position);
            if (commentBean1==null){
                return;
            }
            if (postDetailBean != null) {
                int oldTotalComments = 0;
                try {
                    oldTotalComments = Integer.parseInt(postDetailBean.getTotalComments());
                }catch (Exception e){

                }
                oldTotalComments = oldTotalComments + 1;
                postDetailBean.setTotalComments(String.valueOf(oldTotalComments));
                showPostCommentView();
            }

            int oldTotalChild = 0;
            try {
                oldTotalChild = Integer.parseInt(commentBean1.getTotalChildComments());
            }catch (Exception e){

            }
            oldTotalChild = oldTotalChild + 1;

            mAdapter.getData().get(position).setTotalChildComments(String.valueOf(oldTotalChild));

            // When the parent has no replies loaded, page 1 of its replies is fetched from the
            // server instead of inserting locally. Otherwise the new reply is placed first and the
            // row is rebound with payload int[]{2}.
            if (mAdapter.getData().get(position).getReplies().isEmpty()){
                commentChildPageList(mAdapter.getData().get(position).getId(),position,1);
            }else {
                List<AnonymousCommentChildBean> allData = new ArrayList<>(mAdapter.getData().get(position).getReplies());
                allData.add(0,commentBean);
                mAdapter.getData().get(position).setReplies(allData);
                mAdapter.notifyItemChanged(position,new int[]{2});
            }
        }
    }

    /**
     * With rows present, the new comment goes to the top and the post's comment total is raised by
     * one. With an empty list (for example while the empty view is showing), the whole post is
     * reloaded instead, which also brings back a fresh total and clears the empty state.
     */
    private void handleCommentBean(AnonymousCommentBean commentBean) {
        if (mAdapter != null&&mAdapter.getData()!=null&&!mAdapter.getData().isEmpty()) {
            mAdapter.addData(0,commentBean);

            if (postDetailBean != null) {
                int oldTotalComments = 0;
                try {
                    oldTotalComments = Integer.parseInt(postDetailBean.getTotalComments());
                }catch (Exception e){

                }
                oldTotalComments = oldTotalComments + 1;
                postDetailBean.setTotalComments(String.valueOf(oldTotalComments));
                showPostCommentView();
            }
        } else {
            loadCommentDetail();
        }
    }

}
