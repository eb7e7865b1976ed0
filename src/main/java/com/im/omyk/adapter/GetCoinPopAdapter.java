/*
 * Shows coin options in a popup. The background drawable follows the choose flag, the num and
 * money values fill two labels, and the tvTui badge follows the isTui flag.
 */
package com.im.omyk.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.GetCoinPopupBean;

import java.util.List;

public class GetCoinPopAdapter extends BaseQuickAdapter<GetCoinPopupBean, BaseViewHolder> {
    public GetCoinPopAdapter(List<GetCoinPopupBean> data) {
        super(R.layout.item_get_coin_pop, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, GetCoinPopupBean getCoinPopupBean) {

        RelativeLayout rlBg = (RelativeLayout) holder.getView(R.id.rlBg);

        if (getCoinPopupBean.isChoose()) {
            rlBg.setBackgroundResource(R.drawable.get_coin_pop_bg1);
        } else {
            rlBg.setBackgroundResource(R.drawable.get_coin_pop_bg2);
        }

        holder.setText(R.id.tvNum, getCoinPopupBean.getNum());
        // A money value of 6 reads "6 元", with a space before the unit.
        holder.setText(R.id.tvMoney, getCoinPopupBean.getMoney() + " 元");

        // Set in both branches so a recycled row never keeps the badge from an earlier item.
        if (getCoinPopupBean.isTui()) {
            holder.setVisible(R.id.tvTui, true);
        } else {
            holder.setVisible(R.id.tvTui, false);
        }


    }
}
