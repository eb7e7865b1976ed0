/*
 * Single-choice list of filter options. The item equal to selectText gets the selected background
 * and black text; every other item gets the unselected background and grey text. The layout is
 * chosen once in the constructor from isShort.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class SpeedSiftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Kept non-null: the constructor ignores an empty or null argument, and setSelectText maps
     * null to "".
     */
    private String selectText = "";

    public SpeedSiftAdapter(List<String> data, String text, boolean isShort) {
        super(isShort ? R.layout.item_speed_text : R.layout.item_speed_text_two, data);
        if (!TextUtils.isEmpty(text)) {
            this.selectText = text;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tvRoot);
        boolean isSelect = item.equals(selectText);
        textView.setText(item);
        if (isSelect) {
            textView.setBackgroundResource(R.drawable.bg_speed_select);
            holder.setTextColor(R.id.tvRoot, Color.parseColor("#000000"));
        } else {
            textView.setBackgroundResource(R.drawable.bg_speed_select_none);
            holder.setTextColor(R.id.tvRoot, Color.parseColor("#A9B2C3"));
        }
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        // The list is redrawn only when the normalized value differs, so setting the same
        // selection again triggers no refresh.
        if (!this.selectText.equals(selectText == null ? "" : selectText)) {
            this.selectText = selectText == null ? "" : selectText;
            notifyDataSetChanged();
        }
    }
}
