/*
 * Binds each gift goods entry into a row of the gift-picking grid. A background image marks the
 * chosen item, and an entry with no icon URL shows a placeholder view instead of the icon, name
 * and price block.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import org.jetbrains.annotations.NotNull;

public class AddFriendSuperLikeGiftAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {

    public AddFriendSuperLikeGiftAdapter(){
        super(R.layout.item_add_friend_send_gift);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GoodsListBean.DataBean giftItemBean) {

        ImageView ivBg = baseViewHolder.getView(R.id.ivBg);
        ImageView giftIv = baseViewHolder.getView(R.id.ivGift);
        TextView tvName = baseViewHolder.getView(R.id.tvName);
        TextView tvPrice = baseViewHolder.getView(R.id.tvCoin);
        // The background image is the only selection cue. Both branches set it because a recycled
        // row would otherwise keep the previous item's state.
        if(giftItemBean.isChoose()){
            ivBg.setVisibility(View.VISIBLE);
        }else {
            ivBg.setVisibility(View.GONE);
        }
        // A null or empty icon URL means an empty slot: ivNo shows, rlHave hides, and the name and
        // price views are left untouched.
        if(TextUtils.isEmpty(giftItemBean.getIconUrl())){
            baseViewHolder.setVisible(R.id.ivNo,true);
            baseViewHolder.setVisible(R.id.rlHave,false);
        }else{
            baseViewHolder.setVisible(R.id.ivNo,false);
            baseViewHolder.setVisible(R.id.rlHave,true);
            Glide.with(giftIv.getContext()).load(giftItemBean.getIconUrl()).into(giftIv);
            tvName.setText(giftItemBean.getGoodsName());
            try {
                // Every ".00" is removed, so "10.00" shows as "10K币" while "10.50" stays
                // "10.50K币". A null price throws inside the try and is caught, which leaves the
                // row's earlier price text in place.
                tvPrice.setText(giftItemBean.getPrice().replace(".00","")+"K币");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
