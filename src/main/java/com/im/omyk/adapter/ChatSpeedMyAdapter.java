/*
 * Lists the current user's quick-match entries, drawing each row in one of two layouts chosen by
 * status. Status 1 shows the matched card with both avatars and a joined name, using UserCache for
 * the user's side. Any other status shows the candidate's card: VIP and auth badges, a
 * location/orientation/emotion line, a gender icon, three first-value labels and a self
 * introduction. showVip maps the rights data to the two badge images.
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
import com.im.omyk.cache.UserCache;
import com.im.omyk.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

public class ChatSpeedMyAdapter extends BaseQuickAdapter<HomeSpeedBean, BaseViewHolder> {
    public ChatSpeedMyAdapter() {
        super(R.layout.item_chat_my_speed);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HomeSpeedBean item) {
        View rSuccessful = baseViewHolder.getView(R.id.rSuccessful);
        View rlSpeed = baseViewHolder.getView(R.id.rlSpeed);
        ShapeableImageView ivHead = baseViewHolder.getView(R.id.ivHead);
        ShapeableImageView ivHead2 = baseViewHolder.getView(R.id.ivHead2);
        ShapeableImageView ivHead3 = baseViewHolder.getView(R.id.ivHead3);
        // Only status 1 counts as matched; every other value, including 0, falls to the candidate
        // card. Each branch hides the other container so a recycled row switches cleanly.
        if(item.getStatus()==1) {
            // 速配成功
            rSuccessful.setVisibility(View.VISIBLE);
            rlSpeed.setVisibility(View.GONE);
            Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
            // The second avatar and the first half of the name come from the logged-in user in
            // UserCache, not from the item, so UserCache.getUserBean() must be set before this
            // list binds.
            Glide.with(getContext()).load(UserCache.getUserBean().getProfile()).placeholder(R.mipmap.head_demo).into(ivHead2);

            // Names are joined with '&' with the current user first: a user "A" matched with "B"
            // reads "A&B".
            baseViewHolder.setText(R.id.tvName, UserCache.getUserBean().getNickName()+"&"+item.getNickName());
            // createTime is read directly as a field and shown as relative time via
            // DateUtil.timeAgo, as in the other branch.
            baseViewHolder.setText(R.id.tvTime, DateUtil.timeAgo(item.createTime));
        }
        else {
            // 尚未速配成功
            rSuccessful.setVisibility(View.GONE);
            rlSpeed.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead3);
            baseViewHolder.setText(R.id.tvName1,item.getNickName());

            // VIP 权限
            showVip(item.getVipData(),
                    (ImageView)baseViewHolder.getView(R.id.ivVipSign),
                    (ImageView)baseViewHolder.getView(R.id.ivScoreSign));

            baseViewHolder.setText(R.id.tvTime1,DateUtil.timeAgo(item.createTime));

            // The tag line always has three slots joined by " / ", and each empty slot becomes 未知.
            // Province "P", an empty orientation and emotion "E" give "P / 未知 / E".
            String addTag = "未知 / ";
            if(!TextUtils.isEmpty(item.province)) {
                addTag = item.province+" / ";
            }
            if(!TextUtils.isEmpty(item.sexualOrientation)) {
                addTag = addTag+item.sexualOrientation+" / ";
            } else addTag = addTag+"未知 / ";
            if(!TextUtils.isEmpty(item.emotionStatus)) {
                addTag = addTag+item.emotionStatus;
            } else addTag = addTag+"未知 ";
            baseViewHolder.setText(R.id.tvLike,addTag);

            // 性别
            ImageView genderIv = baseViewHolder.getView(R.id.iv_sex);
            // An empty sex hides the icon with INVISIBLE, which keeps its space. Any non-empty
            // value other than 男 gets the female icon.
            String sex = item.getSex();
            if(TextUtils.isEmpty(sex)){
                // 空则隐藏
                genderIv.setVisibility(View.INVISIBLE);
            }else {
                genderIv.setVisibility(View.VISIBLE);
                genderIv.setImageResource(sex.equals("男")?R.mipmap.ic_male_new:R.mipmap.ic_female_new);
            }
            // Each of the three label slots shows only the first comma-separated value, so "x,y,z"
            // shows "x". An empty field hides its label with GONE.
            if(!TextUtils.isEmpty(item.expectedWayOfGetAlong)) {
                String[] split = item.expectedWayOfGetAlong.split(",");
                baseViewHolder.getView(R.id.label1).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.label1,split[0]);
            }else {
                baseViewHolder.getView(R.id.label1).setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(item.expectedCpType)) {
                String[] split = item.expectedCpType.split(",");
                baseViewHolder.getView(R.id.label2).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.label2,split[0]);
            }else {
                baseViewHolder.getView(R.id.label2).setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(item.personalityStyle)) {
                String[] split = item.personalityStyle.split(",");
                baseViewHolder.getView(R.id.label3).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.label3,split[0]);
            }else {
                baseViewHolder.getView(R.id.label3).setVisibility(View.GONE);
            }
            // The introduction view collapses entirely when the text is empty, rather than showing
            // a blank line.
            if(!TextUtils.isEmpty(item.selfIntroduction)) {
                baseViewHolder.getView(R.id.tvContent).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tvContent,item.selfIntroduction);
            }else {
                baseViewHolder.getView(R.id.tvContent).setVisibility(View.GONE);
            }

        }

    }

    // 显示会员权益标志
    private void showVip(QueryRightsBean.DataBean vipData,ImageView ivVipSign,ImageView ivScoreSign){
        // Any of the four flags shows the VIP badge. Later checks overwrite the image, so annual
        // SVIP wins over annual VIP, which wins over SVIP, which wins over VIP: VIP plus annual
        // VIP shows vip30year.
        if(vipData!=null&&(vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            // 显示VIP
            ivVipSign.setVisibility(View.VISIBLE);
            if(vipData.isVipFlag()) ivVipSign.setImageResource(R.mipmap.vip30);
            if(vipData.isSvipFlag()) ivVipSign.setImageResource(R.mipmap.svip30);
            if(vipData.isAnnualVipFlag()) ivVipSign.setImageResource(R.mipmap.vip30year);
            if(vipData.isAnnualSVipFlag()) ivVipSign.setImageResource(R.mipmap.svip30year);
        }else {
            // 隐藏VIP
            ivVipSign.setVisibility(View.GONE);
        }

        // The auth badge does not depend on VIP. Any non-empty authType shows it, with
        // "high_quality_dom" mapped to the dom image and every other value to the sado image.
        if(vipData!=null && !TextUtils.isEmpty(vipData.getAuthType())){
            ivScoreSign.setVisibility(View.VISIBLE);
            if(vipData.getAuthType().equals("high_quality_dom")){
                ivScoreSign.setImageResource(R.mipmap.dom26);
            }else {
                ivScoreSign.setImageResource(R.mipmap.sado26);
            }
        }else {
            // 隐藏认证
            ivScoreSign.setVisibility(View.GONE);
        }
    }
}
