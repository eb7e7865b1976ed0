/*
 * Binds each post to the item_home_dynamic row without author details. It shows the date part of
 * the publish time, an optional province, the text, the pictures, and the like and comment counts.
 * Text and pictures follow the same rules as HomeDynamic3Adapter. The text moves to tvTextHaveBg
 * when there are no pictures. One, two, three or four-plus images each fill their own fixed
 * layout, and the four-slot layout carries an overflow counter.
 */
package com.im.omyk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.PostPageListBean;

import java.util.List;

public class HomeDynamicAdapter extends BaseQuickAdapter<PostPageListBean.DataBean, BaseViewHolder> {


    private Context context;

    public HomeDynamicAdapter(List<PostPageListBean.DataBean> data, Context context) {
        // The item_home_dynamic layout is fixed; the list goes to the base adapter as its data.
        super(R.layout.item_home_dynamic, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PostPageListBean.DataBean item) {
        ImageView ivPic1_1 = helper.getView(R.id.ivPic1_1);

        ImageView ivPic2_1 = helper.getView(R.id.ivPic2_1);
        ImageView ivPic2_2 = helper.getView(R.id.ivPic2_2);

        ImageView ivPic3_1 = helper.getView(R.id.ivPic3_1);
        ImageView ivPic3_2 = helper.getView(R.id.ivPic3_2);
        ImageView ivPic3_3 = helper.getView(R.id.ivPic3_3);

        ImageView ivPic4_1 = helper.getView(R.id.ivPic4_1);
        ImageView ivPic4_2 = helper.getView(R.id.ivPic4_2);
        ImageView ivPic4_3 = helper.getView(R.id.ivPic4_3);
        ImageView ivPic4_4 = helper.getView(R.id.ivPic4_4);

        TextView ivLike = helper.getView(R.id.ivLike);

        // show only the date part of the publish time
        try {
            // Keeps the piece before the first space, so a value of the form "D T" shows as "D".
            // Any exception, such as from a null time, is printed, and tvTime keeps the text it
            // had.
            helper.setText(R.id.tvTime, item.getPublishTime().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty or null province hides the city view rather than showing a blank label; a later
        // post with a province shows it again.
        if (TextUtils.isEmpty(item.getBelongProvince())){
            helper.setGone(R.id.tvCity, true);
        }else {
            helper.setGone(R.id.tvCity, false);
            helper.setText(R.id.tvCity, item.getBelongProvince());
        }

        // With text present, both views are filled and only one is shown: tvTextHaveBg for a post
        // with no pictures, tvTextNoBg otherwise.
        if (TextUtils.isEmpty(item.getTextContent())){
            helper.setGone(R.id.tvTextNoBg, true);
            helper.setGone(R.id.tvTextHaveBg, true);
        }else {
            helper.setText(R.id.tvTextNoBg, item.getTextContent());
            helper.setText(R.id.tvTextHaveBg, item.getTextContent());

            if (item.getImageUrlList().size() == 0){
                helper.setGone(R.id.tvTextNoBg, true);
                helper.setGone(R.id.tvTextHaveBg, false);
            }else {
                helper.setGone(R.id.tvTextNoBg, false);
                helper.setGone(R.id.tvTextHaveBg, true);
            }
        }



        if (item.getImageUrlList().size() == 0) {
            helper.setGone(R.id.rlPhoto, true);
        } else {
            // All four picture layouts are hidden before one is revealed, so a reused row that
            // last showed three pictures drops that layout when the new post has one.
            helper.setGone(R.id.rlPhoto, false);
            helper.setGone(R.id.rlPic1, true);
            helper.setGone(R.id.rlPic2, true);
            helper.setGone(R.id.rlPic3, true);
            helper.setGone(R.id.rlPic4, true);
            if (item.getImageUrlList().size() == 1) {
                helper.setGone(R.id.rlPic1, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic1_1);
            } else if (item.getImageUrlList().size() == 2){
                helper.setGone(R.id.rlPic2, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic2_1);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(1))
                        .into(ivPic2_2);
            } else if (item.getImageUrlList().size() == 3){
                helper.setGone(R.id.rlPic3, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic3_1);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(1))
                        .into(ivPic3_2);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(2))
                        .into(ivPic3_3);
            } else {
                // Posts with four or more pictures show only the first four URLs.
                helper.setGone(R.id.rlPic4, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic4_1);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(1))
                        .into(ivPic4_2);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(2))
                        .into(ivPic4_3);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(3))
                        .into(ivPic4_4);

                // count of images beyond the four shown
                int leng = item.getImageUrlList().size() - 4;
                // Five pictures give 5 - 4 = 1 and show "1+"; exactly four hides the counter.
                if (leng == 0) {
                    helper.setGone(R.id.tvNum, true);
                } else {
                    helper.setGone(R.id.tvNum, false);
                    helper.setText(R.id.tvNum, leng + "+");
                }

            }
        }


        // Like icon and counts are set last and on every bind; the icon follows the post's
        // self-like flag and sits at the left of the text.
        ivLike.setCompoundDrawablesWithIntrinsicBounds(item.isSelfLikeFlag() ?
                getContext().getResources().getDrawable(R.mipmap.icon_like_yes) :
                getContext().getResources().getDrawable(R.mipmap.icon_like_no), null, null, null);
        ivLike.setText(item.getTotalLikes());
        helper.setText(R.id.tvPing, item.getTotalComments());

    }


}
