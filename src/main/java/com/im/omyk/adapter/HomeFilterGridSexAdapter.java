/*
 * Draws one sex filter option per grid cell, with the same chosen and unchosen styling as
 * HomeFilterGridAdapter plus an icon picked from the option text.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.im.omyk.bean.HomeFilterPopBean;

public class HomeFilterGridSexAdapter extends BaseQuickAdapter<HomeFilterPopBean, BaseViewHolder> {


    public HomeFilterGridSexAdapter() {
        super(R.layout.item_home_filter_grid_sex);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFilterPopBean item) {

        TextView tvText = helper.getView(R.id.tvText);
        ShapeRelativeLayout rlBg = helper.getView(R.id.rlBg);

        // Each state sets the stroke, fill and text color in full, so a reused cell never keeps
        // the look of the option it showed before.
        if (item.isChoose()) {
            tvText.setTextColor(Color.parseColor("#000000"));

            rlBg.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#FF5DEF"))
                    .intoBackground();
            rlBg.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground();

        } else {
            tvText.setTextColor(Color.parseColor("#4D000000"));

            rlBg.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#00000000"))
                    .intoBackground();
            rlBg.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#00000000"))
                    .intoBackground();
        }

        // Two literal option texts each get their own icon, and any other text gets pop_more. The
        // match is exact, so a text with extra spaces also falls through to pop_more.
        if (item.getText().equals("男")) {
            helper.setImageResource(R.id.ivPic,R.mipmap.pop_nan);
        } else if (item.getText().equals("女")) {
            helper.setImageResource(R.id.ivPic,R.mipmap.pop_nv);
        } else {
            helper.setImageResource(R.id.ivPic,R.mipmap.pop_more);
        }

        tvText.setText(item.getText());
    }


}
