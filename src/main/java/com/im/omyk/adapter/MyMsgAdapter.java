/*
 * Binds message-list entries to rows of the item_my_msg layout. For each entry, convert formats
 * the creation time and hides the whole row for chat messages. It then switches on the message
 * type string to set a fixed title, the entry's content or a per-type fallback text, and whether
 * tvDetail shows. Row holders are reused, so each visibility is written in both directions rather
 * than only when a view should change.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.MsgListBean;
import com.im.omyk.utils.DateUtil;

import java.util.List;

/**
 * Item type is MsgListBean.DataBean; BaseQuickAdapter inflates the layout id given to super once
 * per new holder.
 */
public class MyMsgAdapter extends BaseQuickAdapter<MsgListBean.DataBean, BaseViewHolder> {

    /**
     * Passes the nullable list and the row layout straight to BaseQuickAdapter; no copy is made
     * here.
     */
    public MyMsgAdapter(@Nullable List<MsgListBean.DataBean> data) {
        super(R.layout.item_my_msg, data);
    }

    /**
     * Called by BaseQuickAdapter for each bound position, with the holder to fill and the entry at
     * that position in the parameter named movie.
     */
    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataBean movie) {

        // createTime goes to DateUtil with the pattern yyyy-MM-dd HH:mm, so the stamp has minute
        // resolution: four-digit year, then two-digit month, day, hour and minute.
        helper.setText(R.id.tvTime, DateUtil.convertIsoToDesiredFormat(movie.getCreateTime(), "yyyy-MM-dd HH:mm"));

        // setGone(id, true) makes rlAll GONE, so chat messages take no space in this list. The
        // else branch restores rlAll on a reused row that last held a chat message. getMessageType
        // must be non-null, because both this check and the switch below call methods on it.
        if (movie.getMessageType().equals("chat_msg")) {
            helper.setGone(R.id.rlAll,true );
        }else {
            helper.setGone(R.id.rlAll,false );
        }

        // Each case sets the title, then the content if TextUtils.isEmpty finds it neither null
        // nor empty, else a fixed fallback text. The case also decides whether tvDetail is gone. A
        // type with no case leaves tvTitle, tvText and tvDetail as they were.
        switch (movie.getMessageType()){
            case "friend_apply":
                helper.setText(R.id.tvTitle, "好友申请");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "收到新的好友申请");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                // false keeps tvDetail visible for friend applications.
                helper.setGone(R.id.tvDetail,false );
                break;

            // The rlAll check above already hides this row, but its texts are still filled.
            case "chat_msg":
                helper.setText(R.id.tvTitle, "聊天消息");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "聊天消息");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;

            case "user_interest":
                helper.setText(R.id.tvTitle, "关注");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "有人关注了你");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;

            case "comment_like":
                helper.setText(R.id.tvTitle, "点赞评论");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "有人赞了你的评论");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;

            case "comment":
                helper.setText(R.id.tvTitle, "评论");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "收到新的评论消息");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;

            case "visit_homepage":
                helper.setText(R.id.tvTitle, "访问主页");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "有人访问了你的主页");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            // Uses the same title as friend_apply but its own fallback text.
            case "gift_friend_apply":
                helper.setText(R.id.tvTitle, "好友申请");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "收到新的礼物好友申请");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            // Among the high-quality certification types, only this expiry notice and the check
            // result keep tvDetail visible. Renew, init, both mark reminders and termination hide
            // it.
            case "expire_high_quality":
                helper.setText(R.id.tvTitle, "优质认证到期提醒");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质认证到期提醒");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            case "renew_high_quality":
                helper.setText(R.id.tvTitle, "续费优质Dom/Sado");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "续费优质Dom/Sado");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            case "high_quality_init":
                helper.setText(R.id.tvTitle, "优质认证开通");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质认证开通");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;

            // The _1 and _6 types differ only in title. For each of them, the fallback text
            // repeats the title.
            case "high_quality_mark_remind_1":
                helper.setText(R.id.tvTitle, "优质认证评分不足一小时提醒");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质认证评分不足一小时提醒");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            case "high_quality_mark_remind_6":
                helper.setText(R.id.tvTitle, "优质认证评分不足六小时提醒");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质认证评分不足六小时提醒");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            // Keeps tvDetail visible, like expire_high_quality above.
            case "high_quality_check_result":
                helper.setText(R.id.tvTitle, "优质认证审核结果");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质认证审核结果");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            // Both CP cases, this one and cp_send_post, hide tvDetail.
            case "gift_cp_space":
                helper.setText(R.id.tvTitle, "Cp空间礼物");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "收到新的Cp空间礼物");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            case "cp_send_post":
                helper.setText(R.id.tvTitle, "CP发布动态");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "您的CP发了一条动态");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            // Post likes keep tvDetail visible, the same as comment_like.
            case "post_like":
                helper.setText(R.id.tvTitle, "点赞帖子");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "有人赞了你的帖子");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            // Opening and renewing membership hide tvDetail, while expire_member below keeps it
            // visible.
            case "open_member":
                helper.setText(R.id.tvTitle, "开通会员");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "开通会员成功");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            case "renew_member":
                helper.setText(R.id.tvTitle, "续费会员");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "续费会员成功");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
            case "expire_member":
                helper.setText(R.id.tvTitle, "会员到期提醒");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "会员到期提醒");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,false );
                break;
            // Last case. It hides tvDetail and, like several certification cases, reuses its title
            // as the fallback text.
            case "termination_high_quality":
                helper.setText(R.id.tvTitle, "优质Dom/Sado认证快满一年");
                if (TextUtils.isEmpty(movie.getContent())) {
                    helper.setText(R.id.tvText, "优质Dom/Sado认证快满一年");
                } else {
                    helper.setText(R.id.tvText, movie.getContent());
                }
                helper.setGone(R.id.tvDetail,true );
                break;
        }
    }
}
