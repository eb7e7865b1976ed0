/*
 * Shows the label name of each QueryAllLabelByTypeBean.DataBean as plain text in an
 * item_tag_choose row. Unlike TagEditAdapter, it ignores the bean's chosen state and draws no
 * selection styling.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.QueryAllLabelByTypeBean;

import java.util.List;

public class TagChooseAdapter extends BaseQuickAdapter<QueryAllLabelByTypeBean.DataBean, BaseViewHolder> {

    public TagChooseAdapter(List<QueryAllLabelByTypeBean.DataBean> data) {
        super(R.layout.item_tag_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QueryAllLabelByTypeBean.DataBean item) {
        holder.setText(R.id.tvText, item.getLabelName());
    }
}
