/*
 * Lists blocked users. Each FriendListBean row shows the avatar, a display name, and age and
 * preference views filled by ViewUtils.setAgeLike.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {

    public BlackListAdapter(List<FriendListBean.DataBean> data) {
        super(R.layout.item_black_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FriendListBean.DataBean item) {
        ShapeableImageView ivHead = baseViewHolder.getView(R.id.ivHead);
        ShapeTextView tvAge = baseViewHolder.getView(R.id.tvAge);
        TextView tvLike = baseViewHolder.getView(R.id.tvLike);

        // The head_demo placeholder is shown while the profile image loads, and whenever the load
        // yields nothing.
        Glide.with(ivHead.getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivHead);
        // A non-empty remark takes precedence over the nickname, so a user given a remark is
        // listed under that remark.
        if (TextUtils.isEmpty(item.getRemark())) {
            baseViewHolder.setText(R.id.tvNickName, item.getNickName());
        } else {
            baseViewHolder.setText(R.id.tvNickName, item.getRemark());
        }

        // The raw sex, birthday, sexual orientation and emotion attitude values are passed
        // unchanged, together with the age and like views. Formatting them is left to ViewUtils.
        ViewUtils.setAgeLike(tvAge,tvLike,item.getSex(),
                item.getBirthday(),
                item.getSexualOrientation(),item.getEmotionAttitude());
    }
}
