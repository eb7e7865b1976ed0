/*
 * Binds one row of a couple ranking list: two avatars loaded through Glide, a centered bold name
 * line built with RxTextTool, the total amount, and a rank badge. The rank comes from the item's
 * index in the adapter's data list, so that list must already be in ranking order. getColor
 * supplies each nickname's color from its partner's sex label.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.CpBean;
import com.im.omyk.view.RxTextTool;

public class RankingListItemForAdapter extends BaseQuickAdapter<CpBean.DataBean.CurrentBean, BaseViewHolder> {

    public RankingListItemForAdapter() {
        super(R.layout.item_ranking_list_item_for_cp);
    }

    @Override
    protected void convert(BaseViewHolder holder, CpBean.DataBean.CurrentBean item) {

        ShapeableImageView ivHead1 = holder.getView(R.id.ivHead1);
        ShapeableImageView ivHead2 = holder.getView(R.id.ivHead2);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvScore = holder.getView(R.id.tvScore);

        Glide.with(ivHead1.getContext()).load(item.getCoupleProfileA()).placeholder(R.mipmap.head_demo).into(ivHead1);
        Glide.with(ivHead2.getContext()).load(item.getCoupleProfileB()).placeholder(R.mipmap.head_demo).into(ivHead2);
        // Each nickname takes the color getColor returns for its partner's sex label, and the
        // heart separator between them takes a fixed color.
        RxTextTool.getBuilder("").setBold().setAlign(Layout.Alignment.ALIGN_CENTER)
                .append(item.getCoupleNickNameA()).setForegroundColor(Color.parseColor(getColor(item.getCoupleSexA())))
                .append(" ♥ ").setForegroundColor(Color.parseColor("#FF3D54"))
                .append(item.getCoupleNickNameB()).setForegroundColor(Color.parseColor(getColor(item.getCoupleSexB())))
                .into(tvName);
        tvScore.setText(item.getAmountTotal());

        // The rank comes from where the item sits in the data list, not from the holder, so ranks
        // follow list order.
        int index = getItemPosition(item);//获取当前位置
        //0.1.2为top3所以展示图标 不展示名次
        if (index < 3) {
            holder.getView(R.id.ivIcon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvNum).setVisibility(View.GONE);
            switch (index) {
                case 0:
                    holder.setImageResource(R.id.ivIcon, R.mipmap.ic_top1);
                    break;
                case 1:
                    holder.setImageResource(R.id.ivIcon, R.mipmap.ic_top2);
                    break;
                case 2:
                    holder.setImageResource(R.id.ivIcon, R.mipmap.ic_top3);
                    break;
            }
        } else {
            // Rows from index 3 on swap the icon for a number. Both views get their visibility set
            // in each branch because recycled holders keep the state of their previous row.
            holder.getView(R.id.ivIcon).setVisibility(View.GONE);
            holder.getView(R.id.tvNum).setVisibility(View.VISIBLE);
            // The int addition runs before the string concatenation, so index 4 shows "5", not
            // "41".
            holder.setText(R.id.tvNum, index + 1 + "");
        }
    }

    /**
     * Maps a sex label to a hex color string for Color.parseColor. Five labels have their own
     * colors, and any other value falls back to #999999.
     */
    private String getColor(String sex) {
        return sex.equals("男") ? "#65b9ff" : sex.equals("女") ? "#ff5c90" : sex.equals("CD") ? "#16d300" : sex.equals("MTF") ? "#ffb30a" : sex.equals("FTM") ? "#d54aff" : "#999999";
    }
}
