/*
 * Draws a row of chat tabs in which the tab at index selects is enlarged, bolded and marked by an
 * indicator view. Tab 0 carries an unread message count, and every other tab carries a speed badge
 * shown while speedNum is positive. Each update method changes one field and redraws all tabs only
 * when the value actually changed.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

import java.util.List;

public class HomeChatLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selects = 0;
    private String unReadNum = "0";
    private int speedNum = 0;

    public HomeChatLabelAdapter(List<String> list) {
        super(R.layout.item_chat_label, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        TextView tvMessage = (TextView) holder.getView(R.id.tvMessage);
        View index = holder.getView(R.id.index);
        ShapeTextView tvMessageUnReadNum = (ShapeTextView) holder.getView(R.id.tvMessageUnReadNum);
        ShapeTextView tvSpeedUnReadNum = (ShapeTextView) holder.getView(R.id.tvSpeedUnReadNum);

        tvMessage.setText(item);
        // Position comes from looking the title up in the data list, not from the holder.
        int positions = getItemPosition(item);
        index.setVisibility(selects == positions ? View.VISIBLE : View.INVISIBLE);
        tvMessage.setTextSize(selects == positions ? 21 : 17);
        tvMessage.setTextColor(Color.parseColor(selects == positions ? "#222222" : "#999999"));
        tvMessage.setTypeface(null, selects == positions ? Typeface.BOLD : Typeface.NORMAL);
        //positions == 0 消息联系人 1== 加速
        if (positions == 0) {
            tvSpeedUnReadNum.setVisibility(View.GONE);
            tvMessageUnReadNum.setText(unReadNum + "");
            // A count of "0" or an empty count hides the badge; any other string, such as "12", is
            // shown as given.
            tvMessageUnReadNum.setVisibility(TextUtils.isEmpty(unReadNum) || unReadNum.equals("0") ? View.GONE : View.VISIBLE);
        } else {

            tvMessageUnReadNum.setVisibility(View.GONE);
            tvSpeedUnReadNum.setVisibility(speedNum > 0 ? View.VISIBLE : View.GONE);
        }

    }

    public void updateIndex(int selects) {
        if (this.selects != selects) {
            this.selects = selects;
            notifyDataSetChanged();
        }
    }

    public void updateNum(String unReadChatNum) {
        // An empty or null count is normalised to "0", so the comparison below has a value and the
        // badge hides.
        if (TextUtils.isEmpty(unReadChatNum)) {
            unReadChatNum = "0";
        }
        if (!this.unReadNum.equals(unReadChatNum)) {
            this.unReadNum = unReadChatNum;
            notifyDataSetChanged();
        }
    }

    public void updateSpeedNum(int isShowSpeedNum) {
        if (this.speedNum != isShowSpeedNum) {
            this.speedNum = isShowSpeedNum;
            notifyDataSetChanged();
        }
    }
}
