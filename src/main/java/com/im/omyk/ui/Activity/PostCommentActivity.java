/*
 * Shows one community post with its comments and lets the user like the post or a comment, and
 * post a comment or reply made of text, an emoji image or an uploaded picture. On start,
 * postDetail runs after a 200 ms timer, initView fills the header, and loadCommentDetail fetches
 * the detail again and requests comment page 1. commentPageList then hands each page to
 * httpVipStatus, which attaches VIP data before the adapter is filled. Posting runs
 * showCommentPopup → reCommentPost → optional oss upload → commentPost, and then patches the list
 * locally through handleCommentBean or handleCommentChildBean. postId, postDetailBean, page and
 * mAdapter are shared by all of these asynchronous callbacks.
 */
package com.im.omyk.ui.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.adapter.CommentAdapter;
import com.im.omyk.base.CommonActivity;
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
import com.im.omyk.databinding.ActivityCommentDetailBinding;
import com.im.omyk.event.AnonymousZanSuccessEvent;
import com.im.omyk.net.ApiCallback;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.RxTimerUtil;
import com.im.omyk.utils.ToastUtils;
import com.im.omyk.utils.UriUtils;
import com.im.omyk.utils.ViewUtils;
import com.im.omyk.utils.net.ConstantUrl;
import com.im.omyk.view.pop.CommentNewPopup;
import com.lxj.xpopup.XPopup;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;
import com.netease.yunxin.kit.chatkit.ui.model.ResultBean;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 社区评论列表
 */
