/*
 * Draws one filter option per grid cell, styling the cell by its chosen flag and showing the
 * option's text.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.im.omyk.bean.HomeFilterPopBean;

public class HomeFilterGridAdapter extends BaseQuickAdapter<HomeFilterPopBean, BaseViewHolder> {


    public HomeFilterGridAdapter() {
        super(R.layout.item_home_filter_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFilterPopBean item) {

        TextView tvText = helper.getView(R.id.tvText);
        ShapeRelativeLayout rlBg = helper.getView(R.id.rlBg);




            // Chosen options get black text, a #FF5DEF stroke and a white fill; stroke and fill
            // are applied in two builder passes, and each pass writes the background.
            if (item.isChoose()) {
                tvText.setTextColor(Color.parseColor("#000000"));

                rlBg.getShapeDrawableBuilder()
                        .setStrokeColor(Color.parseColor("#FF5DEF"))
                        .intoBackground();
                rlBg.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground();

            } else {
                // Unchosen options get black text at alpha 0x4D and a fully transparent stroke and
                // fill; both states are set on every bind so reused cells are restyled.
                tvText.setTextColor(Color.parseColor("#4D000000"));
                rlBg.getShapeDrawableBuilder()
                        .setStrokeColor(Color.parseColor("#00000000"))
                        .intoBackground();
                rlBg.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor("#00000000"))
                        .intoBackground();
            }



        tvText.setText(item.getText());
    }


}
