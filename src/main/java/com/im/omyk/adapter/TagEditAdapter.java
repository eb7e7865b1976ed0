/*
 * Shows each label as a ShapeTextView whose fill and text colour follow the bean's isChoose flag.
 * Only the drawing happens here; the flag is changed outside this adapter, and a row shows the
 * change only after it is rebound.
 */
package com.im.omyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.QueryAllLabelByTypeBean;

import java.util.List;

public class TagEditAdapter extends BaseQuickAdapter<QueryAllLabelByTypeBean.DataBean, BaseViewHolder> {

    public TagEditAdapter(List<QueryAllLabelByTypeBean.DataBean> data) {
        super(R.layout.item_tag_edit, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, QueryAllLabelByTypeBean.DataBean item) {
        holder.setText(R.id.tvText, item.getLabelName());
        ShapeTextView textView = holder.findView(R.id.tvText);
        // Both branches rebuild the background; otherwise a recycled view would keep the previous
        // label's colour.
        if (item.isChoose()) {
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FF66CB"))
                    .intoBackground();
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#f7f7f7"))
                    .intoBackground();
            textView.setTextColor(Color.parseColor("#777777"));
        }
    }
}
