/*
 * Binds each recommended user in PageListBean.DataBean to an item_recommend_linear row showing
 * avatar, name, age and preference tags, a location line, an online-status line, up to three album
 * thumbnails and VIP badges. Each convert call first points the shared view fields at the current
 * row through initView, then fills them from the bean. The type given at construction decides
 * whether the location line shows a distance or a province.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

/**
 * 推荐
 */
public class RecommendLinearAdapter extends BaseQuickAdapter<PageListBean.DataBean, BaseViewHolder> {

    /**
     * initView reassigns these fields at the start of every convert call, so they refer to the row
     * being bound and only during that call; reading them anywhere else gives whichever row was
     * bound last.
     */
    ShapeableImageView ivHead, ivFirst, ivSecond, ivThird;
    TextView tvName, tvCity, tvLike, tvOnlineTime;
    ShapeTextView tvAge;
    /**
     * convert compares this with "near": that value shows a distance in tvCity, and any other
     * value shows the province.
     */
    String type;

    public RecommendLinearAdapter(List<PageListBean.DataBean> data, String type) {
        super(R.layout.item_recommend_linear, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PageListBean.DataBean dataBean) {
        // Must run before any of the view fields below are used, otherwise they still point at the
        // previously bound row.
        initView(baseViewHolder);

        ImageView ivVipSign = baseViewHolder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = baseViewHolder.getView(R.id.ivScoreSign);
        ImageView ivHeadScoreSign = baseViewHolder.getView(R.id.ivHeadScoreSign);
        ImageView ivAuthType = baseViewHolder.getView(R.id.ivAuthType);
        ShapeRelativeLayout rlItem = baseViewHolder.getView(R.id.rlItem);

        Glide.with(ivHead.getContext()).load(dataBean.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        tvName.setText(dataBean.getNickName());

        ViewUtils.setAgeLike(tvAge, tvLike, dataBean.getSex(), dataBean.getBirthday(), dataBean.getSexualOrientation(), dataBean.getEmotionAttitude());

        if (this.type.equals("near")) {
            // A true disData status hides the distance; a missing disData is treated like a false
            // one, and the distance is shown.
            if (dataBean.getDisData() != null) {
                if (dataBean.getDisData().isStatus()) {
                    baseViewHolder.setText(R.id.tvCity,"距离隐藏");
                } else {
                    // The distance string is parsed as a double and truncated to a whole number
                    // before formatting, e.g. "1234.7" becomes 1234.
                    baseViewHolder.setText(R.id.tvCity, StringUtil.convertDistance((int) Double.parseDouble(dataBean.getDistance())));
                }
            } else {
                baseViewHolder.setText(R.id.tvCity, StringUtil.convertDistance((int) Double.parseDouble(dataBean.getDistance())));
            }

        } else {
            // Outside the "near" list the province is shown with a trailing separator, e.g. a
            // province "X" gives "X  ·".
            tvCity.setText(dataBean.getProvince() + "  ·");
        }

        // A true onlineData status shows "保密". Otherwise an online value of "1" shows "在线", and
        // any other value shows the time since the user was last online. If that time cannot be
        // computed, the text is cleared.
        if (dataBean.getOnlineData() != null) {
            if (dataBean.getOnlineData().isStatus()) {
                tvOnlineTime.setText("保密");
            } else {
                if (dataBean.getOnline().equals("1")) {
                    tvOnlineTime.setText("在线");
                } else {
                    try {
                        String s = TimeDifferenceCalculator.calculateTimeDifference2(dataBean.getLastOnlineTimeStr());
                        tvOnlineTime.setText(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tvOnlineTime.setText("");
                    }
                }
            }
        } else {
            // Without onlineData there is no privacy check, so this branch follows the same online
            // or last-seen logic as the not-hidden branch above.
            if (dataBean.getOnline().equals("1")) {
                tvOnlineTime.setText("在线");
            } else {
                try {
                    String s = TimeDifferenceCalculator.calculateTimeDifference2(dataBean.getLastOnlineTimeStr());
                    tvOnlineTime.setText(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvOnlineTime.setText("");
                }
            }
        }

        // Each thumbnail slot is shown only when the album has an entry at that index, and is
        // hidden otherwise so recycled rows don't keep old images; e.g. a two-photo album shows
        // ivFirst and ivSecond and hides ivThird, and a null or empty album hides all three.
        if (dataBean.getAlbumTop3() == null) {
            ivFirst.setVisibility(View.GONE);
            ivSecond.setVisibility(View.GONE);
            ivThird.setVisibility(View.GONE);
        } else {
            if (dataBean.getAlbumTop3().size() >= 1) {
                ivFirst.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(dataBean.getAlbumTop3().get(0).getImageUrl()).into(ivFirst);
            } else {
                ivFirst.setVisibility(View.GONE);
            }
            if (dataBean.getAlbumTop3().size() >= 2) {
                ivSecond.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(dataBean.getAlbumTop3().get(1).getImageUrl()).into(ivSecond);
            } else {
                ivSecond.setVisibility(View.GONE);
            }
            if (dataBean.getAlbumTop3().size() >= 3) {
                ivThird.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(dataBean.getAlbumTop3().get(2).getImageUrl()).into(ivThird);
            } else {
                ivThird.setVisibility(View.GONE);
            }

        }
        // ViewUtils sets the VIP, score and head badges, the item background and the auth-type
        // icon from the single vipData object.
        ViewUtils.setVipSign(ivVipSign, ivScoreSign, ivHeadScoreSign, rlItem, ivAuthType, dataBean.getVipData());
    }

    /**
     * Looks up the nine views of the current row; convert calls this first each time, so the
     * shared fields follow the row being bound.
     */
    private void initView(BaseViewHolder baseViewHolder) {
        ivHead = baseViewHolder.findView(R.id.ivHead);
        ivFirst = baseViewHolder.findView(R.id.ivFirst);
        ivSecond = baseViewHolder.findView(R.id.ivSecond);
        ivThird = baseViewHolder.findView(R.id.ivThird);
        tvName = baseViewHolder.findView(R.id.tvName);
        tvAge = baseViewHolder.findView(R.id.tvAge);
        tvLike = baseViewHolder.findView(R.id.tvLike);
        tvCity = baseViewHolder.findView(R.id.tvCity);
        tvOnlineTime = baseViewHolder.findView(R.id.tvOnlineTime);
    }
}
