/*
 * Lists labels from VisitHomePageBean, one item_my_space_tag row per label, with the label name
 * shown in tvText.
 */
package com.im.omyk.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.VisitHomePageBean;

import java.util.List;

public class MySpaceTagAdapter extends BaseQuickAdapter<VisitHomePageBean.DataBean.UserLabelVOListBean, BaseViewHolder> {

    public MySpaceTagAdapter(@Nullable List<VisitHomePageBean.DataBean.UserLabelVOListBean> data) {
        super(R.layout.item_my_space_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitHomePageBean.DataBean.UserLabelVOListBean movie) {
        // The name is set as given; a null name leaves the TextView empty.
        holder.setText(R.id.tvText, movie.getLabelName());
    }
}
