/*
 * Lists the users who took a single task, with avatar, nickname, a status label and an action
 * button chosen by completionStatus. Completed users get a filled "去看看" button, unfinished ones a
 * grey "催一催" button, and expired ones no button. The adapter only styles the button and sets no
 * click handling on it.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.TaskResultBean;

/**
 * 任务领取用户列表
 */
public class TaskUserAdapter extends BaseQuickAdapter<TaskResultBean, BaseViewHolder> {
    public TaskUserAdapter() {
        super(R.layout.item_single_task_user);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskResultBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView btnSelect = holder.getView(R.id.btnSelect);

        // The placeholder shows until the profile image loads.
        Glide.with(getContext())
                .load(item.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        tvName.setText(item.getNickName());

        int completionStatus = item.getCompletionStatus();//0-未完成 1-已完成 2-已过期


        // Each branch that shows the button also resets its visibility, because a recycled row may
        // come from an expired item where it was hidden.
        if (completionStatus == 1) {
            btnSelect.setText("去看看");
            btnSelect.setTextColor(Color.parseColor("#ffffff"));
            btnSelect.setVisibility(View.VISIBLE);
            btnSelect.setBackgroundResource(R.drawable.bg_guide_server_chat_r3);

            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("#FF6DCD"));

        } else if (completionStatus == 0) {
            btnSelect.setText("催一催");
            btnSelect.setTextColor(Color.parseColor("#222222"));
            btnSelect.setVisibility(View.VISIBLE);
            btnSelect.setBackgroundResource(R.drawable.bg_f5f5f5_radius_3);

            tvStatus.setText("未完成");
            tvStatus.setTextColor(Color.parseColor("#999999"));

        } else if (completionStatus == 2) {
            btnSelect.setVisibility(View.GONE);
            tvStatus.setText("已过期");
            tvStatus.setTextColor(Color.parseColor("#999999"));
        }
    }
}
