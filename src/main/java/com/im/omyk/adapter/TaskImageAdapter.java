/*
 * Shows a read-only strip of task pictures. Glide loads each path or URL string into the row
 * image, and the row's delete icon is hidden so no picture can be removed from this list.
 */
package com.im.omyk.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

import java.util.List;

/**
 * 图片选择适配器
 */
public class TaskImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaskImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_task_select_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String path) {
        View ivDel = holder.getView(R.id.ivDel);
        ivDel.setVisibility(View.GONE);
        ShapeableImageView ivImg = holder.getView(R.id.iv_img);
        Glide.with(ivImg.getContext()).load(path).into(ivImg);
    }
}
