/*
 * Binds speed-list entries from HomeSpeedBean to item_speed_apply rows: avatar, name, VIP and auth
 * badges, a province / orientation / emotion summary, up to three tag labels, a relative time and
 * an optional self-introduction. Empty summary fields fall back to "未知", while empty labels and an
 * empty introduction are hidden. showVip sets both badge views from the item's vipData.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.DateUtil;

/**
 * @Description: 加速的申请列表
 */
public class SpeedApplyListAdapter extends BaseQuickAdapter<HomeSpeedBean, BaseViewHolder> {

    public SpeedApplyListAdapter() {
        super(R.layout.item_speed_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSpeedBean item) {
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        helper.setText(R.id.tvName, item.getNickName());
        showVip(item.getVipData(), helper.getView(R.id.ivVipSign), helper.getView(R.id.ivScoreSign));

        // The summary pieces are joined with " / "; e.g. province "P", an empty orientation and
        // emotion "E" give "P / 未知 / E".
        String s = "";
        if (!TextUtils.isEmpty(item.province)) {
            s = s + item.province + " / ";
        } else {
            // s is still empty at this point, so assigning gives the same result as appending.
            s = "未知" + " / ";
        }


        if (!TextUtils.isEmpty(item.sexualOrientation)) {
            s = s + item.sexualOrientation + " / ";
        } else {
            s = s + "未知" + " / ";
        }

        if (!TextUtils.isEmpty(item.emotionStatus)) {
            s = s + item.emotionStatus;
        } else {
            // A missing emotion status ends the summary with "未知 " and a trailing space, while a
            // present one is appended with no space.
            s = s + "未知" + " ";
        }

        helper.setText(R.id.tvLike, s);


        // Each label shows only the first comma-separated entry, e.g. "a,b,c" shows "a"; the same
        // rule applies to label2 and label3.
        if (!TextUtils.isEmpty(item.expectedWayOfGetAlong)) {
            helper.getView(R.id.label1).setVisibility(View.VISIBLE);
            helper.setText(R.id.label1, item.expectedWayOfGetAlong.split(",")[0]);
        } else {
            helper.getView(R.id.label1).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.expectedCpType)) {
            helper.getView(R.id.label2).setVisibility(View.VISIBLE);
            helper.setText(R.id.label2, item.expectedCpType.split(",")[0]);
        } else {
            helper.getView(R.id.label2).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.personalityStyle)) {
            helper.getView(R.id.label3).setVisibility(View.VISIBLE);
            helper.setText(R.id.label3, item.personalityStyle.split(",")[0]);
        } else {
            helper.getView(R.id.label3).setVisibility(View.GONE);
        }

        helper.setText(R.id.tvTime, DateUtil.timeAgo(item.createTime));

        // tvContent is hidden when there is no self-introduction, so the row takes no space for
        // it.
        if (!TextUtils.isEmpty(item.selfIntroduction)) {
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvContent, item.selfIntroduction);
        } else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }

    }

    /**
     * Later VIP flags overwrite earlier icons, with annual SVIP highest, then annual VIP, SVIP and
     * VIP. An authType of "high_quality_dom" gives dom26, any other non-empty type gives sado26,
     * and a null vipData hides both badges.
     */
    private void showVip(QueryRightsBean.DataBean vipData, ImageView view, ImageView ivSign) {
        if (vipData == null || !(vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            if (vipData.isVipFlag()) {
                view.setImageResource(R.mipmap.vip30);
            }
            if (vipData.isSvipFlag()) {
                view.setImageResource(R.mipmap.svip30);
            }
            if (vipData.isAnnualVipFlag()) {
                view.setImageResource(R.mipmap.vip30year);
            }
            if (vipData.isAnnualSVipFlag()) {
                view.setImageResource(R.mipmap.svip30year);
            }
        }
        if (vipData == null || TextUtils.isEmpty(vipData.getAuthType())) {
            ivSign.setVisibility(View.GONE);
        } else {
            //判断ivScoreSign是否显示
            ivSign.setVisibility(View.VISIBLE);
            if (vipData.getAuthType().equals("high_quality_dom")) {
                ivSign.setImageResource(R.mipmap.dom26);
            } else {
                ivSign.setImageResource(R.mipmap.sado26);
            }
        }
    }

}
