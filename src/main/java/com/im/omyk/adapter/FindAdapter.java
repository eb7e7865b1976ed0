/*
 * Binds a list of strings to the item_find layout; convert leaves each row exactly as its layout
 * inflates it.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class FindAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FindAdapter(List<String> data) {
        super(R.layout.item_find, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
