/*
 * Renders one selectable option per popup row, switching the text colour, a sign icon's visibility
 * and the row background together from the item's choose flag.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.FriendObjectivePopBean;

import java.util.List;

public class FriendObjectPopAdapter extends BaseQuickAdapter<FriendObjectivePopBean, BaseViewHolder> {

    public FriendObjectPopAdapter(List<FriendObjectivePopBean> data) {
        super(R.layout.item_friend_object_pop, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, FriendObjectivePopBean friendObjectivePopBean) {

        TextView tvText = holder.getView(R.id.tvText);
        ImageView ivSign = holder.getView(R.id.ivSign);
        RelativeLayout rlBg = holder.getView(R.id.rlBg);

        // Both branches set all three views because holders are recycled: a row reused from a
        // chosen item must hide its sign again. Selection is read only from the bean, so a change
        // shows only after the flag changes and the adapter is notified.
        if (friendObjectivePopBean.isChoose()) {
            tvText.setTextColor(Color.parseColor("#FE6A60"));
            ivSign.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(Color.parseColor("#FFF7F5"));
        } else {
            tvText.setTextColor(Color.parseColor("#969696"));
            ivSign.setVisibility(View.GONE);
            rlBg.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }

        tvText.setText(friendObjectivePopBean.getText());
    }
}
