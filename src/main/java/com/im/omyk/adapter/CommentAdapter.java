/*
 * Binds each top-level comment of the anonymous community to a row, which holds its own nested
 * list of replies. A full bind fills every view, but a partial refresh that carries a REFRESH_ZAN
 * or REFRESH_EXPAND payload redraws only the like area or the replies area. Taps on the text, the
 * reply button or the reply counter go to the host through ReplyCallBack.onReply. The "more"
 * control either clears the loaded replies locally or asks the host through onExpand to load the
 * next page. The host is expected to add that page to the bean and then notify the row with
 * REFRESH_EXPAND.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.bean.AnonymousCommentBean;
import com.im.omyk.bean.AnonymousCommentChildBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.biz.CommunityBiz;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<AnonymousCommentBean, BaseViewHolder> {
    /**
     * Set by the host through setReplyCallBack; while it is null, reply and expand taps do
     * nothing.
     */
    private ReplyCallBack replyCallBack;

    /**
     * Payload codes for notifyItemChanged: each payload is an int[] whose first element is one of
     * these codes.
     */
    public static final int REFRESH_ZAN = 1;
    public static final int REFRESH_EXPAND = 2;

    public CommentAdapter() {
        super(R.layout.item_post_comment_new);
    }


    /**
     * Handles partial refreshes: if at least one payload holds a known code, only the matching
     * sections are redrawn, and the full bind in the two-argument convert is skipped.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnonymousCommentBean item, @Nullable List<?> payloads) {
        AnonymousCommentBean bean = item;
        boolean isPayloadsUpdate = false;
        if (payloads == null || payloads.size() <= 0) {
        } else {
            // Every payload is cast to int[], so posting a payload of any other type to this
            // adapter fails here with a ClassCastException.
            for (int[] pay : (List<int[]>) payloads) {
                switch (pay[0]) {
                    case REFRESH_ZAN:
                        setLikeStatus(helper, bean);
                        isPayloadsUpdate = true;
                        break;
                    case REFRESH_EXPAND:
                        setExpandStatus(helper, bean);
                        isPayloadsUpdate = true;
                        break;
                    default:
                        break;
                }
            }
        }

        // Runs when there are no payloads or none of them held a known code; the base class then
        // falls back to the full bind.
        if (!isPayloadsUpdate) {
            super.convert(helper, item, payloads);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AnonymousCommentBean item) {
        AnonymousCommentBean bean = item;
        Glide.with(getContext()).load(bean.getUserProfile())
                .placeholder(R.mipmap.head_demo).into((ImageView) helper.getView(R.id.ivHead));
        // Authors are anonymous, so tapping the avatar only shows a toast saying other users'
        // profiles can't be opened.
        helper.getView(R.id.ivHead).setOnClickListener(v -> {
            Toaster.show("匿名社区无法查看他人主页");
        });
        helper.setText(R.id.tvNickName, bean.getNickName());
        setVipStatus(helper, bean);
        setLikeStatus(helper, bean);
        // The reply count is passed to setText as the bean's string; setExpandStatus sets the same
        // text again.
        helper.setText(R.id.tvChildComment, bean.getTotalChildComments());
        if (TextUtils.isEmpty(bean.getContent())) {
            helper.getView(R.id.tvText).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvText).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvText, bean.getContent());
        }
        ImageView ivImage = helper.getView(R.id.ivImge);
        if (TextUtils.isEmpty(bean.getImageUrl())) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(bean.getImageUrl())
                    .placeholder(R.color._f6f7f0).into(ivImage);
        }
        // Opens the photo viewer on a list that holds only this comment's image, starting at index
        // 0.
        ivImage.setOnClickListener(v -> {
            List<String> images = new ArrayList<>();
            images.add(bean.getImageUrl());
            Goto.goPhotoView(getContext(), images, 0);
        });
        // A time that fails to parse is logged and cleared, and the rest of the row still binds.
        try {
            helper.setText(R.id.tvTime, TimeDifferenceCalculator.calculateTimeDifference(bean.getCreateTimeStr()));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tvTime, "");
        }

        setExpandStatus(helper, bean);
        // The comment text, the reply button and the reply counter all start a reply to this
        // comment, with isChild false; the position is looked up at tap time, so it reflects any
        // rows inserted or removed since the bind.
        helper.getView(R.id.tvText).setOnClickListener(v -> {
            if (replyCallBack != null) {
                replyCallBack.onReply(bean.getNickName(), bean.getId(), getItemPosition(bean), false);
            }
        });
        helper.getView(R.id.tvReply).setOnClickListener(v -> {
            if (replyCallBack != null) {
                replyCallBack.onReply(bean.getNickName(), bean.getId(), getItemPosition(bean), false);
            }
        });

        helper.getView(R.id.llChildComment).setOnClickListener(v -> {
            if (replyCallBack != null) {
                replyCallBack.onReply(bean.getNickName(), bean.getId(), getItemPosition(bean), false);
            }
        });
    }

    /**
     * The VIP badge shows if any of the four flags is set, and the checks run in order so the last
     * true flag wins; for example, a user with both vipFlag and annualSVipFlag gets the annual
     * SVIP icon.
     */
    private void setVipStatus(@NonNull BaseViewHolder helper, AnonymousCommentBean item) {
        ImageView ivVipSign = helper.getView(R.id.ivVipSign);
        ImageView ivScoreSign = helper.getView(R.id.ivScoreSign);
        QueryRightsBean.DataBean vipData = item.getVipData();
        if (vipData != null && (vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            ivVipSign.setVisibility(View.VISIBLE);
            if (vipData.isVipFlag()) ivVipSign.setImageResource(R.mipmap.vip30);
            if (vipData.isSvipFlag()) ivVipSign.setImageResource(R.mipmap.svip30);
            if (vipData.isAnnualVipFlag()) ivVipSign.setImageResource(R.mipmap.vip30year);
            if (vipData.isAnnualSVipFlag()) ivVipSign.setImageResource(R.mipmap.svip30year);
        } else {
            ivVipSign.setVisibility(View.GONE);
        }
        // Any non-empty authType other than "high_quality_dom" gets the second score icon.
        if (vipData != null && !TextUtils.isEmpty(vipData.getAuthType())) {
            ivScoreSign.setVisibility(View.VISIBLE);
            if (vipData.getAuthType().equals("high_quality_dom")) ivScoreSign.setImageResource(R.mipmap.dom26);
            else ivScoreSign.setImageResource(R.mipmap.sado26);
        } else {
            ivScoreSign.setVisibility(View.GONE);
        }
    }

    /**
     * Called on full binds and on REFRESH_ZAN refreshes; it redraws only the like icon and count
     * from the bean.
     */
    private void setLikeStatus(@NonNull BaseViewHolder helper, AnonymousCommentBean item) {
        ImageView ivLike = helper.getView(R.id.ivLike);
        ivLike.setImageResource(item.isSelfLikeFlag() ? R.mipmap.icon_like_yes : R.mipmap.icon_like_no_new);
        helper.setText(R.id.tvLike, String.valueOf(item.getTotalLikes()));
    }

    /**
     * Redraws the reply section from the bean: the counter, the "more" bar and the nested reply
     * list. It runs on full binds and on REFRESH_EXPAND refreshes.
     */
    private void setExpandStatus(@NonNull BaseViewHolder helper, AnonymousCommentBean item) {
        AnonymousCommentBean bean = item;
        helper.setText(R.id.tvChildComment, bean.getTotalChildComments());
        ViewGroup rlMore = helper.getView(R.id.rlMore);
        TextView tvMore = helper.getView(R.id.tvMore);
        RecyclerView rvReplies = helper.getView(R.id.rvReplies);
        // A count that is null or not a number parses to 0, and the whole section is then hidden.
        int totalChild = 0;
        try {
            totalChild = Integer.parseInt(bean.getTotalChildComments());
        } catch (Exception ignored) {
        }
        if (totalChild <= 0) {
            rlMore.setVisibility(View.GONE);
            rvReplies.setVisibility(View.GONE);
        } else {
            rlMore.setVisibility(View.VISIBLE);
            // When CommunityBiz.commentChildExpanded returns true the label offers to show more
            // replies, otherwise it offers to collapse them all, and expandChildComment uses the
            // same check to decide what a tap does.
            tvMore.setText(CommunityBiz.commentChildExpanded(totalChild, bean.getReplies()) ?
                    "展开更多回复" : "收起全部回复");
            rvReplies.setVisibility(bean.getReplies().size() > 0 ? View.VISIBLE : View.GONE);
            tvMore.setOnClickListener(view -> expandChildComment(bean));
        }
        // The nested adapter is rebuilt on every bind from the bean's current replies; the nested
        // list can't scroll vertically, so scrolling stays with the outer list.
        if (bean.getReplies().size() > 0) {
            rvReplies.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            ReplyAdapter replyAdapter = new ReplyAdapter(R.layout.item_post_reply_new, bean.getReplies());
            rvReplies.setAdapter(replyAdapter);
            replyAdapter.addChildClickViewIds(R.id.tvReply, R.id.tvText);
            replyAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (replyCallBack != null) {
                    AnonymousCommentChildBean childBean = replyAdapter.getData().get(position);
                    if (childBean != null) {
                        // A tap on a reply passes the reply author's nickname but the parent
                        // comment's id and row position, with isChild true.
                        replyCallBack.onReply(childBean.getNickName(), bean.getId(), getItemPosition(bean), true);
                    }
                }
            });
        }
    }

    public void setReplyCallBack(ReplyCallBack replyCallBack) {
        this.replyCallBack = replyCallBack;
    }

    /**
     * Implemented by the host screen: onReply opens reply input for a comment, and onExpand loads
     * one page of child replies.
     */
    public interface ReplyCallBack {
        void onReply(String nickName, String commentId, int position, boolean isChild);

        void onExpand(int position, String commentId, int pageNum);
    }

    /**
     * If the expand check returns false, the loaded replies are cleared, the page counter is reset
     * to 0 and only the reply section is redrawn. Otherwise the next page is requested; for
     * example, with currentPage 2 the host is asked for page 3.
     */
    private void expandChildComment(AnonymousCommentBean bean) {
        if (bean == null) return;
        int position = getItemPosition(bean);
        int totalChild = 0;
        try {
            totalChild = Integer.parseInt(bean.getTotalChildComments());
        } catch (Exception ignored) {
        }
        if (!CommunityBiz.commentChildExpanded(totalChild, bean.getReplies())) {
            bean.setReplies(new ArrayList<>());
            bean.setCurrentPage(0);
            notifyItemChanged(position, new int[]{REFRESH_EXPAND});
            return;
        }
        if (replyCallBack != null) {
            int pageNum = bean.getCurrentPage() + 1;
            replyCallBack.onExpand(position, bean.getId(), pageNum);
        }
    }
}
