/*
 * Binds a user's labels as a row of tags, where an entry flagged as "add" shows a plus icon
 * instead of text.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.BaseInfoBean;

import java.util.List;

public class EditInfoTagAdapter extends BaseQuickAdapter<BaseInfoBean.DataBean.UserLabelVOListBean, BaseViewHolder> {
    public EditInfoTagAdapter(List<BaseInfoBean.DataBean.UserLabelVOListBean> data) {
        super(R.layout.item_edit_info_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseInfoBean.DataBean.UserLabelVOListBean item) {
        ShapeTextView mTvText = helper.findView(R.id.tvText);
        ImageView mIvAdd = helper.findView(R.id.ivAdd);
        // For the add entry the label name is not bound, so the entry needs no name.
        if (item.isAdd()) {
            mTvText.setVisibility(View.GONE);
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mTvText.setVisibility(View.VISIBLE);
            mIvAdd.setVisibility(View.GONE);
            helper.setText(R.id.tvText, item.getLabelName());
        }
    }
}
