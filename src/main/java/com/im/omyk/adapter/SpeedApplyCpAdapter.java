/*
 * Binds CP applications from ApplyCommonBean to item_speed_cp_apply rows: avatar, name, relative
 * time, a sex icon, VIP and auth badges, and a status line. convert hands the item's vipData and
 * both badge views to showVip, which decides the visibility and icon of each.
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
import com.im.omyk.bean.ApplyCommonBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.DateUtil;

/**
 * @Description: 加速的申请列表
 */
public class SpeedApplyCpAdapter extends BaseQuickAdapter<ApplyCommonBean, BaseViewHolder> {

    public SpeedApplyCpAdapter() {
        super(R.layout.item_speed_cp_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyCommonBean item) {
        ShapeableImageView ivAvatar = helper.getView(R.id.iv_avatar);
        Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivAvatar);
        helper.setText(R.id.tvTime, DateUtil.timeAgo(item.createTime));
        helper.setText(R.id.tvName, item.getNickName());
        ImageView ivSex = helper.getView(R.id.iv_sex);
        String sex = item.getSex();
        // A null or empty sex hides the icon with INVISIBLE, which keeps its space; "男" shows the
        // male icon, and any other non-empty value shows the female icon.
        if (TextUtils.isEmpty(sex)) {
            ivSex.setVisibility(View.INVISIBLE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(sex.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }

        showVip(item.getVipData(), helper.getView(R.id.ivVipSign), helper.getView(R.id.ivScoreSign));

        int status = item.getStatus();
        // Status codes 0 to 3 map to the applying, accepted, rejected and already-bound texts; any
        // other value leaves tvStatus untouched.
        switch (status) {
            case 0:
                helper.setText(R.id.tvStatus, "正在申请中...");
                break;
            case 1:
                helper.setText(R.id.tvStatus, "通过了您的申请");
                break;
            case 2:
                helper.setText(R.id.tvStatus, "拒绝了您的申请");
                break;
            case 3:
                helper.setText(R.id.tvStatus, "对方已绑定CP");
                break;
        }

    }

    /**
     * Later flags overwrite earlier icons, so annual SVIP beats annual VIP, which beats SVIP,
     * which beats VIP; with no vipData or no flag set, the badge is hidden.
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
            // Only "high_quality_dom" gives dom26; every other non-empty authType gives sado26.
            if (vipData.getAuthType().equals("high_quality_dom")) {
                ivSign.setImageResource(R.mipmap.dom26);
            } else {
                ivSign.setImageResource(R.mipmap.sado26);
            }
        }
    }

}
