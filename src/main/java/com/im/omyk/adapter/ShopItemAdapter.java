/*
 * Binds Shop items to item_shop rows: the cover comes from the item's imgId, and the title, jifen
 * and price go to their text views.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.Shop;

import java.util.List;

public class ShopItemAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {
    public ShopItemAdapter(List<Shop> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Shop item) {
        ((ImageView) baseViewHolder.getView(R.id.ivCover)).setImageResource(item.imgId);
        baseViewHolder.setText(R.id.tvTitle,item.title);
        baseViewHolder.setText(R.id.tvJifenNum,item.jifen);
        baseViewHolder.setText(R.id.tvPirce,item.price);
    }
}
