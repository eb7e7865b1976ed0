/*
 * Binds one friend entry per row. The avatar loads through Glide with a placeholder, and the shown
 * name prefers the remark over the nickname. Age and preference text are delegated to
 * ViewUtils.setAgeLike, and the province fills the distance label. An online label and dot colour
 * are derived from the online data, and the follow button is hidden on each bind.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.FriendListBean;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class FriendItemToFriendAdapter extends BaseQuickAdapter<FriendListBean.DataBean, BaseViewHolder> {
    public FriendItemToFriendAdapter(List<FriendListBean.DataBean> data) {
        super(R.layout.item_friend_item_for_friend, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, FriendListBean.DataBean item) {

        ShapeableImageView imgHead = (ShapeableImageView) holder.getView(R.id.ivHead);
        ShapeTextView tvAge = (ShapeTextView) holder.getView(R.id.tvAge);
        TextView tvLike = (TextView) holder.getView(R.id.tvLike);

        Glide.with(imgHead.getContext())
                .load(item.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(imgHead);

        // TextUtils.isEmpty treats null and "" alike, so an empty remark never replaces the
        // nickname.
        if (TextUtils.isEmpty(item.getRemark())) {
            holder.setText(R.id.tvNickName, item.getNickName());
        } else {
            holder.setText(R.id.tvNickName, item.getRemark());
        }
        //年龄性别取向情感观念
        ViewUtils.setAgeLike(tvAge, tvLike, item.getSex(), item.getBirthday(), item.getSexualOrientation(), item.getEmotionAttitude());

        holder.setText(R.id.tvDistance, item.getProvince());

        ShapeImageView ivPoint = (ShapeImageView) holder.getView(R.id.ivPoint);
        // When online data exists and its status flag is true, the 保密 label with the offline dot
        // colour is shown whatever the online value says. Otherwise, including when online data is
        // null, only an exact "1" from getOnline shows 当前在线 with the online colour, and any other
        // value shows 离线.
        if (item.getOnlineData() != null) {
            if (item.getOnlineData().isStatus()) {
                //保密
                holder.setText(R.id.tvOnline, "保密");
                ivPoint.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#B2B2B2")).intoBackground();
            } else {
                if (item.getOnline().equals("1")) {
                    holder.setText(R.id.tvOnline, "当前在线");
                    ivPoint.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#73F0C6")).intoBackground();
                } else {
                    try {
                        holder.setText(R.id.tvOnline, "离线");
                        ivPoint.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#B2B2B2")).intoBackground();
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        } else {
            if (item.getOnline().equals("1")) {
                holder.setText(R.id.tvOnline, "当前在线");
                ivPoint.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#73F0C6")).intoBackground();
            } else {
                try {
                    holder.setText(R.id.tvOnline, "离线");
                    ivPoint.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#B2B2B2")).intoBackground();
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
        }

        // Set on every bind, so a recycled row never brings back the follow button.
        holder.setVisible(R.id.tvFollow, false);


    }
}
