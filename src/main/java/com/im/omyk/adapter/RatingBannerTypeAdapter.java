/*
 * Draws one tile of the perk picker, and a chosen tile is drawn larger and brighter than the rest.
 * Selection comes from each bean's isChoose flag, which the owner of the list sets before calling
 * setList. Icons are picked by matching the perk name. The type field only changes the icon of the
 * first perk: 0 gives the Dom icon, and any other value gives the Sado icon.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.RatingBannerTypeBean;

public class RatingBannerTypeAdapter extends BaseQuickAdapter<RatingBannerTypeBean, BaseViewHolder> {
    /**
     * Fixed when the adapter is created, so a different type needs a new adapter.
     */
    private int type;

    public RatingBannerTypeAdapter(int type) {
        super(R.layout.item_rating_banner_type);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, RatingBannerTypeBean item) {
        ShapeImageView ivBg = holder.getView(R.id.ivBg);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
        ImageView ivIcon = holder.getView(R.id.ivIcon);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
        ShapeTextView tvName = holder.getView(R.id.tvName);
        // Both branches set every size, margin, color and typeface because recycled holders would
        // otherwise keep the previous tile's look. Sizes are dp converted to pixels. The
        // background's top margin plus its height is 93 dp in both states (30 + 63 and 41 + 52),
        // so its bottom edge sits at the same offset in either state.
        if (item.isChoose()) {
            layoutParams1.width = SizeUtils.dp2px(96);
            layoutParams1.height = SizeUtils.dp2px(63);
            layoutParams1.setMargins(0, SizeUtils.dp2px(30), 0, 0);
            ivBg.setLayoutParams(layoutParams1);
            layoutParams2.width = SizeUtils.dp2px(60);
            layoutParams2.height = SizeUtils.dp2px(60);
            layoutParams2.setMargins(0, SizeUtils.dp2px(0), 0, 0);
            ivIcon.setLayoutParams(layoutParams2);
            tvName.setTextColor(Color.parseColor("#FFF3B7"));
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            layoutParams1.width = SizeUtils.dp2px(79);
            layoutParams1.height = SizeUtils.dp2px(52);
            layoutParams1.setMargins(0, SizeUtils.dp2px(41), 0, 0);
            ivBg.setLayoutParams(layoutParams1);
            layoutParams2.width = SizeUtils.dp2px(45);
            layoutParams2.height = SizeUtils.dp2px(45);
            layoutParams2.setMargins(0, SizeUtils.dp2px(20), 0, 0);
            ivIcon.setLayoutParams(layoutParams2);
            tvName.setTextColor(Color.parseColor("#929296"));
            tvName.setTypeface(Typeface.DEFAULT);
        }
        holder.setText(R.id.tvName, item.getName());
        // The names must equal the strings built in RatingBannerAdapter. A name with no case
        // leaves the icon as it was, which on a recycled holder is the previous tile's icon.
        switch (item.getName()) {
            case "专属铭牌":
                if (type == 0) {
                    ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_dom_big : R.mipmap.ic_dom);
                } else {
                    ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_sado_big : R.mipmap.ic_sado);
                }
                break;
            case "社区背景":
                ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_sqbj_big : R.mipmap.ic_sqbj);
                break;
            case "好友请求背景":
                ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_hyqqbj_big : R.mipmap.ic_hyqqbj);
                break;
            case "对话框背景":
                ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_dhkbj_big : R.mipmap.ic_dhkbj);
                break;
            case "优先推荐":
                ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_yxtj_big : R.mipmap.ic_yxtj);
                break;
            case "访客背景":
                ivIcon.setImageResource(item.isChoose() ? R.mipmap.ic_fkbj_big : R.mipmap.ic_fkbj);
                break;
            default:
        }
    }
}
