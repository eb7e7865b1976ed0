/*
 * Shows each string in the list as an image in the ivPic ShapeableImageView of item_my_space_pic,
 * loaded through Glide.
 */
package com.im.omyk.adapter;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

import java.util.List;

public class MySpacePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MySpacePicAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_space_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String movie) {
        ShapeableImageView ivWhole = holder.getView(R.id.ivPic);
        // into() on the same view replaces any earlier Glide request, so a reused row does not
        // finish loading its previous picture.
        Glide.with(ivWhole.getContext()).load(movie).into(ivWhole);
    }

}
