/*
 * Renders a selectable list of friends, each row with avatar, nickname, a check icon, VIP and
 * identity badges, sex icon, age and a preference line. The check icon only mirrors the item's
 * isCheck flag; changing that flag and redrawing happen outside this adapter.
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
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.bean.QueryRightsBean;

public class TaskUserListAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {
    public TaskUserListAdapter() {
        super(R.layout.item_task_user_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendListBean.DataBean item) {
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        ImageView ivScoreSign = holder.getView(R.id.ivScoreSign);
        ImageView ivSelect = holder.getView(R.id.ivSelect);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        TextView tvAge = holder.getView(R.id.tvAge);
        TextView tvLike = holder.getView(R.id.tvLike);

        Glide.with(getContext())
                .load(item.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);

        holder.setText(R.id.tvName,item.getNickName());


        QueryRightsBean.DataBean rightsBean = item.getVipData();

        ivSelect.setImageResource(item.isCheck() ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no);

        if (rightsBean == null) {
            ivVipSign.setVisibility(View.GONE);
        } else {
            // Any of the four flags shows the badge. The ifs below run in order and each later
            // match overwrites the image, so the priority is annual SVIP, annual VIP, SVIP, then
            // VIP; for example, VIP plus SVIP shows svip30.
            boolean isShowVipSign = rightsBean.isVipFlag() || rightsBean.isAnnualVipFlag() || rightsBean.isSvipFlag() || rightsBean.isAnnualSVipFlag();

            if (isShowVipSign) {
                ivVipSign.setVisibility(View.VISIBLE);
                if (rightsBean.isVipFlag()) {
                    ivVipSign.setImageResource(R.mipmap.vip30);
                }
                //月度SVIP
                if (rightsBean.isSvipFlag()) {
                    ivVipSign.setImageResource(R.mipmap.svip30);
                }
                //年度VIP
                if (rightsBean.isAnnualVipFlag()) {
                    ivVipSign.setImageResource(R.mipmap.vip30year);
                }
                //年度SVIP
                if (rightsBean.isAnnualSVipFlag()) {
                    ivVipSign.setImageResource(R.mipmap.svip30year);
                }
            } else {
                ivVipSign.setVisibility(View.GONE);
            }
        }

        //积分身份
        if (rightsBean == null || TextUtils.isEmpty(rightsBean.getAuthType())) {
            ivScoreSign.setVisibility(View.GONE);
        } else {
            ivScoreSign.setVisibility(View.VISIBLE);
            if (rightsBean.getAuthType().equals("high_quality_dom")) {
                ivScoreSign.setImageResource(R.mipmap.dom26);
            } else {
                ivScoreSign.setImageResource(R.mipmap.sado26);
            }
        }

        String sexStr = item.getSex();
        if (TextUtils.isEmpty(sexStr)) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            ivSex.setVisibility(View.INVISIBLE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            // Only the exact string "男" selects the male icon; any other non-empty value shows the
            // female icon.
            ivSex.setImageResource(sexStr.equals("男") ? R.mipmap.ic_male_new : R.mipmap.ic_female_new);
        }

        tvAge.setVisibility(View.VISIBLE);
        // Age shows only if it parses to a positive int; for example, "0" becomes "未知". A
        // non-numeric age throws NumberFormatException.
        tvAge.setText(!TextUtils.isEmpty(item.getAge()) && (Integer.parseInt(item.getAge()) > 0) ? item.getAge() : "未知");
        String relation = item.getSexualOrientation();
        relation = TextUtils.isEmpty(relation) ? "无" : relation;
        String attitude = item.getEmotionAttitude();
        attitude = TextUtils.isEmpty(attitude) ? "无" : attitude;
        // The long label "主流情趣" is shortened to "主流"; for example, an empty orientation with that
        // attitude gives " / 无 / 主流".
        attitude = attitude.replaceAll("主流情趣", "主流");
        tvLike.setText(" / " + relation + " / " + attitude);
    }
}
