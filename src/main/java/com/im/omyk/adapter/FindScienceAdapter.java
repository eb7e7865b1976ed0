/*
 * Binds a list of strings to the item_find_science layout; convert leaves each row exactly as its
 * layout inflates it.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class FindScienceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FindScienceAdapter(List<String> data) {
        super(R.layout.item_find_science, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }

}
