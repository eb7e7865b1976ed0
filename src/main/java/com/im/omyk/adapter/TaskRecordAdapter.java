/*
 * Lists the tasks the current user published, with completion counts, gifts sent, review status
 * and up to four avatars of users who took the task. checkFlag is a string code that drives both
 * the status label and the row click: "1" means under review, "2" approved and "3" rejected. Only
 * an approved task opens SinglePublishTaskActivity; the other two codes show a toast, and any
 * other value makes the click do nothing.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.bean.TaskBean;
import com.im.omyk.ui.Activity.SinglePublishTaskActivity;

/**
 * 任务发布记录
 */
public class TaskRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public TaskRecordAdapter() {
        super(R.layout.item_pubish_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskBean item) {
        holder.setText(R.id.tvTaskTitle,item.getTitle());
        // Combines both counts in one label; for example, 3 completed and 2 not gives
        // "3人已完成2人未完成".
        holder.setText(R.id.tv_status_task_num,item.getCompleteTotalUser()+"人已完成"+item.getUncompleteTotalUser()+"人未完成");

        // Gifts sent are completed users times quantity per user; for example, 3 × 2 gives
        // "送出了6份礼物".
        holder.setText(R.id.tvGiftNum,"送出了"+(item.getCompleteTotalUser()*item.getQuantity())+"份礼物");

        if (!TextUtils.isEmpty(item.getIntroduce())) {
            holder.setText(R.id.tvTaskContent, item.getIntroduce());
        } else {
            // Set explicitly so a recycled row does not keep the previous item's introduction.
            holder.setText(R.id.tvTaskContent, "");
        }

        TextView tvTaskStatus = holder.getView(R.id.tvTaskStatus);

        // The listener reads checkFlag from the bound item when tapped, not when bound.
        holder.getView(R.id.root).setOnClickListener(v -> {

            if("1".equals(item.getCheckFlag())){
                Toaster.show("该任务还在审核中哦");
            }else if("3".equals(item.getCheckFlag())){
                Toaster.show("该任务审核失败了，请重新发布");
            }else if("2".equals(item.getCheckFlag())){
                SinglePublishTaskActivity.startActivity(item);
            }
        });

        // With a null or empty flag, neither the republish button nor the status label is touched,
        // so both keep whatever state the recycled row had.
        if(!TextUtils.isEmpty(item.getCheckFlag())){
            // The republish button shows only for a rejected task ("3").
            holder.getView(R.id.tvRepublish).setVisibility(item.getCheckFlag().equals("3")?View.VISIBLE:View.GONE);
            if ("1".equals(item.getCheckFlag())) {
                tvTaskStatus.setVisibility(View.VISIBLE);
                tvTaskStatus.setText("审核中");
                tvTaskStatus.setTextColor(Color.parseColor("#222222"));
            } else if ("2".equals(item.getCheckFlag())) {
                tvTaskStatus.setVisibility(View.VISIBLE);
                tvTaskStatus.setText("审核成功");
                tvTaskStatus.setTextColor(Color.parseColor("#12C745"));
            } else if ("3".equals(item.getCheckFlag())) {
                tvTaskStatus.setVisibility(View.VISIBLE);
                tvTaskStatus.setText("审核失败");
                tvTaskStatus.setTextColor(Color.parseColor("#FF6262"));
            } else {
                tvTaskStatus.setVisibility(View.GONE);
            }
        }


        // Profiles arrive as one comma-separated string; split drops trailing empty pieces, so
        // "a,b," yields two avatars.
        String[] imageArr = item.getReceiveUserProfiles().split(",");
        ShapeableImageView ivHead1 = holder.getView(R.id.ivHead1);
        ShapeableImageView ivHead2 = holder.getView(R.id.ivHead2);
        ShapeableImageView ivHead3 = holder.getView(R.id.ivHead3);
        ShapeableImageView ivHead4 = holder.getView(R.id.ivHead4);
        ImageView ivMore = holder.getView(R.id.ivMore);
        // Each of the four avatar slots is shown only if the split produced that many entries, and
        // is hidden otherwise.
        if (imageArr.length >= 1) {
            ivHead1.setVisibility(View.VISIBLE);
            Glide.with(ivHead1.getContext()).load(imageArr[0]).into(ivHead1);
        } else {
            ivHead1.setVisibility(View.GONE);
        }
        if (imageArr.length >= 2) {
            ivHead2.setVisibility(View.VISIBLE);
            Glide.with(ivHead2.getContext()).load(imageArr[1]).into(ivHead2);
        } else {
            ivHead2.setVisibility(View.GONE);
        }
        if (imageArr.length >= 3) {
            ivHead3.setVisibility(View.VISIBLE);
            Glide.with(ivHead3.getContext()).load(imageArr[2]).into(ivHead3);
        } else {
            ivHead3.setVisibility(View.GONE);
        }
        if (imageArr.length >= 4) {
            ivHead4.setVisibility(View.VISIBLE);
            Glide.with(ivHead4.getContext()).load(imageArr[3]).into(ivHead4);
        } else {
            ivHead4.setVisibility(View.GONE);
        }
        // The more icon uses the same threshold as the fourth slot, so with exactly four profiles
        // both the fourth avatar and the icon appear.
        if (imageArr.length >= 4) {
            ivMore.setVisibility(View.VISIBLE);
        } else {
            ivMore.setVisibility(View.GONE);
        }
    }
}
