/*
 * Shows VIP price cards whose colours follow a shared type: type 0 uses one set of gradients and
 * any other value uses a second set, for both the price texts and the stroke of a selected card.
 * setType stores the value and redraws every row, while each item's choose flag decides whether
 * the card border shows. Prices come from the item's strings, and the per-month figure is computed
 * at bind time.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;

import java.text.DecimalFormat;

public class VipPriceAdapter extends BaseQuickAdapter<GoodsListBean.DataBean, BaseViewHolder> {
    /**
     * 0 selects the first gradient palette; every other value shares the second one.
     */
    private int type = 0;

    public VipPriceAdapter() {
        super(R.layout.item_vip_price);
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsListBean.DataBean item) {
        holder.setText(R.id.tvName, item.getGoodsName());
        // The price string is shown as it is, with no prefix, while tvOldPrice gets the ¥ sign.
        holder.setText(R.id.tvPrice, item.getPrice());
        holder.setText(R.id.tvOldPrice, "¥" + item.getShowPrice());

        // Example: price "59.70" over rechargeQuantity "3" gives 19.9, shown as 19.90/月. Both
        // strings must be numeric for the parse to succeed.
        double oDouble = Double.parseDouble(item.getPrice()) / Integer.valueOf(item.getRechargeQuantity());
        holder.setText(R.id.tvPerPrice, new DecimalFormat("0.00").format(oDouble) + "/月");
        ((TextView) holder.getView(R.id.tvOldPrice)).getPaint().setStrikeThruText(true);

        ShapeTextView tvPriceUnit = holder.getView(R.id.tvPriceUnit);
        ShapeTextView tvPrice = holder.getView(R.id.tvPrice);
        ShapeTextView tvPerPriceUnit = holder.getView(R.id.tvPerPriceUnit);
        ShapeTextView tvPerPrice = holder.getView(R.id.tvPerPrice);
        if (type == 0) {
            // Each text gets a two-colour gradient built by the ShapeTextView's builder, and
            // intoTextColor applies it to that view.
            tvPriceUnit.getTextColorBuilder().setTextGradientColors(Color.parseColor("#FDD4B0"), Color.parseColor("#FBB07A")).intoTextColor();
            tvPrice.getTextColorBuilder().setTextGradientColors(Color.parseColor("#FFE7AA"), Color.parseColor("#FBB07A")).intoTextColor();
            tvPerPriceUnit.getTextColorBuilder().setTextGradientColors(Color.parseColor("#FDD4B0"), Color.parseColor("#FBB07A")).intoTextColor();
            tvPerPrice.getTextColorBuilder().setTextGradientColors(Color.parseColor("#FBB07A"), Color.parseColor("#FFE7AA")).intoTextColor();//前面颜色#FBB07A 后面颜色#FFE7AA
        } else {
            tvPriceUnit.getTextColorBuilder().setTextGradientColors(Color.parseColor("#A9BAFD"), Color.parseColor("#7596FB")).intoTextColor();
            tvPrice.getTextColorBuilder().setTextGradientColors(Color.parseColor("#E4CFFF"), Color.parseColor("#A6B2FD")).intoTextColor();
            tvPerPriceUnit.getTextColorBuilder().setTextGradientColors(Color.parseColor("#A9BAFD"), Color.parseColor("#7596FB")).intoTextColor();
            tvPerPrice.getTextColorBuilder().setTextGradientColors(Color.parseColor("#96A6FC"), Color.parseColor("#DFD8FF")).intoTextColor();
        }

        ShapeImageView bgView = holder.getView(R.id.bgView);
        // A selected card gets a gradient stroke from the current palette. An unselected card gets
        // a fully transparent stroke (alpha 00), so no border is visible.
        if (item.isChoose()) {
            if (type == 0) {
                //卡片选择图片底框 #FCBC84  ,  #FFE8AB
                bgView.getShapeDrawableBuilder().setStrokeGradientColors(Color.parseColor("#FCBC84"), Color.parseColor("#FFE8AB")).intoBackground();
            } else {
                bgView.getShapeDrawableBuilder().setStrokeGradientColors(Color.parseColor("#FFFFFF"), Color.parseColor("#90C4FB")).intoBackground();
            }
        } else {
            if (type == 0) {
                // Both type branches use the same transparent colours, so type has no effect on an
                // unselected card.
                bgView.getShapeDrawableBuilder().setStrokeGradientColors(Color.parseColor("#00000000"), Color.parseColor("#00000000")).intoBackground();
            } else {
                bgView.getShapeDrawableBuilder().setStrokeGradientColors(Color.parseColor("#00000000"), Color.parseColor("#00000000")).intoBackground();
            }
        }

    }
}
