/*
 * Renders the gift list for a task, one row per goods item with its name, a whole-number price and
 * an icon, and highlights the row whose id equals selectId. The selection lives only in this
 * adapter; setSelectId swaps it and redraws every row, so callers need no per-row update.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import java.util.List;

/**
 * 任务礼物选择
 */
public class TaskGiftAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {
    /**
     * Id of the selected goods item; when null, equals never matches it and no row is highlighted.
     */
    private String selectId;
    public TaskGiftAdapter(String selectId,List<GoodsListBean.DataBean> data) {
        super(R.layout.item_task_gift, data);
        this.selectId = selectId;
    }
    @Override
    protected void convert(BaseViewHolder holder, GoodsListBean.DataBean item) {

        holder.setText(R.id.tvName, item.getGoodsName());

        // Fallback label built from the raw price string, kept when the parse below fails.
        String priceText = item.getPrice()+"K币";

        //强制装换
        try {
            // The cast truncates toward zero, so "12.8" becomes "12K币"; a null or non-numeric
            // price throws here and the raw-string label stays.
            int priceVal = (int) Double.parseDouble(item.getPrice());
            priceText = priceVal+"K币";

        }catch (Exception ignored){}

        holder.setText(R.id.tvPrice,priceText);

        //选中状态
        if (item.getId().equals(selectId)) {
            holder.getView(R.id.rootView).setBackgroundResource(R.drawable.bg_task_gift_vip_item_select);
            holder.setTextColor(R.id.tvName, Color.parseColor("#222222"));

        } else {
            holder.getView(R.id.rootView).setBackgroundResource(R.drawable.bg_task_gift_vip_item_un_select);
            holder.setTextColor(R.id.tvName, Color.parseColor("#7B7996"));
        }

        ImageView ivGift = holder.getView(R.id.ivGift);
        if(TextUtils.isEmpty(item.getIconUrl())){
            // Clearing cancels any load still bound to this recycled view, so an earlier row's
            // icon cannot land here after the fill colour is set.
            Glide.with(ivGift.getContext()).clear(ivGift);
            ivGift.setImageResource(R.color.color_f5f8fc);
        }else {
            Glide.with(ivGift.getContext()).load(item.getIconUrl()).into(ivGift);
        }

    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }
}
