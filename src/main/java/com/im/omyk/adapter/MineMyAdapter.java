/*
 * Shows the entries of a "mine" menu, each with an image from a resource id and a name.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.MineItemBean;

public class MineMyAdapter extends BaseQuickAdapter<MineItemBean, BaseViewHolder> {
    /**
     * Starts with no data; items have to be supplied through the base adapter afterwards.
     */
    public MineMyAdapter() {
        super(R.layout.item_mine_my);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineItemBean item) {
        helper.setImageResource(R.id.ivCover, item.getImage());
        helper.setText(R.id.tvName, item.getName());
    }
}
