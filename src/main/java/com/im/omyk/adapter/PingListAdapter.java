/*
 * Builds rows for comments the user received. Each row shows the commenter's avatar, name,
 * formatted time and comment text after a fixed prefix. It also shows the current user's own
 * avatar, the item's image, a like icon matching the item's flag, and VIP and score badges.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.ReceiveCommentPageListBean;
import com.im.omyk.utils.AppUtils;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class PingListAdapter extends BaseQuickAdapter<ReceiveCommentPageListBean.DataBean,BaseViewHolder> {
    public PingListAdapter(List<ReceiveCommentPageListBean.DataBean> data) {
        super(R.layout.item_ping_list, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ReceiveCommentPageListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ShapeableImageView ivHead2 = holder.getView(R.id.ivHead2);
        ShapeableImageView ivPic = holder.getView(R.id.ivPic);
        ImageView ivLikeSign = holder.getView(R.id.ivLikeSign);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);
        Glide.with(getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        // The second avatar comes from the logged-in user's profile through AppUtils, not from the
        // item, so it is the same on every row.
        Glide.with(getContext())
                .load(AppUtils.getUserInfo().getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead2);
        // getImageUrls() is handed straight to Glide with no placeholder.
        Glide.with(getContext())
                .load(item.getImageUrls())
                .into(ivPic);
        holder.setText(R.id.tvName,item.getNickName());
        holder.setText(R.id.tvTime, DateUtil.formatTime(item.getCommentTimeStr()));
        holder.setText(R.id.tvText,"评论了你："+item.getContent());
        // Both branches set an icon, using the "2" variants of the like images, so a recycled
        // row's state is always overwritten.
        if (item.isSelfLikeFlag()){
            ivLikeSign.setImageResource(R.mipmap.icon_like_yes2);
        }else {
            ivLikeSign.setImageResource(R.mipmap.icon_like_no2);
        }
        // Only the VIP and score views are passed; the three remaining view arguments are null, as
        // in the other comment adapters.
        ViewUtils.setVipSign(ivVipSign,ivScoreSign,null,null,null,item.getVipData());
    }
}
