/*
 * Supplies item_space_friend rows for a list of strings; each row shows the layout as inflated,
 * with nothing bound from its string.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class SpaceFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpaceFriendAdapter(List<String> data) {
        super(R.layout.item_space_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {


    }
}
