/*
 * Shows the guide screen's VIP price options, each with a name, a price, a struck-through original
 * price and a per-month price. The item's choose flag switches between a selected background with
 * dark text colours and an unselected background with white text. Each bind sets every colour, so
 * a recycled row never keeps the other state.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import java.text.DecimalFormat;

public class VipGuideGiftAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {

    public VipGuideGiftAdapter() {
        super(R.layout.item_vip_guide_gift_price);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsListBean.DataBean item) {
        holder.setText(R.id.tvName, item.getGoodsName());
        holder.setText(R.id.tvPrice, "¥" + item.getPrice());
        holder.setText(R.id.tvOldPrice, "¥" + item.getShowPrice());
        // price must parse as a decimal and rechargeQuantity as an integer. For example, price
        // "30" over quantity "3" shows ¥10.00/月, and DecimalFormat rounds the result to two
        // places.
        double oDouble = Double.parseDouble(item.getPrice()) / Integer.valueOf(item.getRechargeQuantity());
        holder.setText(R.id.tvPerPrice, "¥" + new DecimalFormat("0.00").format(oDouble) + "/月");
        ((TextView) holder.getView(R.id.tvOldPrice)).getPaint().setStrikeThruText(true);

        if (item.isChoose()) {
            holder.getView(R.id.rootView).setBackgroundResource(R.drawable.bg_guide_gift_vip_item_select);

            holder.setTextColor(R.id.tvName, Color.parseColor("#000000"));
            holder.setTextColor(R.id.tvPrice, Color.parseColor("#8E24AA"));
            holder.setTextColor(R.id.tvOldPrice, Color.parseColor("#989898"));
            holder.setTextColor(R.id.tvPerPrice, Color.parseColor("#7B1FA2"));
        } else {

            // Uses the same view ids as the selected branch, so both branches set the background
            // and all four text colours.
            holder.getView(R.id.rootView).setBackgroundResource(R.drawable.bg_guide_gift_vip_item_select_none);

            holder.setTextColor(R.id.tvName, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.tvPrice, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.tvOldPrice, Color.parseColor("#FFFFFF"));
            holder.setTextColor(R.id.tvPerPrice, Color.parseColor("#FFFFFF"));
        }
    }
}
