/*
 * Shows purchase options in a popup. A chosen option gets the first background drawable and others
 * the second; each row shows three number fields and an optional discount label.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.MatchBuyBean;

import java.util.List;

public class MatchBuyPopAdapter extends BaseQuickAdapter<MatchBuyBean, BaseViewHolder> {

    public MatchBuyPopAdapter(@Nullable List<MatchBuyBean> data) {
        super(R.layout.item_match_buy_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchBuyBean item) {
        RelativeLayout rlBg = helper.getView(R.id.rlBg);
        if (item.isChoose()) {
            rlBg.setBackgroundResource(R.drawable.buy_pop_bg1);
        } else {
            rlBg.setBackgroundResource(R.drawable.buy_pop_bg2);
        }
        helper.setText(R.id.tvOneNum, item.getOneNum());
        helper.setText(R.id.tvTwoNum, item.getTwoNum());
        helper.setText(R.id.tvThreeNum, item.getThreeNum());
        helper.setText(R.id.tvDiscount, item.getDiscount());
        // TextUtils.isEmpty treats null and "" alike, so either hides the label.
        // BaseViewHolder.setVisible(false) uses INVISIBLE, so the label's space stays and row
        // height is unchanged.
        if (TextUtils.isEmpty(item.getDiscount())) {
            helper.setVisible(R.id.tvDiscount, false);
        } else {
            helper.setVisible(R.id.tvDiscount, true);
        }
    }
}
