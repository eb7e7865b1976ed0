/*
 * Binds the sex options of a selection popup: each row shows its name, and a row whose isChoose is
 * true gets the highlight text and background colours and a visible check sign, while other rows
 * get muted colours and no sign.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.SexSelectPopBean;

import java.util.List;

/**
 * 性别选择
 */
public class SexSelectPopAdapter extends BaseQuickAdapter<SexSelectPopBean, BaseViewHolder> {
    public SexSelectPopAdapter(List<SexSelectPopBean> data) {
        super(R.layout.item_sex_select_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SexSelectPopBean item) {
        TextView tvText = baseViewHolder.getView(R.id.tvText);
        ImageView ivSign = baseViewHolder.getView(R.id.ivSign);
        RelativeLayout rlBg = baseViewHolder.getView(R.id.rlBg);
        // Both branches set all three views, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isChoose()) {
            tvText.setTextColor(Color.parseColor("#FF66CB"));
            ivSign.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(Color.parseColor("#FFF7F5"));
        } else {
            tvText.setTextColor(Color.parseColor("#969696"));
            ivSign.setVisibility(View.GONE);
            rlBg.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }

        tvText.setText(item.getName());
    }
}
