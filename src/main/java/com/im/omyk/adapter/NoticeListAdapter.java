/*
 * Inflates item_notice_list once for each string in the list. convert binds nothing, so every row
 * shows the layout exactly as inflated.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public NoticeListAdapter(List<String> data) {
        super(R.layout.item_notice_list, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
    }
}
