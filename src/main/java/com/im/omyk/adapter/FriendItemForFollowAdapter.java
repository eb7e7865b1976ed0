/*
 * Binds followed users to the same row layout that the fans list uses, with the same online text
 * logic and VIP badges. The online text is picked in order: the privacy flag, then the online
 * field, then a relative time built from the last online time. It differs from the fans adapter in
 * the follow icon used for a one-way follow.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.InterestListBean;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class FriendItemForFollowAdapter extends BaseQuickAdapter<InterestListBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor; it decides whether the follow button is visible on every row.
     */
    boolean isMine = false;

    public FriendItemForFollowAdapter(List<InterestListBean.DataBean> data, boolean isMine) {
        super(R.layout.item_friend_item, data);
        this.isMine = isMine;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, InterestListBean.DataBean item) {
        InterestListBean.DataBean bean = item;
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        ShapeTextView mTvAge = helper.getView(R.id.tvAge);
        ImageView mIvVipSign = helper.getView(R.id.ivVipSign);
        ImageView mIvScoreSign = helper.getView(R.id.ivScoreSign);
        TextView mTvFollow = helper.getView(R.id.tvFollow);
        TextView mTvLike = helper.getView(R.id.tvLike);

        Glide.with(ivHead.getContext())
                .load(bean.getUserProfile())// 加载头像
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);

        helper.setText(R.id.tvName, bean.getNickName());

        ViewUtils.setAgeLike(mTvAge, mTvLike, bean.getSex(), bean.getBirthday(), bean.getSexualOrientation(), bean.getEmotionAttitude());

        helper.setText(R.id.tvDistance, bean.getProvince());

        // When online data is present, its status flag takes priority and shows "保密" (private)
        // with the online dot hidden. Without online data, only the online field and the last
        // online time are used.
        if (bean.getOnlineData() != null) {
            if (bean.getOnlineData().isStatus()) {
                helper.setText(R.id.tvOnline, "保密");
                helper.setGone(R.id.ivIsOnLine, true);
            } else if (bean.getOnline().equals("1")) {
                helper.setText(R.id.tvOnline, "当前在线");
                helper.setGone(R.id.ivIsOnLine, false);
            } else {
                try {
                    helper.setText(R.id.tvOnline, TimeDifferenceCalculator.calculateTimeDifference2(bean.getLastOnlineTimeStr()));
                    helper.setGone(R.id.ivIsOnLine, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tvOnline, "");
                    helper.setGone(R.id.ivIsOnLine, true);
                }
            }

        } else {
            if (bean.getOnline().equals("1")) {
                helper.setText(R.id.tvOnline, "当前在线");
                helper.setGone(R.id.ivIsOnLine, false);
            } else {
                // If the last-online time fails to parse, the error is logged, the text is cleared
                // and the dot is hidden.
                try {
                    helper.setText(R.id.tvOnline, TimeDifferenceCalculator.calculateTimeDifference2(bean.getLastOnlineTimeStr()));
                    helper.setGone(R.id.ivIsOnLine, true);
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.tvOnline, "");
                    helper.setGone(R.id.ivIsOnLine, true);
                }
            }
        }

        // An interestStatus of "1" gets the double-follow icon, and any other value gets the
        // followed icon, where the fans adapter uses the plain follow icon.
        if (bean.getInterestStatus().equals("1")) {
            mTvFollow.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_double_follow), null, null, null);
        } else {
            mTvFollow.setCompoundDrawablesWithIntrinsicBounds(getContext().getResources().getDrawable(R.mipmap.ic_followed), null, null, null);
        }

        // BaseViewHolder.setGone(id, true) hides the view, so the follow button shows only for the
        // user's own list.
        if (isMine) {
            helper.setGone(R.id.tvFollow, false);
        } else {
            helper.setGone(R.id.tvFollow, true);
        }

        // Only the VIP data is passed; the other three arguments are null for this row.
        ViewUtils.setVipSign(mIvVipSign, mIvScoreSign, null, null, null, bean.getVipData());
    }

}
