/*
 * Rows of strings whose only bound state is one adapter-wide flag. When the flag is set, every row
 * shows its background highlight view; otherwise every row hides it.
 */
package com.im.omyk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;

public class PurchaseCoinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean isChoose;

    /**
     * The setter calls notifyDataSetChanged so that all visible rows rebind and pick up the new
     * flag at once.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
        notifyDataSetChanged();
    }

    /**
     * No list is passed here, so the data has to be supplied later through the base adapter.
     */
    public PurchaseCoinAdapter() {
        super(R.layout.item_purchase_coin);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ShapeImageView bgView = holder.getView(R.id.bgView);
        if (isChoose) {
            bgView.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
        }

    }
}
