/*
 * Renders the same item_nearby_term_sex chips from NearbyTermSexBean items as
 * NearbyTermSexAdapter, with getSex as the label. Chosen items get a different background and text
 * color.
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

public class NearbyTermTimeAdapter extends BaseQuickAdapter<NearbyTermSexBean, BaseViewHolder> {

    public NearbyTermTimeAdapter(@Nullable List<NearbyTermSexBean> data) {
        super(R.layout.item_nearby_term_sex, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyTermSexBean movie) {
        RelativeLayout rlBg = holder.getView(R.id.rlBg);
        TextView tvSex = holder.getView(R.id.tvSex);
        // Chosen uses sex_choose_yes2 with #FAE783 text. The unchosen styling matches the other
        // chip adapter, and both branches always write both properties.
        if (movie.isChoose()) {
            rlBg.setBackgroundResource(R.mipmap.sex_choose_yes2);
            tvSex.setTextColor(Color.parseColor("#FAE783"));
        } else {
            rlBg.setBackgroundResource(R.mipmap.sex_choose_no);
            tvSex.setTextColor(Color.parseColor("#A9B2C3"));
        }
        // The label comes from getSex even though these chips are a separate list, so the bean
        // field carries whatever text the list was built with.
        holder.setText(R.id.tvSex, movie.getSex());
    }
}
