/*
 * Shows filter strings and draws every item equal to selectText in the selected style: highlighted
 * background and white bold text. All other items use the normal style. Changing the selection
 * rebinds the whole list.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class GuideSiftPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectText = "";

    public GuideSiftPopAdapter(List<String> list) {
        super(R.layout.item_guide_sift_text, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvRoot = holder.getView(R.id.tvRoot);
        // Matching uses String.equals, so duplicate entries are all highlighted. The initial empty
        // selectText matches only an empty item.
        boolean isSelected = item.equals(selectText);
        tvRoot.setText(item);
        if (isSelected) {
            tvRoot.setBackgroundResource(R.drawable.bg_guide_server_chat_r3);
            holder.setTextColor(R.id.tvRoot, Color.parseColor("#ffffff"));
            tvRoot.setTypeface(null, Typeface.BOLD);

        } else {
            tvRoot.setBackgroundResource(R.drawable.bg_eff0f6_r3);
            holder.setTextColor(R.id.tvRoot, Color.parseColor("#7583A5"));
            tvRoot.setTypeface(null, Typeface.NORMAL);
        }

    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        // Skips notifyDataSetChanged when the value is unchanged, since moving the highlight needs
        // every row to rebind.
        if (!this.selectText.equals(selectText)) {
            this.selectText = selectText;
            notifyDataSetChanged();
        }

    }
}
