/*
 * Shows interest tags as chips. A chosen tag gets a pale pink fill with bright pink text, and any
 * other tag a light grey fill with grey text.
 */
package com.im.omyk.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.InterestPopBean;

import java.util.List;

public class InterestPopAdapter  extends BaseQuickAdapter<InterestPopBean,BaseViewHolder> {

    public InterestPopAdapter(@Nullable List<InterestPopBean> data) {
        super(R.layout.item_interest_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterestPopBean item) {
        ShapeTextView tvText = helper.getView(R.id.tvText);
        // Setting both states on every bind stops a recycled chip from keeping the previous tag's
        // highlight.
        if (item.isChoose()) {
            tvText.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FBF3F9")).intoBackground();
            tvText.setTextColor(Color.parseColor("#FF0EBB"));
        } else {
            tvText.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F7F7F7")).intoBackground();
            tvText.setTextColor(Color.parseColor("#555555"));
        }
        tvText.setText(item.getName());

    }
}
