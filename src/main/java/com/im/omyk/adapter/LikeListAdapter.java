/*
 * Lists incoming likes. Each row loads the liker's avatar and a picture through Glide, shows the
 * nickname, a formatted like time and text saying what was liked, and sets VIP and score badges
 * through ViewUtils.setVipSign.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.ReceiveLikeLageListBean;
import com.im.omyk.utils.DateUtil;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class LikeListAdapter extends BaseQuickAdapter<ReceiveLikeLageListBean.DataBean, BaseViewHolder> {
    public LikeListAdapter(List<ReceiveLikeLageListBean.DataBean> data) {
        super(R.layout.item_like_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiveLikeLageListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ShapeableImageView ivPic = holder.getView(R.id.ivPic);
        // The head_demo placeholder is shown while the avatar loads.
        Glide.with(getContext()).load(item.getUserProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        Glide.with(getContext()).load(item.getImageUrls()).into(ivPic);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);
        holder.setText(R.id.tvName, item.getNickName());
        holder.setText(R.id.tvTime, DateUtil.formatTime(item.getLikeTimeStr()));
        // The type is compared as a string. "0" shows the post text, and every other value shows
        // the comment text.
        if (item.getType().equals("0")) {
            holder.setText(R.id.tvText, "点赞了你的动态");
        } else {
            holder.setText(R.id.tvText, "点赞了你的评论");
        }
        // Only the two badge views and the VIP data are passed; the three middle arguments are
        // null.
        ViewUtils.setVipSign(ivVipSign, ivScoreSign, null, null, null, item.getVipData());
    }
}
