/*
 * Binds each HomeSpeedBean into an item_speed_cp row of a speed-match feed. Each row shows an
 * avatar, nickname, sex icon, membership and auth badges, relative post time, a cover image, up to
 * three tag labels, a slash-joined profile summary line and an optional self-introduction. convert
 * runs once per bound row and hands the two badges to showVip. Every optional view is explicitly
 * shown, hidden or cleared on both branches, because a recycled holder keeps whatever state the
 * previous item left on it.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedCpAdapter extends BaseQuickAdapter<HomeSpeedBean, BaseViewHolder> {

    public SpeedCpAdapter() {
        super(R.layout.item_speed_cp);
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeSpeedBean item) {
       //头像
        ShapeableImageView ivHead = holder.getView(R.id.iv_avatar);
        Glide.with(getContext()).load(item.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);

        //昵称
        holder.setText(R.id.tvName, item.getNickName());
        //iv_sex
        ImageView ivSex = holder.getView(R.id.iv_sex);
        // An empty or null sex hides the icon with INVISIBLE rather than GONE, so the icon still
        // reserves its space. Any non-empty value other than the literal "男" gets the female icon.
        String sex = item.getSex();
        if (TextUtils.isEmpty(sex)) {
            ivSex.setVisibility(View.INVISIBLE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            boolean isMale = sex.equals("男");
            ivSex.setImageResource(isMale ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }

        showVip(item.getVipData(), holder.getView(R.id.ivVipSign), holder.getView(R.id.ivScoreSign));

        //时间
        holder.setText(R.id.tvTime, DateUtil.timeAgo(item.createTime));

        ImageView ivHead2 = holder.getView(R.id.ivHead);

        // Only the first comma-separated URL is shown. When imageUrls is empty, ivHead2 is
        // cleared.
        if (!TextUtils.isEmpty(item.imageUrls)) {
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(item.imageUrls.split(",")));
            Glide.with(getContext()).load(list.get(0))
                    .placeholder(R.mipmap.head_demo)
                    .into(ivHead2);
        } else {
            Glide.with(getContext()).clear(ivHead2);
            ivHead2.setImageDrawable(null);
        }
        // Each of the three labels shows only the first comma-separated token of its field, so
        // "a,b,c" displays "a". A label is GONE when its field is empty.
        if (!TextUtils.isEmpty(item.expectedWayOfGetAlong)) {
            holder.getView(R.id.label1).setVisibility(View.VISIBLE);
            holder.setText(R.id.label1, item.expectedWayOfGetAlong.split(",")[0]);
        } else {
            holder.getView(R.id.label1).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.expectedCpType)) {
           holder.getView(R.id.label2).setVisibility(View.VISIBLE);
            holder.setText(R.id.label2, item.expectedCpType.split(",")[0]);
        } else {
            holder.getView(R.id.label2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.personalityStyle)) {
          holder.getView(R.id.label3).setVisibility(View.VISIBLE);
            holder.setText(R.id.label3, item.personalityStyle.split(",")[0]);
        } else {
            holder.getView(R.id.label3).setVisibility(View.GONE);
        }

        // Builds "province / age / orientation / emotion" and substitutes "未知" for each empty text
        // field; age is appended as is. For example, an empty province, age 25, orientation "X"
        // and an empty emotion give "未知 / 25 / X / 未知 " with a trailing space.
        String text;
        if (!TextUtils.isEmpty(item.province)) {
            text = item.province + " / ";
        } else {
            text = "未知 / ";
        }
        text = text + item.age + " / ";
        if (!TextUtils.isEmpty(item.sexualOrientation)) {
            text = text + item.sexualOrientation + " / ";
        } else {
            text = text + "未知" + " / ";
        }
        if (!TextUtils.isEmpty(item.emotionStatus)) {
            text = text + item.emotionStatus;
        } else {
            text = text + "未知" + " ";
        }

        holder.setText(R.id.tvLike, text);
        if (!TextUtils.isEmpty(item.selfIntroduction)) {
            holder.getView(R.id.tvContent).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvContent, item.selfIntroduction);
        } else {
            holder.getView(R.id.tvContent).setVisibility(View.GONE);
        }
    }

    /**
     * The membership badge is visible when any of the four flags is set. The checks run in order
     * and each later match overwrites the image, so annual SVIP wins over annual VIP, which wins
     * over SVIP, which wins over VIP. For example, vipFlag and annualSVipFlag both true end on
     * svip30year.
     */
    private void showVip(QueryRightsBean.DataBean vipBean, ImageView ivVip, ImageView authImg) {
        if (vipBean != null && (vipBean.isVipFlag() || vipBean.isAnnualVipFlag() || vipBean.isSvipFlag() || vipBean.isAnnualSVipFlag())) {
            ivVip.setVisibility(View.VISIBLE);
            if (vipBean.isVipFlag()) {
                ivVip.setImageResource(R.mipmap.vip30);
            }
            if (vipBean.isSvipFlag()) {
                ivVip.setImageResource(R.mipmap.svip30);
            }
            if (vipBean.isAnnualVipFlag()) {
                ivVip.setImageResource(R.mipmap.vip30year);
            }
            if (vipBean.isAnnualSVipFlag()) {
                ivVip.setImageResource(R.mipmap.svip30year);
            }

        } else {
            ivVip.setVisibility(View.GONE);
        }

        // A null bean or an empty authType hides the second badge. "high_quality_dom" shows dom26,
        // and every other non-empty value shows sado26.
        if (vipBean != null && !TextUtils.isEmpty(vipBean.getAuthType())) {

            authImg.setVisibility(View.VISIBLE);
            if (vipBean.getAuthType().equals("high_quality_dom")) {
                authImg.setImageResource(R.mipmap.dom26);
            } else {
                authImg.setImageResource(R.mipmap.sado26);
            }
        } else {
            authImg.setVisibility(View.GONE);
        }
    }
}
