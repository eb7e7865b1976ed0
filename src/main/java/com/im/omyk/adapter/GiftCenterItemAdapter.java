/*
 * Renders one gift record per row. The gift icon and the user avatar load through Glide, with a
 * placeholder only for the avatar. The gift name, user nickname, price and quantity fill text
 * labels.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.BlessPageListBean;

public class GiftCenterItemAdapter extends BaseQuickAdapter<BlessPageListBean.DataBean, BaseViewHolder> {

    public GiftCenterItemAdapter() {
        super(R.layout.item_gift_center_item);

    }

    @Override
    protected void convert(BaseViewHolder holder, BlessPageListBean.DataBean item) {

        ImageView ivImage = holder.getView(R.id.ivImage);
        ShapeableImageView ivUserHead = holder.getView(R.id.ivUserHead);

        Glide.with(ivImage.getContext())
                .load(item.getAppGoodsIconUrl())
                .into(ivImage);
        Glide.with(ivUserHead.getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivUserHead);
        holder.setText(R.id.tvName, item.getAppGoodsName());
        holder.setText(R.id.tvUserName, item.getUserNickName());
        // A price of 10 and a quantity of 3 show "10K币" and "x3".
        holder.setText(R.id.tvPrice, item.getPrice() + "K币");
        holder.setText(R.id.tvNum, "x" + item.getQuantity());

    }
}
