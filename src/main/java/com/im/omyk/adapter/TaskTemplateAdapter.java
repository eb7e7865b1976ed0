/*
 * Shows task templates as a single-choice list with a check icon on the selected one. The adapter
 * holds the selected template itself and matches rows to it by id, so a different instance with
 * the same id still counts as selected.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.TaskTemplateBean;

import java.util.List;

/**
 * 任务模版
 */
public class TaskTemplateAdapter extends BaseQuickAdapter<TaskTemplateBean, BaseViewHolder> {

    private TaskTemplateBean selectBean;

    public TaskTemplateAdapter() {
        super(R.layout.item_template_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskTemplateBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());

        ImageView ivCheck = holder.getView(R.id.ivCheck);

        if (selectBean != null && selectBean.getId() == item.getId()) {
            ivCheck.setImageResource(R.mipmap.ic_select_yes);
        } else {
            ivCheck.setImageResource(R.mipmap.ic_select_no);
        }
    }

    /**
     * Null is ignored, and choosing the already selected id again returns early, skipping a full
     * redraw.
     */
    public void setNewSelectId(TaskTemplateBean bean) {
        if (bean == null) return;
        if (selectBean != null && selectBean.getId() == bean.getId()) return;

        selectBean = bean;
        notifyDataSetChanged();
    }

    public TaskTemplateBean getSelectBean() {
        return selectBean;
    }

    public void setNewInstance(List<TaskTemplateBean> taskTemplateBeans, TaskTemplateBean defaultSelectBean) {
        // The selection is stored before the base setNewInstance binds rows, so the first draw
        // already shows the default as checked.
        this.selectBean = defaultSelectBean;

        setNewInstance(taskTemplateBeans);
    }
}
