/*
 * Fills an item_cp_success row from a SpeedAcquiesce with two avatars, a cover, a nickname and a
 * content line. The three image fields go to setImageResource, so they must hold drawable resource
 * IDs rather than URLs, and nothing is loaded through Glide here.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.SpeedAcquiesce;

public class SpeedCpListAdapter extends BaseQuickAdapter<SpeedAcquiesce, BaseViewHolder> {

    public SpeedCpListAdapter() {
        super(R.layout.item_cp_success);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpeedAcquiesce bean) {
        ShapeableImageView ivHead1 = holder.getView(R.id.ivHead1);
        ShapeableImageView ivHead2 = holder.getView(R.id.ivHead2);
        ImageView ivCover = holder.getView(R.id.ivCover);

        ivHead1.setImageResource(bean.leftAvatar);
        ivHead2.setImageResource(bean.rightAvatar);
        ivCover.setImageResource(bean.speedCover);
        holder.setText(R.id.tvName, bean.nickName);
        holder.setText(R.id.tvContent, bean.tvContent);
    }
}
