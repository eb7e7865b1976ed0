/*
 * Binds the replies listed in a popup. Each row shows VIP badges, the avatar, nickname, text and
 * like icon, and the relative time is filled in last. Tapping the avatar opens the replier's space
 * in "other" mode. The per-row fields match the top-level comment row, but there is no nested
 * reply block or reply count.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.CommentChildPageListBean;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class PostDetailPingPopAdapter extends BaseQuickAdapter<CommentChildPageListBean.DataBean,BaseViewHolder> {
    public PostDetailPingPopAdapter(List<CommentChildPageListBean.DataBean> data) {
        super(R.layout.item_post_detail_ping_pop, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommentChildPageListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ImageView ivLike = holder.getView(R.id.ivLike);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);

        // Badges are bound first, with null for the three extra view arguments used by other
        // screens.
        ViewUtils.setVipSign(ivVipSign,ivScoreSign,null,null,null,item.getVipData());
        Glide.with(getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        // The listener is replaced on every bind and captures this item, so a tap always opens the
        // space of the reply shown in the row.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goMySpace(getContext(),"other",item.getUserId());
            }
        });
        holder.setText(R.id.tvNickName,item.getNickName());
        holder.setText(R.id.tvText,item.getContent());
        // Both branches set an image, so a recycled row cannot keep the previous reply's like
        // state.
        if (item.isSelfLikeFlag()){
            ivLike.setImageResource(R.mipmap.icon_like_yes);
        }else {
            ivLike.setImageResource(R.mipmap.icon_like_no);
        }
        // This runs last, so a failing time string only clears tvTime. Everything else is already
        // bound.
        try {
            holder.setText(R.id.tvTime, TimeDifferenceCalculator.calculateTimeDifference(item.getCreateTimeStr()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvTime, "");
        }
    }
}
