/*
 * Shows invited users as rows in three states: a pending invite when the record has no id, an
 * unscored user with a countdown when markFlag is "0", and a scored user otherwise. Visibility is
 * set through BaseViewHolder.setGone, where true hides a view and false shows it.
 */
package com.im.omyk.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.RecordBean;
import com.im.omyk.utils.DateUtil;

public class UserScoreInviteUserAdapter extends BaseQuickAdapter<RecordBean.DataBean.AcceptInviteUserListBean, BaseViewHolder> {

    /**
     * initView reassigns this on every convert, so it always points at the row currently being
     * bound.
     */
    ShapeableImageView ivUserHead;

    public UserScoreInviteUserAdapter() {
        super(R.layout.item_user_score_invite_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.DataBean.AcceptInviteUserListBean item) {
        initView(helper);
        // A null id marks a pending invite: the default avatar shows, tvType shows with the
        // pending text, and the change and check icons are hidden.
        if (item.getId() == null) {
            ivUserHead.setImageResource(R.mipmap.head_demo);
            helper.setGone(R.id.rlType, false);
            helper.setGone(R.id.ivChange, true);
            helper.setGone(R.id.ivYes, true);
            helper.setGone(R.id.tvType, false);
            helper.setText(R.id.tvType, "邀请中...");
            helper.setText(R.id.tvTime, "邀请中");
        } else {
            Glide.with(getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivUserHead);
            if (item.getMarkFlag().equals("0")) {
                // When isChange is set, rlType shows with the ivChange icon in place of tvType;
                // otherwise the whole rlType block is hidden.
                if (item.isChange()) {
                    helper.setGone(R.id.rlType, false);
                    helper.setGone(R.id.tvType, true);
                    helper.setGone(R.id.ivChange, false);
                } else {
                    helper.setGone(R.id.rlType, true);
                }

                helper.setGone(R.id.ivYes, true);
                // remainingTime is divided by 1000 before formatDateTime4, so 5400000 becomes
                // 5400; zero or a negative value shows a fixed 00:00:00.
                if (item.getRemainingTime() <= 0) {
                    helper.setText(R.id.tvTime, "00:00:00");
                } else {
                    helper.setText(R.id.tvTime, DateUtil.formatDateTime4(item.getRemainingTime() / 1000L));
                }
            } else {
                helper.setGone(R.id.rlType, true);
                helper.setGone(R.id.ivYes, false);
                helper.setText(R.id.tvTime, "已评分");
            }
        }
    }

    private void initView(BaseViewHolder helper) {
        ivUserHead = helper.findView(R.id.ivUserHead);
    }
}
