/*
 * Shows filter options in a popup. A chosen option gets the first background, a visible check mark
 * and a bold title; any other option gets the second background, a hidden check mark and a normal
 * title.
 */
package com.im.omyk.adapter;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.MatchScreenBean;

import java.util.List;

public class MatchScreenPopAdapter extends BaseQuickAdapter<MatchScreenBean, BaseViewHolder> {
    public MatchScreenPopAdapter(@Nullable List<MatchScreenBean> data) {
        super(R.layout.item_match_screen_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchScreenBean item) {
        RelativeLayout rlBg = helper.getView(R.id.rlBg);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        if (item.isChoose()) {
            rlBg.setBackgroundResource(R.drawable.screen_pop_bg1);
            helper.setVisible(R.id.ivChoose, true);
            // Passing a null typeface with a style makes TextView use the default typeface in that
            // style.
            tvTitle.setTypeface(null, Typeface.BOLD);
        } else {
            rlBg.setBackgroundResource(R.drawable.screen_pop_bg2);
            helper.setVisible(R.id.ivChoose, false);
            tvTitle.setTypeface(null, Typeface.NORMAL);
        }
        // getPic supplies a drawable resource id.
        helper.setImageResource(R.id.ivPic, item.getPic());
        helper.setText(R.id.tvTitle, item.getTitle());

    }
}
