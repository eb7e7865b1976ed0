/*
 * Inflates item_match_message for each string in the list without writing anything into the row.
 */
package com.im.omyk.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class MatchMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MatchMessageAdapter(@Nullable List<String> data) {
        super(R.layout.item_match_message, data);
    }

    /**
     * No views are set, so every row shows the layout as inflated, whatever the string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
