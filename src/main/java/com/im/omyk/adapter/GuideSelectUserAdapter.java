/*
 * Binds one candidate user per row for a guide selection list. Each row shows the avatar and name,
 * plus a VIP badge and a score badge from the user's vip data. A sex icon also sets the select
 * button's wording. An age label is built from several fallbacks, followed by a line of
 * orientation and emotion text.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.PostCommonUserListBean;
import com.im.omyk.bean.QueryRightsBean;

import java.time.LocalDate;
import java.time.Period;

public class GuideSelectUserAdapter extends BaseQuickAdapter<PostCommonUserListBean.CommonUser, BaseViewHolder> {
    public GuideSelectUserAdapter() {
        super(R.layout.item_guide_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostCommonUserListBean.CommonUser user) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        TextView tvAge = holder.getView(R.id.tvAge);
        TextView tvLike = holder.getView(R.id.tvLike);
        TextView btnSelect = holder.getView(R.id.btnSelect);

        Glide.with(getContext())
                .load(user.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        holder.setText(R.id.tvName, user.getNickName());
        // 用户vip标识
        QueryRightsBean.DataBean vipData = user.getVipData();
        // The badge shows if any of the four flags is set. The checks run in a fixed order and
        // later matches overwrite the image, so with both vip and annual svip set the annual svip
        // image wins.
        if (vipData != null && (vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            ivVipSign.setVisibility(View.VISIBLE);
            if (vipData.isVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30);
            }
            if (vipData.isSvipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30);
            }
            if (vipData.isAnnualVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30year);
            }
            if (vipData.isAnnualSVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30year);
            }
        } else {
            ivVipSign.setVisibility(View.GONE);
        }

        //用户评分标识
        if (vipData != null && !TextUtils.isEmpty(vipData.getAuthType())) {
            ivScoreSign.setVisibility(View.VISIBLE);
            if (vipData.getAuthType().equals("high_quality_dom")) {
                ivScoreSign.setImageResource(R.mipmap.dom26);
            } else {
                ivScoreSign.setImageResource(R.mipmap.sado26);
            }
        } else {
            ivScoreSign.setVisibility(View.GONE);

        }

        //性别
        String sex = user.getSex();
        // Only the exact value 男 gives the male icon and 选他. Any other non-empty sex gives the
        // female icon and 选她. An empty sex hides the icon with INVISIBLE, so its space is kept.
        if (TextUtils.isEmpty(sex)) {
            ivSex.setVisibility(View.INVISIBLE);
            btnSelect.setText("选TA");
        } else {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
            btnSelect.setText(sex.equals("男") ? "选他" : "选她");
        }
        tvAge.setVisibility(View.VISIBLE);
        // Age text falls back in this order: the age field, then full years since the birthday,
        // then the sex string, then 保密. LocalDate.parse needs an ISO yyyy-MM-dd birthday and
        // throws DateTimeParseException otherwise. A birthday one day short of its 24th
        // anniversary gives 23.
        if (!TextUtils.isEmpty(user.getAge())) {
            tvAge.setText(user.getAge() + "");
        } else if (!TextUtils.isEmpty(user.getBirthday())) {
            LocalDate birthDate = LocalDate.parse(user.getBirthday());
            LocalDate nowDate = LocalDate.now();
            int age = Period.between(birthDate, nowDate).getYears();
            // Period already gives full years, so that value is shown as is.
            int plusYear = age;
            tvAge.setText(plusYear + "");
        } else if (!TextUtils.isEmpty(user.getSex())) {
            tvAge.setText(user.getSex());
        } else {
            tvAge.setText("保密");
        }

        //取向情感
        String sexOrientation = TextUtils.isEmpty(user.getSexualOrientation())?"无":user.getSexualOrientation();
        String emotionAttitude = TextUtils.isEmpty(user.getEmotionAttitude()) ? "无" : user.getEmotionAttitude();
        tvLike.setText(" / " + sexOrientation + " / " + emotionAttitude.replaceAll("主流情趣","主流"));

    }
}
