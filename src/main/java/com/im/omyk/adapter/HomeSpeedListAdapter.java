/*
 * Binds nearby-user cards: distance in kilometres, avatar, name, membership and verification
 * badges, a 'province / orientation / emotion status' line, up to three labels and an optional
 * self-introduction. Each label is the first comma-separated value of one preference field. An
 * empty field hides its view, so a recycled row never keeps an earlier user's text.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.HomeSpeedBean;
import com.im.omyk.bean.QueryRightsBean;

import java.text.DecimalFormat;

public class HomeSpeedListAdapter extends BaseQuickAdapter<HomeSpeedBean, BaseViewHolder> {
    public HomeSpeedListAdapter() {
        super(R.layout.item_speed_nearby);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeSpeedBean item) {
        helper.setText(R.id.tv_distance, convertToKilometers(item.getDistance()));
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        helper.setText(R.id.tvName, item.getNickName());
        showVip(item.getVipData(),helper.getView(R.id.ivVipSign),helper.getView(R.id.ivScoreSign));
        // Each missing part falls back to '未知'; for example, province 'A' with the other two empty
        // gives 'A / 未知 / 未知 '.
        String likes = "未知 / ";
        if (!TextUtils.isEmpty(item.province)) {
            likes = item.province + " / ";
        }
        if (!TextUtils.isEmpty(item.sexualOrientation)) {
            likes += item.sexualOrientation + " / ";
        } else {
            likes += "未知 / ";
        }

        if (!TextUtils.isEmpty(item.emotionStatus)) {
            likes += item.emotionStatus;
        } else {
            likes += "未知 ";
        }
        helper.setText(R.id.tvLike, likes);

        // Only the first comma-separated entry is shown, so 'a,b,c' shows 'a'.
        if (!TextUtils.isEmpty(item.expectedWayOfGetAlong)){
            helper.getView(R.id.label1).setVisibility(View.VISIBLE);
            helper.setText(R.id.label1,item.expectedWayOfGetAlong.split(",")[0]);
        } else {
            helper.getView(R.id.label1).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.expectedCpType)){
            helper.getView(R.id.label2).setVisibility(View.VISIBLE);
            helper.setText(R.id.label2,item.expectedCpType.split(",")[0]);
        } else {
            helper.getView(R.id.label2).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.personalityStyle)){
            helper.getView(R.id.label3).setVisibility(View.VISIBLE);
            helper.setText(R.id.label3,item.personalityStyle.split(",")[0]);
        } else {
            helper.getView(R.id.label3).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.selfIntroduction)){
            helper.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvContent,item.selfIntroduction);
        } else {
            helper.getView(R.id.tvContent).setVisibility(View.GONE);
        }
    }
    /**
     * Same badge rules as the feed adapter: the last true flag checked sets the icon, so annual
     * SVIP beats annual VIP, which beats SVIP, which beats VIP.
     */
    private void showVip(QueryRightsBean.DataBean bean, ImageView view, ImageView view1) {
        if (bean != null && (bean.isVipFlag() || bean.isAnnualVipFlag() || bean.isSvipFlag() || bean.isAnnualSVipFlag())) {
            view.setVisibility(View.VISIBLE);
            if (bean.isVipFlag()) view.setImageResource(R.mipmap.vip30);
            if (bean.isSvipFlag()) view.setImageResource(R.mipmap.svip30);
            if (bean.isAnnualVipFlag()) view.setImageResource(R.mipmap.vip30year);
            if (bean.isAnnualSVipFlag()) view.setImageResource(R.mipmap.svip30year);
        } else {
            view.setVisibility(View.GONE);
        }
        if (bean != null && !TextUtils.isEmpty(bean.getAuthType())) {
            view1.setVisibility(View.VISIBLE);
            if (bean.getAuthType().equals("high_quality_dom"))
                view1.setImageResource(R.mipmap.dom26);
            else view1.setImageResource(R.mipmap.sado26);
        } else {
            view1.setVisibility(View.GONE);
        }
    }

    /**
     * Worked examples: 1500 m is 1.5 km with tenths digit 5, so '#.##' gives '1.5km'. 2030 m is
     * 2.03 km with tenths digit 0, so '#.#' gives '2km'. 1234 m gives '1.23km'.
     */
    private String convertToKilometers(int distanceInMeters) {
        double distanceInKilometers = distanceInMeters / 1000.0;
        // 十分位为 0 时最多保留一位小数，否则最多保留两位
        DecimalFormat df = (int) (distanceInKilometers * 10) % 10 == 0 ? new DecimalFormat("#.#") : new DecimalFormat("#.##");
        return df.format(distanceInKilometers) + "km";
    }
}
