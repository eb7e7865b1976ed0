/*
 * Binds the coin top-up choices of a purchase popup, showing each goods entry's quantity and price
 * and outlining the chosen one.
 */
package com.im.omyk.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BuyCoinPopAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {

    public BuyCoinPopAdapter(List<GoodsListBean.DataBean> data) {
        super(R.layout.item_buy_coin_pop, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GoodsListBean.DataBean item) {
        baseViewHolder.setText(R.id.tvNum,item.getRechargeQuantity());
        // The price is shown with " 元" appended, so a price of "6" reads "6 元".
        baseViewHolder.setText(R.id.tvPrice,item.getPrice()+" 元");

        ShapeRelativeLayout item_bg = baseViewHolder.getView(R.id.rlBg);
        // Selection only changes the stroke color of the background: orange for the chosen item,
        // translucent black otherwise. Both branches rebuild the background so a recycled row
        // resets.
        if(item.isChoose()){
            item_bg.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#F98D42"))
                    .intoBackground();
        }else {
            item_bg.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#1a000000"))
                    .intoBackground();
        }
    }
}
