/*
 * Lists the users who liked a post. Each row binds the avatar with a placeholder, the nickname,
 * and the creation time formatted by DateUtil.formatTime.
 */
package com.im.omyk.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.LikePageListBean;
import com.im.omyk.utils.DateUtil;

import java.util.List;

/**
 * Rows come from the list given to the constructor; each inflates item_post_detail_like and shows
 * no like icon or badges.
 */
public class PostDetailLikeAdapter extends BaseQuickAdapter<LikePageListBean.DataBean,BaseViewHolder> {
    public PostDetailLikeAdapter(List<LikePageListBean.DataBean> data) {
        super(R.layout.item_post_detail_like, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, LikePageListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        Glide.with(getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        holder.setText(R.id.tvNickName,item.getNickName());
        holder.setText(R.id.tvTime, DateUtil.formatTime(item.getCreateTimeStr()));
    }
}
