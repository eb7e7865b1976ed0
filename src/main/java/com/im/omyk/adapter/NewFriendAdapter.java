/*
 * Binds each friend application to a row that holds two alternative cards, a plain one and a gift
 * one, plus a shared action button and a cancel area. Both cards get the same avatar, nickname,
 * age and like labels, description and relative time. Afterwards exactly one card is made visible.
 * The status string decides the action button's text, colors, corner radius and enabled state, and
 * whether the cancel area shows. The xsg flag, the status and the goods id together pick the card.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.ApplyListBean;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<ApplyListBean.DataBean, BaseViewHolder> {
    public NewFriendAdapter(List<ApplyListBean.DataBean> data) {
        super(R.layout.item_new_friend, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ApplyListBean.DataBean item) {
        // Both card containers are fetched here because each bind sets one VISIBLE and the other
        // GONE. A recycled row would otherwise keep the card chosen for its previous item.
        ShapeRelativeLayout rlNoGift = holder.getView(R.id.rlNoGift);
        ShapeRelativeLayout rlHaveGift = holder.getView(R.id.rlHaveGift);
        ShapeRelativeLayout rlCancel = holder.getView(R.id.rlCancel);
        ShapeableImageView ivHead = holder.getView(R.id.ivHead);
        ShapeableImageView ivHeadGift = holder.getView(R.id.ivHeadGift);
        ImageView ivVipSignNo = holder.getView(R.id.ivVipSignNo);
        ImageView ivScoreSignNo = holder.getView(R.id.ivScoreSignNo);
        ImageView ivHeadScoreSignNo = holder.getView(R.id.ivHeadScoreSignNo);
        ImageView ivAuthTypeNo = holder.getView(R.id.ivAuthTypeNo);
        ImageView ivVipSignHave = holder.getView(R.id.ivVipSignHave);
        ImageView ivScoreSignHave = holder.getView(R.id.ivScoreSignHave);
        ImageView ivHeadScoreSignHave = holder.getView(R.id.ivHeadScoreSignHave);
        ImageView ivAuthTypeHave = holder.getView(R.id.ivAuthTypeHave);
        // The avatar goes into both cards' image views since either card may end up shown. The
        // placeholder fills the view until the image loads.
        Glide.with(ivHead.getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        Glide.with(ivHeadGift.getContext())
                .load(item.getUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHeadGift);
        holder.setText(R.id.tvNickName,item.getNickName());
        holder.setText(R.id.tvNickNameGift,item.getNickName());

        // Each card has its own age and like text views, so the helper runs once per card with
        // identical item data.
        ViewUtils.setAgeLikeToAge(holder.getView(R.id.tvAge), holder.getView(R.id.tvLike), item.getSex(), item.getAge(), item.getSexualOrientation(), item.getEmotionAttitude());
        ViewUtils.setAgeLikeToAge(holder.getView(R.id.tvAgeGift), holder.getView(R.id.tvLikeGift), item.getSex(), item.getAge(), item.getSexualOrientation(), item.getEmotionAttitude());
        holder.setText(R.id.tvText,item.getApplyDescription());
        holder.setText(R.id.tvTextGift,item.getApplyDescription());
        ShapeTextView tvSend = holder.getView(R.id.tvSend);
        // getStatus() must be non-null because equals is called on it. Every branch sets text,
        // color, background, radius, enabled state and cancel visibility, so no value is left over
        // from a recycled row. Only the "0" branch uses a raw radius of 80 px; the other two
        // convert 6 dp to pixels with SizeUtils.
        if (item.getStatus().equals("0")) {//待通过
            tvSend.setText("通过");
            tvSend.setTextColor(Color.parseColor("#3F8BFD"));
            tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#E3EEFF")).intoBackground();
            tvSend.getShapeDrawableBuilder().setRadius(80).intoBackground();
            tvSend.setEnabled(true);
            // The cancel area is visible only while the status is "0"; both other branches hide
            // it.
            rlCancel.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("1")) {//已通过
            tvSend.setText("已通过");
            tvSend.setTextColor(Color.parseColor("#3F8BFD"));
            tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#E3EEFF")).intoBackground();
            tvSend.getShapeDrawableBuilder().setRadius(SizeUtils.dp2px(6)).intoBackground();
            tvSend.setEnabled(false);
            rlCancel.setVisibility(View.GONE);
        } else {//已拒绝
            // Any status other than "0" or "1" lands here, so "2" or an unexpected value both get
            // this red, disabled look.
            tvSend.setText("已拒绝");
            tvSend.setTextColor(Color.parseColor("#EB5757"));
            tvSend.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFE4E8")).intoBackground();
            tvSend.getShapeDrawableBuilder().setRadius(SizeUtils.dp2px(6)).intoBackground();
            tvSend.setEnabled(false);
            rlCancel.setVisibility(View.GONE);
        }

        // The call sits in a try block so a failing time string cannot stop the card selection
        // below. On failure both time views are cleared.
        try {
            holder.setText(R.id.tvTime,TimeDifferenceCalculator.calculateTimeDifference(item.getCreateTimeStr()));
            holder.setText(R.id.tvTimeGift,TimeDifferenceCalculator.calculateTimeDifference(item.getCreateTimeStr()));
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvTime, "");
            holder.setText(R.id.tvTimeGift, "");
        }

        // Card choice works like this: if xsg is true, the plain card shows whatever the status
        // is. Otherwise status "0" with a non-empty goods id shows the gift card, and every other
        // case shows the plain card. For example, xsg false, status "0" and appGoodsId "12" show
        // the gift card with its icon and goods name.
        if (item.isXsg()){
            rlNoGift.setVisibility(View.VISIBLE);
            rlHaveGift.setVisibility(View.GONE);
            // setVipSign receives the badge views and container of whichever card is being shown,
            // so badges are only set on the visible card.
            ViewUtils.setVipSign(ivVipSignNo,ivScoreSignNo,ivHeadScoreSignNo,rlNoGift,ivAuthTypeNo,item.getVipData());
        }else {
            if (item.getStatus().equals("0")){//待通过
                // TextUtils.isEmpty treats both null and "" as no goods id, which sends the item
                // to the plain card.
                if (TextUtils.isEmpty(item.getAppGoodsId())){
                    rlNoGift.setVisibility(View.VISIBLE);
                    rlHaveGift.setVisibility(View.GONE);
                    ViewUtils.setVipSign(ivVipSignNo,ivScoreSignNo,ivHeadScoreSignNo,rlNoGift,ivAuthTypeNo,item.getVipData());
                }else {
                    rlNoGift.setVisibility(View.GONE);
                    rlHaveGift.setVisibility(View.VISIBLE);
                    ImageView ivGift = holder.getView(R.id.ivGift);
                    Glide.with(ivGift.getContext())
                            .load(item.getIconUrl())
                            .into(ivGift);
                    holder.setText(R.id.tvName,item.getGoodsName());
                    // The gift card's own badge views are passed here, not the plain card's.
                    ViewUtils.setVipSign(ivVipSignHave,ivScoreSignHave,ivHeadScoreSignHave,rlHaveGift,ivAuthTypeHave,item.getVipData());
                }
            }else {
                rlNoGift.setVisibility(View.VISIBLE);
                rlHaveGift.setVisibility(View.GONE);
                ViewUtils.setVipSign(ivVipSignNo,ivScoreSignNo,ivHeadScoreSignNo,rlNoGift,ivAuthTypeNo,item.getVipData());
            }
        }
    }
}
