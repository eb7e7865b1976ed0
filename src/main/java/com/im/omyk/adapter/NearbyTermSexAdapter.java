/*
 * Renders selectable chips in item_nearby_term_sex from NearbyTermSexBean items. Each chip is
 * drawn as chosen or not from its choose flag, and its getSex text is the label.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.NearbyTermSexBean;

import java.util.List;

public class NearbyTermSexAdapter extends BaseQuickAdapter<NearbyTermSexBean, BaseViewHolder> {

    public NearbyTermSexAdapter(@Nullable List<NearbyTermSexBean> data) {
        super(R.layout.item_nearby_term_sex, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyTermSexBean movie) {
        RelativeLayout rlBg = holder.getView(R.id.rlBg);
        TextView tvSex = holder.getView(R.id.tvSex);
        // Both branches set the background and the text color, so a reused row drops the other
        // state. Chosen uses sex_choose_yes with #000000 text; not chosen uses sex_choose_no with
        // #A9B2C3.
        if (movie.isChoose()) {
            rlBg.setBackgroundResource(R.mipmap.sex_choose_yes);
            tvSex.setTextColor(Color.parseColor("#000000"));
        } else {
            rlBg.setBackgroundResource(R.mipmap.sex_choose_no);
            tvSex.setTextColor(Color.parseColor("#A9B2C3"));
        }
        // A change to the choose flag appears only once the adapter is notified and rebinds the
        // row.
        holder.setText(R.id.tvSex, movie.getSex());
    }
}
