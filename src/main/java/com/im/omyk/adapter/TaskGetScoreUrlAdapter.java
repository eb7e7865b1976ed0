/*
 * Fills an item_task_get_score_url row with the title and content text of a TaskShareTextBean; the
 * row has no listeners and no view state to reset.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.TaskShareTextBean;

public class TaskGetScoreUrlAdapter extends BaseQuickAdapter<TaskShareTextBean, BaseViewHolder> {

    public TaskGetScoreUrlAdapter() {
        super(R.layout.item_task_get_score_url);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskShareTextBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvDetail, item.getContent());
    }
}
