/*
 * Binds one purchasable plan per row from a GoodsListBean.DataBean, showing its name, price,
 * struck-through list price and a derived per-month price. The type field picks the stroke colour
 * of the frame view. The item's choose flag decides whether that frame is visible, so the frame
 * marks the chosen plan.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import java.text.DecimalFormat;

public class VipServicePriceAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {

    private int type = 0;

    public VipServicePriceAdapter() {
        super(R.layout.item_vip_service_price);
    }

    public void setType(int type) {
        this.type = type;
        // The stroke colour is applied inside convert, so every row must be rebound before the new
        // type shows.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsListBean.DataBean item) {

        helper.setText(R.id.tvName, item.getGoodsName());
        helper.setText(R.id.tvPrice, "¥" + item.getPrice());
        helper.setText(R.id.tvOldPrice, "¥" + item.getShowPrice());

        DecimalFormat df = new DecimalFormat("0.00");
        // The per-month figure is price divided by recharge quantity. For example, price "30" and
        // quantity "3" give 10.0, which is formatted below as "¥10.00/月".
        double perPrice = Double.parseDouble(item.getPrice())/Integer.valueOf(item.getRechargeQuantity());
        String formattedPerPrice = df.format(perPrice);
        helper.setText(R.id.tvPerPrice, "¥" + formattedPerPrice + "/月");
        TextView textView = helper.getView(R.id.tvOldPrice);
        textView.getPaint().setStrikeThruText(true);

        // 设置背景框
        ShapeImageView bgImage = helper.getView(R.id.bgView);
        if(type == 0){
            bgImage.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#C47C23")).intoBackground();
        }else {
            bgImage.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#333333")).intoBackground();
        }

        if(item.isChoose()){
            bgImage.setVisibility(View.VISIBLE);
        }else {
            bgImage.setVisibility(View.GONE);
        }
    }
}
