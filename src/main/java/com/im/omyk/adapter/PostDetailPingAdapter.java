/*
 * Binds top-level comments under a post. Each row shows the author's VIP badges, avatar, nickname,
 * text, relative time and like icon; tapping the avatar opens that user's space in "other" mode.
 * When child data is present, a nested block previews the first reply with the same fields, plus a
 * "more replies" link shown only if the reply count is not "1". Without child data, the block and
 * its badges are hidden.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.CommentPageListBean;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class PostDetailPingAdapter extends BaseQuickAdapter<CommentPageListBean.DataBean,BaseViewHolder> {
    public PostDetailPingAdapter(List<CommentPageListBean.DataBean> data) {
        super(R.layout.item_post_detail_ping, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CommentPageListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        RelativeLayout llZI = holder.getView(R.id.rlZI);
        TextView tvMore = holder.getView(R.id.tvMore);
        ImageView ivLike = holder.getView(R.id.ivLike);
        ImageView ivLikeLittle = holder.getView(R.id.ivLikeLittle);
        ShapeableImageView ivHeadLittle = holder.getView(R.id.ivHeadLittle);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);
        ImageView ivVipSignLittle = holder.getView(R.id.ivVipSignLittle);
        ImageView ivScoreSignLittle = holder.getView(R.id.ivScoreSignLittle);

        // Only the badge and score views are passed; the three other view arguments are null.
        ViewUtils.setVipSign(ivVipSign,ivScoreSign,null,null,null,item.getVipData());
        Glide.with(getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        // It captures this item, so the tap uses this comment author's userId.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goMySpace(getContext(),"other",item.getUserId());
            }
        });
        holder.setText(R.id.tvNickName,item.getNickName());
        holder.setText(R.id.tvText,item.getContent());

        // If the time string cannot be computed, tvTime is cleared and binding continues.
        try {
            holder.setText(R.id.tvTime, TimeDifferenceCalculator.calculateTimeDifference(item.getCreateTimeStr()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvTime, "");
        }
        if (item.isSelfLikeFlag()){
            ivLike.setImageResource(R.mipmap.icon_like_yes);
        }else {
            ivLike.setImageResource(R.mipmap.icon_like_no);
        }
        // Only index 0 of the child data is read. A non-null list must therefore hold at least one
        // element, because get(0) is called with no size check.
        if (item.getChildData()!=null){
            llZI.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getChildData().get(0).getUserProfile())
                    .placeholder(R.mipmap.head_demo)
                    .into(ivHeadLittle);
            // Like the main avatar, this listener is replaced on each bind and opens the first
            // reply author's space.
            ivHeadLittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Goto.goMySpace(getContext(),"other",item.getChildData().get(0).getUserId());
                }
            });
            holder.setText(R.id.tvNickNameLittle,item.getChildData().get(0).getNickName());
            holder.setText(R.id.tvTextLittle,item.getChildData().get(0).getContent());
            ViewUtils.setVipSign(ivVipSignLittle,ivScoreSignLittle,null,null,null,item.getChildData().get(0).getVipData());
            // The reply time has its own try block, so a failing reply time clears only
            // tvTimeLittle and leaves the main tvTime intact.
            try {
                holder.setText(R.id.tvTimeLittle,TimeDifferenceCalculator.calculateTimeDifference(item.getChildData().get(0).getCreateTimeStr()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tvTimeLittle, "");
            }
            // getTotalChildComments() is compared as a string and must be non-null. "1" hides the
            // link, since the single reply is already previewed. Any other value, for example "5",
            // shows the link with that count placed between the two fixed text pieces.
            if (item.getTotalChildComments().equals("1")){
                tvMore.setVisibility(View.GONE);
            }else {
                tvMore.setVisibility(View.VISIBLE);
                holder.setText(R.id.tvMore,"展开"+item.getTotalChildComments()+"条回复");
            }
            if (item.getChildData().get(0).isSelfLikeFlag()){
                ivLikeLittle.setImageResource(R.mipmap.icon_like_yes);
            }else {
                ivLikeLittle.setImageResource(R.mipmap.icon_like_no);
            }
        }else {
            // The reply badges are hidden along with the block, since a recycled row may still
            // hold badge state set by setVipSign for an earlier item.
            llZI.setVisibility(View.GONE);
            ivVipSignLittle.setVisibility(View.GONE);
            ivScoreSignLittle.setVisibility(View.GONE);
        }
    }
}
