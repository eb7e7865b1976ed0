/*
 * Fills item_my_space rows from a list of strings, using each string only to decide whether tvTop
 * shows.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class MySpaceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MySpaceAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_space, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String movie) {
        TextView tvTop = holder.getView(R.id.tvTop);
        // TextUtils.isEmpty treats null and "" alike, so both hide tvTop. The string is not set on
        // any view.
        if (!TextUtils.isEmpty(movie)) {
            tvTop.setVisibility(View.VISIBLE);
        } else {
            tvTop.setVisibility(View.GONE);
        }
    }
}
