/*
 * Binds one image URL per row of the item_home_dynamic_pic_2 layout, loading it with Glide into
 * ivSinglePic using that view's own context.
 */
package com.im.omyk.adapter;

import android.annotation.SuppressLint;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

import java.util.List;

public class HomeDynamicPic2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeDynamicPic2Adapter(List<String> data) {
        super(R.layout.item_home_dynamic_pic_2, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ShapeableImageView ivSinglePic = helper.getView(R.id.ivSinglePic);

        // Glide's into() on the same view replaces any earlier request for it, so a reused row
        // shows this URL.
        Glide.with(ivSinglePic.getContext())
                .load(item)
                .into(ivSinglePic);
    }
}
