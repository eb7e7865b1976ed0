/*
 * Shows one avatar per friend item: each row inflates item_task_user_select_small and loads the
 * item's profile image into ivHead with Glide.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.FriendListBean;

public class TaskUserListSelectAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {

    public TaskUserListSelectAdapter() {
        super(R.layout.item_task_user_select_small);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FriendListBean.DataBean item) {

        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        // Glide shows the bundled head_demo image while the profile image loads.
        Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);

    }
}
