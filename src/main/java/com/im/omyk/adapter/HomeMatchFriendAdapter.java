/*
 * Binds a user from PageListBean to a match-friend card. The card shows an avatar with a
 * placeholder, the nickname, and an age tag drawn into tvTime by ViewUtils.setAgeLike. Its border
 * stroke color follows the user's sex value.
 */
package com.im.omyk.adapter;

import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.utils.ViewUtils;

public class HomeMatchFriendAdapter extends BaseQuickAdapter<PageListBean.DataBean, BaseViewHolder> {


    /**
     * No data list is passed here; rows come from whatever list is later given to the base
     * adapter.
     */
    public HomeMatchFriendAdapter() {
        super(R.layout.item_home_match_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageListBean.DataBean item) {
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        ShapeRelativeLayout rlTop = helper.getView(R.id.rlTop);
        ShapeTextView tvTime = helper.getView(R.id.tvTime);

        Glide.with(getContext())
                .load(item.getProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);

        helper.setText(R.id.tvName, item.getNickName());
        // Only the time view is passed; the second view is null, the birthday is passed as is and
        // the last two arguments are empty strings.
        ViewUtils.setAgeLike(tvTime, null, item.getSex(), item.getBirthday(), "", "");


        // border color depends on the user's sex
        if (item.getSex().equals("男")){
            rlTop.getShapeDrawableBuilder()
                    .setStrokeColor(Color.parseColor("#65b9ff"))
                    .intoBackground();
        } else{
            if (item.getSex().equals("女")){
                rlTop.getShapeDrawableBuilder()
                        .setStrokeColor(Color.parseColor("#ff5c90"))
                        .intoBackground();
            } else{
                // The chain compares exact strings in order, and the first equal value wins; each
                // branch sets only the stroke color.
                if (item.getSex().equals("CD")){
                    rlTop.getShapeDrawableBuilder()
                            .setStrokeColor(Color.parseColor("#16d300"))
                            .intoBackground();
                } else{
                    if (item.getSex().equals("MTF")){
                        rlTop.getShapeDrawableBuilder()
                                .setStrokeColor(Color.parseColor("#ffb30a"))
                                .intoBackground();
                    } else{
                        if (item.getSex().equals("FTM")){
                            rlTop.getShapeDrawableBuilder()
                                    .setStrokeColor(Color.parseColor("#d54aff"))
                                    .intoBackground();
                        } else{
                            // Any sex value other than the five literals checked above, such as an
                            // empty string, gets the #999999 stroke.
                            rlTop.getShapeDrawableBuilder()
                                    .setStrokeColor(Color.parseColor("#999999"))
                                    .intoBackground();
                        }
                    }
                }

            }
        }
    }


}
