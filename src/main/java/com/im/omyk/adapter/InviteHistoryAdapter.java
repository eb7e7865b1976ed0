/*
 * Lists invite-history rows, each with the invited user's nickname and the day value from the
 * bean.
 */
package com.im.omyk.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.inviteListBean;

import java.util.List;

public class InviteHistoryAdapter extends BaseQuickAdapter<inviteListBean.DataBean, BaseViewHolder> {
    public InviteHistoryAdapter(List<inviteListBean.DataBean> data) {
        super(R.layout.item_invite_history, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, inviteListBean.DataBean dataBean) {
        // A null nickname is shown as "null" after the label.
        holder.setText(R.id.tvTitle, "邀请用户: " + dataBean.getNickName());
        holder.setText(R.id.tvTime, dataBean.getDay());
    }
}
