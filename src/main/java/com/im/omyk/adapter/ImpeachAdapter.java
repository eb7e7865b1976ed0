/*
 * Shows report-reason chips from ImpeachStringBean. A chosen chip is drawn with a pink fill and
 * white text, and any other chip with a light grey fill and dark text.
 */
package com.im.omyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.ImpeachStringBean;

import java.util.List;

public class ImpeachAdapter extends BaseQuickAdapter<ImpeachStringBean, BaseViewHolder> {
    public ImpeachAdapter(List<ImpeachStringBean> data) {
        super(R.layout.item_impeach, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImpeachStringBean item) {


        // findView returns the view for the id, or null if the layout lacks it.
        ShapeTextView tvText = helper.findView(R.id.tvText);
        helper.setText(R.id.tvText, item.getText());
        // Both branches reset fill and text colour, because holders are reused across items with
        // different choose states.
        if (item.isChoose()) {
            tvText.getShapeDrawableBuilder().
                    setSolidColor(Color.parseColor("#FF66CB")).
                    intoBackground();
            tvText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvText.getShapeDrawableBuilder().
                    setSolidColor(Color.parseColor("#F7F7F7")).
                    intoBackground();
            tvText.setTextColor(Color.parseColor("#333333"));
        }
    }
}