public class PostCommentActivity extends CommonActivity<ActivityCommentDetailBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Read from the "id" extra in onCreate and sent with every request after that; postDetail
     * reads the same extra again straight from the intent.
     */
    private String postId;
    /**
     * Latest post-detail response, null until the first one is parsed. The like and comment
     * handlers change its counters in place, and showPostLikeView/showPostCommentView redraw from
     * it.
     */
    private PostDetailBean postDetailBean;
    /**
     * 1-based page of top-level comments. onLoadMore raises it before the request, the failure
     * paths in commentPageList lower it again (never below 1), and loadCommentDetail resets it to
     * 1. httpVipStatus reads it to choose between replacing and appending.
     */
    private int page = 1;
    private CommentAdapter mAdapter;
    /**
     * The adapter must exist before initListener, because initListener registers reply, expand and
     * child-click callbacks on mAdapter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();

        // Key "id" matches the extra written by start().
        postId = getIntent().getStringExtra("id");
        // 给recyclerView 设置layoutManager
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            // Vertical scrolling is turned off for the RecyclerView itself, so the comment list
            // does not scroll on its own inside the screen's layout.
            @Override
            public boolean canScrollVertically() {
                // 禁止纵向滑动
                return false;
            }
        });
        mAdapter = new CommentAdapter();
        viewBinding.recyclerView.setAdapter(mAdapter);

        initListener();

        // Any pending timer with this tag is cancelled before scheduling, so only one delayed
        // detail request is pending under COMMENT_TIMER.
        RxTimerUtil.cancel(COMMENT_TIMER);
        // The first detail request is deferred by 200 ms; onDestroy cancels the same tag so the
        // request is not started once the screen is gone.
        RxTimerUtil.timer(200, COMMENT_TIMER, TimeUnit.MILLISECONDS, () -> {
            postDetail();
        });

    }

    /**
     * Launches this screen for the given post id, which becomes postId.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PostCommentActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 初始化view
     */
    private void initView(PostDetailBean.DataBean data) {
        // Both helpers read postDetailBean, which postDetail assigns before it calls initView.
        showPostLikeView();
        showPostCommentView();

        // The placeholder image is shown while the author's profile image loads.
        Glide.with(this)
                .load(data.getSendUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(viewBinding.ivHead);
        viewBinding.tvNickName.setText(data.getSendUserName());

        // Null or empty text is shown as an empty string.
        if (TextUtils.isEmpty(data.getTextContent())) {
            viewBinding.tvText.setText("");
        } else {
            viewBinding.tvText.setText(data.getTextContent());
        }
        // Fetches the detail a second time with communityType "1"; this refreshes the comment
        // counter and starts page 1 of the comments.
        loadCommentDetail();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request; if the request fails, commentPageList lowers it
        // again, so the next load-more asks for the same page.
        page ++;
        commentPageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh goes through the detail request so the comment total is refreshed and
        // page is reset to 1 before the list reloads.
        loadCommentDetail();
    }

    private void postDetail(){
        // The post id goes both into the URL path and into an "id" query parameter.
        OkHttpUtils.get().url(ConstantUrl.postDetail+getIntent().getStringExtra("id"))
                .addParams("id", getIntent().getStringExtra("id"))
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
                            // postDetailBean is replaced before the code is checked. A missing
                            // code makes equals throw, and the catch below shows the generic
                            // server-error toast.
                            postDetailBean = getGson().fromJson(response,PostDetailBean.class);
                            // Only code "200" fills the header and then asks for the author's VIP
                            // rights.
                            if (postDetailBean.getCode().equals("200")) {
                                initView(postDetailBean.getData());
                                queryRights();
                            } else if (postDetailBean.getCode().equals("1000")) {
                                // Code "1000" closes the screen; any other code shows the server
                                // message.
                                finish();
                            } else {
                                Toaster.show(postDetailBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse errors and nulls inside the response land here and show a
                            // generic toast.
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    private void queryRights(){
        List<String> userIds = new ArrayList<>();
        // Only the post author's id is queried, so the body is {"userIds":[authorId]}.
        userIds.add(postDetailBean.getData().getSendUserId());
        Map<String,Object>param= new HashMap<>();
        param.put("userIds", userIds);
        // Sent as a JSON string body, not as form parameters.
        OkHttpUtils.postString().url(ConstantUrl.queryRights)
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
                            QueryRightsBean queryRightsBean = getGson().fromJson(response,QueryRightsBean.class);
                            if(queryRightsBean.getCode().equals("200")) {
                                // The first rights entry sets the header's VIP and score badges;
                                // an empty result hides both.
                                if(queryRightsBean.getData().size()!=0){
                                    ViewUtils.setVipSign(viewBinding.ivVipSign,viewBinding.ivScoreSign,
                                            null,null,null,queryRightsBean.getData().get(0));
                                }else {
                                    viewBinding.ivVipSign.setVisibility(View.GONE);
                                    viewBinding.ivScoreSign.setVisibility(View.GONE);
                                }
                            }else {
                                Toaster.show(queryRightsBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }
                    }
                });
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // This activity handles both pull-to-refresh and load-more for the list.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.likeLayout.setOnClickListener(view -> {
            postLikeOrCancel();
        });
        // The exit icon and the top icon both just close the screen.
        viewBinding.ivExit.setOnClickListener(view -> {
            finish();
        });
        viewBinding.ivTop.setOnClickListener(view -> {
            finish();
        });

        // An empty name and id with position -1 target the post itself; commentPost treats an
        // empty commentId as a comment on the post.
        viewBinding.btnComment.setOnClickListener(v -> showCommentPopup("", "", -1, false));
        viewBinding.pingLayout.setOnClickListener(v -> showCommentPopup("", "", -1, false));

        mAdapter.setReplyCallBack(new CommentAdapter.ReplyCallBack() {
            @Override
            public void onReply(String commentName, String commentId, int position, boolean isChild) {
                // Replying to a comment passes its name, id and list position, so the new reply
                // can later be merged into that row.
                showCommentPopup(commentName, commentId, position, isChild);
            }

            @Override
            public void onExpand(int position, String commentId, int page) {
                // The page number comes from the adapter; the result is appended to that comment's
                // replies.
                commentChildPageList(commentId, position, page);
            }

        });

        // Only taps on the llZan view inside a row reach the listener below.
        mAdapter.addChildClickViewIds(R.id.llZan);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a stale position or an empty list before casting the item.
            if (adapter == null || adapter.getData() == null || adapter.getData().size() <= position) {
                return;
            }
            AnonymousCommentBean data = (AnonymousCommentBean) adapter.getData().get(position);
            if (data == null) {
                return;
            }

            // The comment id and position are captured here; commentLikeOrCancel checks both again
            // when the response arrives.
            if (view.getId() == R.id.llZan) {
                // 点赞
                commentLikeOrCancel(data.getId(), position);
            }
        });
    }

    /**
     * 帖子点赞/取消点赞
     */
    private void postLikeOrCancel() {
        // The response body is not used. On success the local flag is inverted and the count is
        // adjusted by one. For example, totalLikes "5" with selfLikeFlag false becomes "6" with
        // the flag true, and the toast is "点赞成功".
        showLoading();
        apiRepository.postLikeOrCancel(postId, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean data) {
                dismissLoading();
                // Without a loaded detail there is nothing to update locally, so only the loading
                // dialog is closed.
                if (postDetailBean != null && postDetailBean.getData() != null) {
                    // The old flag is kept so the toast, the count change and the event below all
                    // follow the state before the toggle.
                    boolean isSelfLikeFlag = postDetailBean.getData().isSelfLikeFlag();
                    // 取反
                    postDetailBean.getData().setSelfLikeFlag(!isSelfLikeFlag);
                    int num = 0;
                    try {
                        // totalLikes is a string here; a value that cannot be parsed leaves num at
                        // 0, so a like then shows "1".
                        num = Integer.parseInt(postDetailBean.getData().getTotalLikes());
                    } catch (Exception e) {
                    }
                    if (isSelfLikeFlag) {
                        // 点赞了
                        Toaster.show("取消点赞成功");
                        num = num - 1;
                    } else {
                        // 没点赞了
                        Toaster.show("点赞成功");
                        num = num + 1;
                    }
                    // Clamps at zero. For example, an unlike when the count reads "0" gives -1,
                    // which is stored as "0".
                    if (num < 0) {
                        num = 0;
                    }
                    postDetailBean.getData().setTotalLikes(String.valueOf(num));

                    // 处理点赞事件通知
                    AnonymousZanSuccessEvent event = new AnonymousZanSuccessEvent(postId, !isSelfLikeFlag);
                    // Posts the post id and the new like state on the default EventBus, so
                    // subscribers elsewhere can mirror the change.
                    EventBus.getDefault().post(event);

                    // 更新界面显示
                    showPostLikeView();

                }
            }

            @Override
            public void onError(String message) {
                dismissLoading();
                Toaster.show(message);

            }
        });
    }

    /**
     * 评论点赞/取消点赞
     */
    private void commentLikeOrCancel(String id, int adapterPosition) {
        showLoading();
        // The like request takes only the comment id; the list position is used only for the local
        // update.
        apiRepository.commentLikeOrCancel(id, new ApiCallback<CommNewBean>() {
            @Override
            public void onSuccess(CommNewBean data) {
                dismissLoading();

                // The list may have been refreshed or shifted while the request ran, so the
                // position is checked against the current data again.
                if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() <= adapterPosition) {
                    return;
                }
                AnonymousCommentBean bean = mAdapter.getData().get(adapterPosition);
                // If another comment now sits at this position, nothing changes locally even
                // though the server call succeeded.
                if (!bean.getId().equals(id)) {
                    // 未识别
                    return;
                }

                boolean isSelfLikeFlag = mAdapter.getData().get(adapterPosition).isSelfLikeFlag();
                // Unlike the post's string count, a comment's totalLikes is an int, so no parsing
                // is needed.
                int num = mAdapter.getData().get(adapterPosition).getTotalLikes();
                // 取反
                if (isSelfLikeFlag) {
                    // 点赞了
                    Toaster.show("取消点赞成功");
                    num = num - 1;
                } else {
                    // 没点赞了
                    Toaster.show("点赞成功");
                    num = num + 1;
                }

                if (num < 0) {
                    num = 0;
                }
                mAdapter.getData().get(adapterPosition).setSelfLikeFlag(!isSelfLikeFlag);
                // After the flag and count are stored, notifyItemChanged sends the payload new
                // int[]{1}, so RecyclerView can rebind the row partially; how the adapter reads
                // the payload is up to CommentAdapter.
                mAdapter.getData().get(adapterPosition).setTotalLikes(num);

                // 更新界面显示
                mAdapter.notifyItemChanged(adapterPosition, new int[]{1});

            }

            @Override
            public void onError(String message) {
                dismissLoading();
                Toaster.show(message);

            }
        });
    }

    /**
     * @param commentName     评论人
     * @param commentId       评论id
     * @param position        当前评论位置，用于更新界面
     * @param isCommentPerson 是否是评论人--或者说是针对某评论人回复
     */
    private void showCommentPopup(String commentName, String commentId, int position, boolean isCommentPerson) {
        // A new popup is built on each call and given the reply target (name, id, position, flag).
        CommentNewPopup commentPopup = new CommentNewPopup(this);
        commentPopup.setCommentData(commentName, commentId, position, isCommentPerson);
        // The popup returns the typed text, the id of the comment being replied to, an optional
        // emoji, an optional local image path and the row position; these go on to reCommentPost.
        commentPopup.setOnSelectListener((content, replyCommentId, emojiBean, localPath, adapterItemPosition) ->
                reCommentPost(content, replyCommentId, emojiBean, localPath, adapterItemPosition));

        // The popup opens with the keyboard shown, the text field focused and a dimmed background.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .hasShadowBg(true)
                .autoFocusEditText(true)
                .asCustom(commentPopup)
                .show();
    }

    /**
     * 发布评论--选择是文字还是图片发布
     */
    private void reCommentPost(String commentName, String commentId, EmojiBean emojiBean, String localPath, int adapterItemPosition) {
        // The loading dialog opened here stays up through the upload and the create request, and
        // is closed by whichever callback ends the chain.
        showLoading();
        // A local image takes precedence; the emoji is used only when no image path was given.
        if (!TextUtils.isEmpty(localPath)) {
            // The path is first treated as a Uri and resolved to a file; if that throws, it is
            // treated as a plain file path.
            Uri imageUri = Uri.parse(localPath);
            try {
                File file = UriUtils.getFileFromUri(imageUri, this);
                // 上传图片
                oss(commentName, commentId, file, adapterItemPosition);
            } catch (Exception e) {
                File file = new File(localPath);
                // 上传图片
                oss(commentName, commentId, file, adapterItemPosition);
            }
        } else {
            // An empty emojiUrl makes commentPost leave imageUrl out of the request.
            String emojiUrl = "";
            if (emojiBean != null) {
                emojiUrl = emojiBean.getImageUrl();
            }
            // 直接发送
            commentPost(commentName, commentId, emojiUrl, adapterItemPosition);
        }
    }

    /**
     * 评论入口
     */
    private void commentPost(String commentName, String commentId, String imagePath, int adapterItemPosition) {
        // getParam comes from the base class, and the post id is always added to its map. For
        // example, a reply to comment "c1" sends commentType "1" and commentTypeId "c1"; a comment
        // on the post sends commentType "0" with commentTypeId equal to postId.
        Map<String, String> params = getParam();
        params.put("postId", postId);// 评论的帖子id
        if (TextUtils.isEmpty(commentId)) {
            // 针对帖子进行评论
            params.put("commentType", "0");
            params.put("commentTypeId", postId);
        } else {
            // 针对评论进行评论
            params.put("commentType", "1");
            params.put("commentTypeId", commentId);
        }

        // content and imageUrl are each added only when non-empty, so an emoji-only or image-only
        // comment carries no content key.
        if (!TextUtils.isEmpty(commentName)) {
            params.put("content", commentName);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            params.put("imageUrl", imagePath);
        }

        // The map is sent as a JSON body with the token header.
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
                        dismissLoading();
                        Logger.json(response);
                        // bean is declared outside the try so the second block can read the new
                        // comment id from it; the early returns mean the list is patched only
                        // after code "200".
                        CommentCreateBean bean;
                        try {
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

                        // The toast has already reported success, so an exception while patching
                        // the list is caught without another message. An empty commentId adds a
                        // top-level row; otherwise the reply is merged into the row at
                        // adapterItemPosition, using the returned id.
                        try {
                            // 评论成功，重新拉取接口或者直接局部刷新--手动处理
                            if (TextUtils.isEmpty(commentId)) {
                                // 评论的是帖子
                                handleCommentBean(createCommentBean(bean.getData(), commentName, imagePath));
                            } else {
                                // 评论的评论
                                handleCommentChildBean(createCommentChildBean(bean.getData(), commentName, imagePath), adapterItemPosition);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Uploads the file as multipart form data with fileType "1", then posts the comment using the
     * URL that comes back.
     */
    private void oss(String commentName, String commentId, File file, int adapterItemPosition) {
        Map<String, String> params = getParam();
        params.put("fileType", "1");
        // The uploaded file name is the millisecond timestamp followed by the local file name.
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + file.getName(), file)
                .url(ConstantUrl.oss);
        postFormBuilder.params(params)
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
                        // No dismissLoading on success, because commentPost continues the same
                        // loading dialog and closes it.
                        try {
                            OssBean bean = getGson().fromJson(response, OssBean.class);
                            // Code "200" hands the returned ossUrl to commentPost as the image;
                            // any other code ends the chain with the server message.
                            if (bean.getCode().equals("200")) {
                                // 上传成功
                                commentPost(commentName, commentId, bean.getData().getOssUrl(), adapterItemPosition);
                            } else {
                                // 上传失败
                                dismissLoading();
                                Toaster.show(bean.getMsg());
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
     * 根据返回Id拼接一个新的内容
     */
    private AnonymousCommentBean createCommentBean(String id, String commentName, String imagePath) {
        // Builds a local row for a just-created top-level comment from the id the server returned
        // and the cached user profile, so the list can show it without reloading.
        AnonymousCommentBean bean = new AnonymousCommentBean();
        bean.setId(id);
        bean.setTotalChildComments("0");
        // A new comment starts with zero likes and zero replies and is not liked by the user.
        bean.setTotalLikes(0);
        bean.setUserId(UserCache.getUserBean().getUserId());
        bean.setNickName(UserCache.getUserBean().getNickName());
        bean.setUserProfile(UserCache.getUserBean().getProfile());
        // Formatted with the device's default time zone and pattern, and used for both time
        // fields.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bean.setCreateTime(time);
        bean.setCreateTimeStr(time);
        bean.setImageUrl(imagePath);
        bean.setContent(commentName);

        bean.setSelfLikeFlag(false);
        // An empty, non-null replies list, so handleCommentChildBean can call
        // getReplies().isEmpty() on this row later.
        bean.setReplies(new ArrayList<>());
        return bean;
    }

    /**
     * 根据返回Id拼接一个新的内容
     */
    private AnonymousCommentChildBean createCommentChildBean(String id, String commentName, String imagePath) {
        // Same as createCommentBean but for a reply; no like count or replies list is set on it.
        AnonymousCommentChildBean bean = new AnonymousCommentChildBean();
        bean.setId(id);
        bean.setTotalChildComments("0");
        bean.setUserId(UserCache.getUserBean().getUserId());
        bean.setNickName(UserCache.getUserBean().getNickName());
        bean.setUserProfile(UserCache.getUserBean().getProfile());
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        bean.setCreateTime(time);
        bean.setCreateTimeStr(time);
        bean.setImageUrl(imagePath);
        bean.setContent(commentName);

        bean.setSelfLikeFlag(false);
        return bean;
    }

    /**
     * 处理评论列表数据--评论的回复
     */
    private void handleCommentChildBean(AnonymousCommentChildBean bean, int adapterItemPosition) {
        // The parent row is looked up by the position captured when the popup opened; a stale
        // position means no local update.
        if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().size() <= adapterItemPosition) {
            return;
        }
        AnonymousCommentBean data = mAdapter.getData().get(adapterItemPosition);
        if (data == null) {
            return;
        }

        // The post's total counts replies too. For example, "12" becomes "13", and a value that
        // cannot be parsed becomes "1".
        if (postDetailBean != null) {
            int num = 0;
            try {
                num = Integer.parseInt(postDetailBean.getData().getTotalComments());
            } catch (Exception e) {
            }
            num = num + 1;
            postDetailBean.getData().setTotalComments(String.valueOf(num));
            showPostCommentView();
        }

        // The parent's reply count is raised the same way before deciding how to show the new
        // reply.
        int num = 0;
        try {
            num = Integer.parseInt(data.getTotalChildComments());
        } catch (Exception e) {
        }
        // The new count is written back before either branch below, so it is stored whether the
        // replies are refetched or the new reply is inserted locally.
        num = num + 1;
        // 更新列表数据
        mAdapter.getData().get(adapterItemPosition).setTotalChildComments(String.valueOf(num));
        // 判断是否有数据
        if (mAdapter.getData().get(adapterItemPosition).getReplies().isEmpty()) {
            // 走加载折叠列表的逻辑,先去查询列表数据，然后走折叠逻辑
            commentChildPageList(mAdapter.getData().get(adapterItemPosition).getId(), adapterItemPosition, 1);
        } else {
            // 更新子数据
            List<AnonymousCommentChildBean> list = new ArrayList<>(mAdapter.getData().get(adapterItemPosition).getReplies());
            list.add(0, bean);
            mAdapter.getData().get(adapterItemPosition).setReplies(list);
            // Payload new int[]{2} goes to the adapter for a partial rebind of the row;
            // commentChildPageList uses the same payload.
            mAdapter.notifyItemChanged(adapterItemPosition, new int[]{2});
        }

    }

    /**
     * 处理评论列表数据
     */
    private void handleCommentBean(AnonymousCommentBean bean) {
        // When the list is empty, the whole screen is reloaded instead, which also hides the empty
        // view once data arrives.
        if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            // 直接查询接口
            loadCommentDetail();
            return;
        }
        // 添加数据
        mAdapter.addData(0, bean);
        // The new row is inserted at index 0 just above, which moves every existing row down by
        // one; pending like callbacks depend on their id check for that reason. The post's comment
        // total then goes up by one.
        if (postDetailBean != null) {
            int num = 0;
            try {
                num = Integer.parseInt(postDetailBean.getData().getTotalComments());
            } catch (Exception e) {
            }
            num = num + 1;
            postDetailBean.getData().setTotalComments(String.valueOf(num));
            showPostCommentView();
        }
    }

    private void loadCommentDetail() {
        // The loading dialog opened here is closed only at the end of the chain: in
        // commentPageList on failure or empty data, otherwise in httpVipStatus.
        showLoading();
        // Same detail URL as postDetail plus communityType "1". Only the comment counter is
        // redrawn from the result; the like view and header are not.
        OkHttpUtils
                .get().url(ConstantUrl.postDetail+postId)
                .addParams("id", postId)
                .addParams("communityType", "1")
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A refresh or a load-more may be in progress, so both indicators are
                        // stopped.
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        dismissLoading();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Logger.json(response);
                        try {
                            PostDetailBean bean = getGson().fromJson(response, PostDetailBean.class);
                            if (bean.getCode().equals("200")) {

                                // Replaces the detail, including its like fields, with the fresh
                                // response.
                                postDetailBean = bean;

                                showPostCommentView();

                                // Resetting to 1 makes httpVipStatus replace the adapter's list
                                // instead of appending to it.
                                page = 1;
                                commentPageList();
                            } else {
                                viewBinding.refreshLayout.finishRefresh();
                                viewBinding.refreshLayout.finishLoadMore();

                                dismissLoading();
                                Toaster.show(bean.getMsg());
                            }
                        } catch (Exception e) {
                            viewBinding.refreshLayout.finishRefresh();
                            viewBinding.refreshLayout.finishLoadMore();

                            dismissLoading();
                            e.printStackTrace();
                            Toaster.show("服务器错误,请稍后再试");
                        }

                    }
                });
    }

    private void showPostLikeView() {
        // Null until a detail response is parsed; getData() is not null-checked here.
        if (postDetailBean != null) {
            viewBinding.ivLike.setImageResource(postDetailBean.getData().isSelfLikeFlag()
                    ? R.mipmap.icon_like_yes : R.mipmap.icon_like_no);
            viewBinding.tvLike.setText(postDetailBean.getData().getTotalLikes());
        }
    }

    private void showPostCommentView() {
        if (postDetailBean != null) {
            // The same total goes to the counter and to the title, for example "正文及评论(13)".
            viewBinding.tvPing.setText(postDetailBean.getData().getTotalComments());

            viewBinding.tvTitle.setText("正文及评论" + "(" + postDetailBean.getData().getTotalComments() + ")");
        }
    }

    private void commentPageList(){
        // Requests 10 top-level comments for the current page of the post.
        OkHttpUtils
                .get().url(ConstantUrl.commentPageList)
                .addParams("pageNum", page + "")
                .addParams("pageSize", "10")
                .addParams("postId", postId)
                .addHeader("Authorization", AppUtils.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the increment from onLoadMore so the same page is requested
                        // again next time; page 1 stays at 1.
                        if (page > 1) {
                            page --;
                        }
                        dismissLoading();
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        Toaster.show("网络错误，请稍后重试");
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Indicators are stopped here on every response; the loading dialog may
                        // still be shown while the VIP lookup runs.
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();

                        Logger.json(response);

                        try {
                            ResultBean<List<AnonymousCommentBean>> resultBean = getGson().fromJson(response,
                                    new TypeToken<ResultBean<List<AnonymousCommentBean>>>() {
                                    }.getType());
                            // When the helper reports an unsuccessful result, page is rolled back
                            // as in onError.
                            if (!ToastUtils.toastHttpSuccess(resultBean)) {
                                if (page > 1) {
                                    page --;
                                }
                                dismissLoading();
                                viewBinding.refreshLayout.finishRefresh();
                                viewBinding.refreshLayout.finishLoadMore();
                                return;
                            }
                            if (resultBean.getData() == null || resultBean.getData().isEmpty()) {
                                // 暂无数据
                                dismissLoading();
                                // An empty page marks the end of loading more. On page 1 the empty
                                // view replaces the list; on later pages the loaded rows stay.
                                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                                if (page == 1) {
                                    viewBinding.rlEmpty.setVisibility(View.VISIBLE);
                                    viewBinding.recyclerView.setVisibility(View.GONE);
                                }
                                return;
                            }
                            // Copied into a new list. On later pages CommunityBiz.remove then
                            // filters it against the rows already in the adapter before display.
                            List<AnonymousCommentBean> list = new ArrayList<>(resultBean.getData());

                            // 处理页并去重
                            if (page != 1 && mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                                // 非第一页去重
                                list = CommunityBiz.remove(mAdapter.getData(), list);
                            }

                            // The list is shown now, but its rows are set only after httpVipStatus
                            // finishes its own request with the list.
                            viewBinding.rlEmpty.setVisibility(View.GONE);
                            viewBinding.recyclerView.setVisibility(View.VISIBLE);

                            // 处理vip 状态
                            httpVipStatus(list);

                        } catch (Exception e) {
                            // Failures while handling the response get the same rollback and
                            // cleanup as a failed request.
                            Toaster.show("服务器错误,请稍后再试");
                            // 处理客户端数据调用异常
                            if (page > 1) {
                                page --;
                            }
                            dismissLoading();
                            viewBinding.refreshLayout.finishRefresh();
                            viewBinding.refreshLayout.finishLoadMore();
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 查询vip状态
     */
    private void httpVipStatus(final List<AnonymousCommentBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // One id per comment in order, so a user with several comments appears several times.
        List<String> userIds = new ArrayList<>();
        for (AnonymousCommentBean bean : list) {
            userIds.add(bean.getUserId());
        }
        // A second request; the adapter is filled only in its success callback, so the page
        // appears only when this lookup succeeds.
        VipRightsBiz.getInstance().queryRights(userIds, new VipRightsBiz.VipCallBack() {
            @Override
            public void onSuccess(List<QueryRightsBean.DataBean> data) {
                // Each comment gets the first rights entry with its user id; comments with no
                // match keep vipData unset. The nested loop costs comments × entries.
                for (AnonymousCommentBean bean : list) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getUserId().equals(bean.getUserId())) {
                            bean.setVipData(data.get(i));
                            break;
                        }
                    }
                }
                dismissLoading();
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMore();
                if (mAdapter == null) {
                    return;
                }
                // 添加数据
                if (page == 1) {
                    // page is read when this callback runs: page 1 replaces all rows, later pages
                    // are appended after the existing ones.
                    mAdapter.setNewInstance(list);
                } else {
                    mAdapter.addData(list);
                }

            }

            @Override
            public void onError(String msg) {
                // 处理vip请求失败
                dismissLoading();
                if (TextUtils.isEmpty(msg)) {
                    msg = "服务器错误,请稍后再试";
                }
                // When the VIP lookup fails, the fetched page is not shown and load-more is marked
                // as having no more data.
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                Toaster.show(msg);

            }
        });
    }


    /**
     * 评论的回复列表查询
     * @param commentId 评论id
     * @param adapterPos 评论在列表中的位置
     * @param page 页码
     */
    private void commentChildPageList(String commentId, int adapterPos, int page) {
        // The page parameter shadows the field of the same name, so these requests never change
        // the top-level paging. 5 replies are requested per page, and the comment id is also part
        // of the URL path.
        showLoading();
        OkHttpUtils
                .get().url(ConstantUrl.commentChildPageList+commentId+"/child/pageList")
                .addParams("pageNum", page + "")
                .addParams("pageSize", "5")
                .addParams("parentId ", commentId)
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
                        // The dialog is closed here and again in the VIP callback; repeated
                        // dismissLoading calls happen on every path.
                        dismissLoading();
                        Logger.json(response);

                        try {
                            ResultBean<List<AnonymousCommentChildBean>> resultBean = getGson().fromJson(response,
                                    new TypeToken<ResultBean<List<AnonymousCommentChildBean>>>() {
                                    }.getType());
                            // A failed result or an empty page leaves the parent row as it is.
                            if (!ToastUtils.toastHttpSuccess(resultBean)) {
                                dismissLoading();
                                return;
                            }
                            if (resultBean.getData() == null || resultBean.getData().isEmpty()) {
                                // 暂无数据
                                dismissLoading();
                                return;
                            }
                            List<AnonymousCommentChildBean> list = new ArrayList<>(resultBean.getData());
                            // 第一页不用对比重复数据--其他页先去重，然后将数据显示
                            if (page != 1 && mAdapter.getData() != null && !mAdapter.getData().isEmpty() && mAdapter.getData().size() > adapterPos) {
                                // From page 2 on, replies already loaded for this row are filtered
                                // out with CommunityBiz.removeCommentChild, if the row still
                                // exists at adapterPos.
                                list = CommunityBiz.removeCommentChild(mAdapter.getData().get(adapterPos).getReplies(), list);
                            }

                            // 处理vip 状态
                            List<String> userIds = new ArrayList<>();
                            // One user id per reply, for the VIP lookup.
                            for (AnonymousCommentChildBean commChildBean : list) {
                                userIds.add(commChildBean.getUserId());
                            }
                            // The lambda below needs an effectively final reference, and list may
                            // have been reassigned above.
                            List<AnonymousCommentChildBean> finalResult = list;
                            VipRightsBiz.getInstance().queryRights(userIds, new VipRightsBiz.VipCallBack() {
                                @Override
                                public void onSuccess(List<QueryRightsBean.DataBean> data) {
                                    // Matches replies to rights entries by user id; the first
                                    // match wins.
                                    for (AnonymousCommentChildBean bean : finalResult) {
                                        for (int i = 0; i < data.size(); i++) {
                                            if (data.get(i).getUserId().equals(bean.getUserId())) {
                                                bean.setVipData(data.get(i));
                                                break;
                                            }
                                        }
                                    }

                                    dismissLoading();
                                    // The position is checked again after two asynchronous
                                    // requests, since the list may have been replaced meanwhile.
                                    if (mAdapter == null || mAdapter.getData().isEmpty() || mAdapter.getData().size() <= adapterPos) {
                                        return;
                                    }
                                    // 添加数据
                                    mAdapter.getData().get(adapterPos).setCurrentPage(page);

                                    // The item's page number is stored first. The existing replies
                                    // then come first and the new page is appended after them.
                                    // When handleCommentChildBean asked for page 1 because there
                                    // were no replies, the result is exactly page 1.
                                    List<AnonymousCommentChildBean> finalList = new ArrayList<>();
                                    finalList.addAll(mAdapter.getData().get(adapterPos).getReplies());
                                    finalList.addAll(new ArrayList<>(finalResult));
                                    mAdapter.getData().get(adapterPos).setReplies(finalList);
                                    mAdapter.notifyItemChanged(adapterPos, new int[]{2});

                                }

                                @Override
                                public void onError(String msg) {
                                    // 处理vip请求失败
                                    dismissLoading();
                                    if (TextUtils.isEmpty(msg)) {
                                        msg = "服务器错误,请稍后再试";
                                    }
                                    Toaster.show(msg);

                                }
                            });
                        } catch (Exception e) {
                            Toaster.show("服务器错误,请稍后再试");
                            // 处理客户端数据调用异常
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * 延迟加载帖子详情的定时器标识
     */
    public static final String COMMENT_TIMER = "COMMENT_TIMER";
    /**
     * The timer tag is a static string, so cancelling it here also cancels the delayed detail
     * request scheduled in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 200 ms timer from calling postDetail after the screen is destroyed.
        RxTimerUtil.cancel(COMMENT_TIMER);
    }

    @Override
    public void onClick(View v) {

    }
}
