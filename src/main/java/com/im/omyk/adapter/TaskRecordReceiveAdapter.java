/*
 * Lists the tasks the current user received, with title, introduction, publisher avatar and
 * nickname, a points figure and a status label. The points figure is points per unit times
 * quantity. Its prefix and the label depend first on completionStatus: 2 means expired, 0 pending
 * and any other value completed. Only for pending rows does checkFlag choose between to-do, under
 * review and rejected.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.TaskResultBean;

/**
 * 任务领取记录
 */
public class TaskRecordReceiveAdapter extends BaseQuickAdapter<TaskResultBean, BaseViewHolder> {
    public TaskRecordReceiveAdapter() {
        super(R.layout.item_receive_task);
    }

    // completionStatus 优先于 checkFlag 决定状态显示
    @Override
    protected void convert(BaseViewHolder holder, TaskResultBean item) {
        holder.setText(R.id.tvTaskTitle,item.getTitle());
        holder.setText(R.id.tvTaskContent,item.getIntroduce());
        int completionStatus = item.getCompletionStatus();
        TextView tvTaskStatus = holder.getView(R.id.tvTaskStatus);
        // Here quantity is a string and is parsed; for example, 10 points × "3" gives 30. A
        // quantity that is not an integer throws NumberFormatException out of convert.
        int jifen =  item.getSinglePoints() * Integer.parseInt(item.getQuantity());
        if (completionStatus == 2) {
            //已过期
            holder.setText(R.id.tvJifenNum,"价值"+jifen+"积分");
            tvTaskStatus.setBackgroundResource(R.drawable.bg_un_receive_task_r50);
            tvTaskStatus.setText("已过期");
        } else {
            if (completionStatus == 0) {//待完成
                tvTaskStatus.setVisibility(View.VISIBLE);
                holder.setText(R.id.tvJifenNum,"待领"+jifen+"积分");
                int checkFlag = item.getCheckFlag();
                switch (checkFlag) {
                    case 0:
                        tvTaskStatus.setBackgroundResource(R.drawable.bg_receive_task_r50);
                        tvTaskStatus.setText("待完成");
                        break;
                    case 1:
                        tvTaskStatus.setBackgroundResource(R.drawable.bg_un_receive_task_r50);
                        tvTaskStatus.setText("审核中");
                        break;
                    // Approved (2) leaves the label's background and text as the recycled row had
                    // them.
                    case 2:
                        break;
                    case 3:
                        tvTaskStatus.setBackgroundResource(R.drawable.bg_un_receive_task_r50);
                        tvTaskStatus.setText("审核失败");
                        break;
                    default:
                }
            } else {
                //已完成
                tvTaskStatus.setBackgroundResource(R.drawable.bg_un_receive_task_r50);
                holder.getView(R.id.tvTaskStatus).setVisibility(View.VISIBLE);
                tvTaskStatus.setText("已完成");
                // Completed rows show the points as a gain; for example, "+30积分".
                holder.setText(R.id.tvJifenNum,"+"+jifen+"积分");
            }
        }
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        Glide.with(ivHead.getContext()).load(item.getProfile()).into(ivHead);
        holder.setText(R.id.tv_task_name,item.getNickName());


    }
}
