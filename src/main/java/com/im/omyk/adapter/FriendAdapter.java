/*
 * Binds friends to selectable rows, each with an avatar, a display name and a check icon taken
 * from the item's check flag.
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
import com.im.omyk.bean.FriendListBean;

public class FriendAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {

    public FriendAdapter() {
        super(R.layout.item_user_firend);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FriendListBean.DataBean item) {
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);

        Glide.with(ivHead.getContext())
                .load(item.getProfile())// 加载头像
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);

        // The remark is shown when it is non-empty, and the nickname otherwise; in both branches
        // the name view is made visible.
        if (!TextUtils.isEmpty(item.getRemark())) {
            helper.getView(R.id.tvNickName).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvNickName, item.getRemark());
        } else {
            helper.getView(R.id.tvNickName).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvNickName, item.getNickName());
        }
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // The icon follows item.isCheck() only, so toggling a selection takes a flag change
        // followed by a row refresh.
        ivCheck.setImageResource(item.isCheck() ? R.mipmap.ic_select_yes : R.mipmap.ic_select_no2);
    }
}
