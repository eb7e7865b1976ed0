/*
 * Fills a ranking list. Each row shows the avatar, a nickname tinted by sex, and the total amount.
 * A rank marker follows, taken from the item's position in the adapter's data: the first three
 * positions show medal icons, and the rest show the 1-based rank number.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.NabobBean;

public class RankingListItemAdapter extends BaseQuickAdapter<NabobBean.DataBean.CurrentBean,BaseViewHolder> {
    public RankingListItemAdapter() {
        super(R.layout.item_ranking_list_item);
    }


    @Override
    protected void convert(BaseViewHolder holder, NabobBean.DataBean.CurrentBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvScore = holder.getView(R.id.tvScore);
        Glide.with(ivHead.getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        tvName.setText(item.getNickName());
        // getColor returns a hex string, which Color.parseColor turns into the text color.
        tvName.setTextColor(Color.parseColor(getColor(item.getSex())));
        tvScore.setText(item.getAmountTotal());

        // Positions are 0-based. Position 0 shows ic_top1 and position 2 shows ic_top3, while
        // position 4 hides the icon and shows "5".
        int itemPosition = getItemPosition(item);
        if (itemPosition<3){
            holder.getView(R.id.ivIcon).setVisibility(View.VISIBLE);
            holder.getView(R.id.tvNum).setVisibility(View.GONE);
            switch (itemPosition) {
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
        }else {
            // The icon and the number swap visibility in both branches, so a recycled top-three
            // row becomes a numbered row correctly.
            holder.getView(R.id.ivIcon).setVisibility(View.GONE);
            holder.getView(R.id.tvNum).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvNum,(itemPosition+1)+"");
        }
    }

    /**
     * Maps a sex string to a hex color by exact match on five values; any other string keeps the
     * default "#999999". sex must be non-null, because equals is called on it.
     */
    private String getColor(String sex) {
        String color="#999999";
        if (sex.equals("男")){
            color="#65b9ff";
        } else if (sex.equals("女")) {
            color="#ff5c90";
        } else if (sex.equals("CD")) {
            color="#16d300";
        } else if (sex.equals("MTF")) {
            color="#ffb30a";
        } else if (sex.equals("FTM")) {
            color="#d54aff";
        }
        return color;
    }
}
