/*
 * Shows a list of image URLs, loading each string into iv_img through Glide with no placeholder.
 * The two-argument constructor uses the item_img2 layout when flag is true and item_img otherwise;
 * the one-argument form always uses item_img.
 */
package com.im.omyk.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

import java.util.List;

public class SpeedImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpeedImageAdapter(List<String> newData, boolean flag) {
        super(flag ? R.layout.item_img2 : R.layout.item_img, newData);
    }

    public SpeedImageAdapter(List<String> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ShapeableImageView ivHead = holder.getView(R.id.iv_img);
        Glide.with(ivHead.getContext()).load(item).into(ivHead);
    }
}
