/*
 * Binds a list of strings to the item_find_news layout; convert leaves each row exactly as its
 * layout inflates it.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class FindNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FindNewsAdapter(List<String> data) {
        super(R.layout.item_find_news, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
