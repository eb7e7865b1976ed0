/*
 * Binds wallet order rows, showing the order title, the payment end time reformatted from ISO form
 * to "yyyy-MM-dd HH:mm:ss", and a signed amount whose unit depends on the order.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.OrderListBean;
import com.im.omyk.utils.DateUtil;

import java.util.List;

public class WalletDetailAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    public WalletDetailAdapter(List<OrderListBean.DataBean> list) {
        super(R.layout.item_wallet_detail, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.setText(R.id.tvName,item.getOrderTitle());
        helper.setText(R.id.tvTime, DateUtil.convertIsoToDesiredFormat(item.getPayEndTime(),"yyyy-MM-dd HH:mm:ss"));
        // A recharge row shows a plus sign with the recharge quantity, in months for "member" and
        // "member_svip" items and in K币 otherwise. Any other row shows a minus sign with the paid
        // amount in K币.
        if(item.isChong()){
            if(item.getItemType().equals("member") || item.getItemType().equals("member_svip")){
                helper.setText(R.id.tvCoin,"+"+item.getRechargeQuantity()+"个月");
            }else {
                helper.setText(R.id.tvCoin,"+"+item.getRechargeQuantity()+"K币");
            }
        }else {
            helper.setText(R.id.tvCoin,"-"+item.getPayAmount()+"K币");
        }
    }
}
