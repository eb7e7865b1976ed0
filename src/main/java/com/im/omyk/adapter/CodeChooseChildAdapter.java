/*
 * Binds each plain string of a CodeBean group into one text row; CodeChooseAdapter uses it for the
 * nested child lists.
 */
package com.im.omyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import org.jetbrains.annotations.NotNull;

public class CodeChooseChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CodeChooseChildAdapter() {
        super(R.layout.item_code_choose_child);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String averageBean) {
        baseViewHolder.setText(R.id.tvName, averageBean);
    }
}
