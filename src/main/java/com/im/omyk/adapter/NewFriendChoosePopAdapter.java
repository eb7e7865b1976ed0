/*
 * Renders the entries of a choice popup. Each row shows its text, shows a check icon and bold type
 * when the entry is chosen, and shows a divider line when the entry asks for one.
 */
package com.im.omyk.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.NewFriendChooseBean;

import java.util.List;

public class NewFriendChoosePopAdapter extends BaseQuickAdapter<NewFriendChooseBean,BaseViewHolder> {

    public NewFriendChoosePopAdapter(List<NewFriendChooseBean> data) {
        super(R.layout.item_new_friend_choose_pop, data);
    }
    @Override
    protected void convert(BaseViewHolder holder, NewFriendChooseBean item) {
        TextView textView = holder.getView(R.id.tvText);
        // Both branches set the icon and the typeface, so a recycled row never keeps an earlier
        // entry's chosen look.
        if (item.isChoose()){
            holder.setVisible(R.id.ivChoose,true);
            textView.setTypeface(null, Typeface.BOLD);
        }else {
            holder.setVisible(R.id.ivChoose,false);
            textView.setTypeface(null, Typeface.NORMAL);
        }
        textView.setText(item.getText());
        holder.setVisible(R.id.ivLine,item.isLineShow());
    }
}
