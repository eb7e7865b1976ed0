/*
 * Shows a list of text options from the list passed in, drawing each one as chosen or not from its
 * isChoose flag.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.PingPopDataBean;

import java.util.List;

public class PingPopAdapter extends BaseQuickAdapter<PingPopDataBean, BaseViewHolder> {

    public PingPopAdapter(List<PingPopDataBean> mList) {
        super(R.layout.item_ping_pop,mList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PingPopDataBean item) {
        ShapeTextView tvText=baseViewHolder.getView(R.id.tvText);
        tvText.setText(item.getText());
        // Fill and text colour are set in both branches so a recycled row never keeps the other
        // state; the fill is changed through the view's shape builder and reapplied with
        // intoBackground.
        if (item.isChoose()){
            tvText.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1E2130")).intoBackground();
            tvText.setTextColor(Color.parseColor("#E4DAA7"));
        }else {
            tvText.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#ffffff")).intoBackground();
            tvText.setTextColor(Color.parseColor("#000000"));
        }
    }
}
