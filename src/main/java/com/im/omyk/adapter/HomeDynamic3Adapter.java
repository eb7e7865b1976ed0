/*
 * Binds each post to the item_home_dynamic_3 row, adding VIP marks to the author, like, comment
 * and time fields that the other feed adapters fill. The text goes into one of two views,
 * depending on whether the post has pictures. The pictures go into one of four fixed layouts
 * picked by count: one, two, three, or a four-slot grid with an overflow counter. The optional
 * showBgTransparent flag is passed straight to ViewUtils.setVipSign together with the post's VIP
 * data.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.text.ParseException;
import java.util.List;

public class HomeDynamic3Adapter extends BaseQuickAdapter<PostPageListBean.DataBean, BaseViewHolder> {


    /**
     * Only stored; convert reads all resources through the base adapter's getContext().
     */
    private Context context;

    /**
     * Left false by the two-argument constructor; only the three-argument one sets it.
     */
    private boolean showBgTransparent;

    public HomeDynamic3Adapter(List<PostPageListBean.DataBean> data, Context context) {
        super(R.layout.item_home_dynamic_3, data);
        this.context = context;
    }

    /**
     * Same as the two-argument form, but also fixes the flag that every row passes to
     * ViewUtils.setVipSign.
     */
    public HomeDynamic3Adapter(List<PostPageListBean.DataBean> data, Context context, boolean showBgTransparent) {
        super(R.layout.item_home_dynamic_3, data);
        this.context = context;
        this.showBgTransparent = showBgTransparent;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PostPageListBean.DataBean item) {
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        ShapeTextView tvAge = helper.getView(R.id.tvAge);
        TextView tvLike = helper.getView(R.id.tvLike);

        TextView ivLike = helper.getView(R.id.ivLike);

        ImageView ivVipSign = helper.getView(R.id.ivVipSign);
        ImageView ivScoreSign = helper.getView(R.id.ivScoreSign);
        ImageView ivHeadScoreSign = helper.getView(R.id.ivHeadScoreSign);
        ImageView ivAuthType = helper.getView(R.id.ivAuthType);
        ShapeRelativeLayout rlItem = helper.getView(R.id.rlItem);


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

        // The five views fetched above, the post's VIP data and the transparency flag all go to
        // ViewUtils.setVipSign in one call.
        ViewUtils.setVipSign(ivVipSign, ivScoreSign, ivHeadScoreSign, rlItem, ivAuthType, item.getVipData(), showBgTransparent);

        Glide.with(getContext())
                .load(item.getSendUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        helper.setText(R.id.tvName, item.getSendUserName());
        ViewUtils.setAgeLikeToAge(tvAge, tvLike, item.getSendUserSex(), item.getSendUserAge(),
                item.getSendUserSexualOrientation(), item.getSendUserEmotionAttitude());
        helper.setText(R.id.tvCity, item.getBelongProvince());

        // Like icon and counts are rewritten on every bind; the icon goes on the left of the like
        // text and follows the post's self-like flag.
        ivLike.setCompoundDrawablesWithIntrinsicBounds(item.isSelfLikeFlag() ?
                getContext().getResources().getDrawable(R.mipmap.icon_like_yes) :
                getContext().getResources().getDrawable(R.mipmap.icon_like_no), null, null, null);
        ivLike.setText(item.getTotalLikes());
        helper.setText(R.id.tvPing, item.getTotalComments());
        // On a ParseException tvOnlineTime is cleared.
        try {
            // The relative time comes from TimeDifferenceCalculator; the call is wrapped because
            // it declares the checked ParseException.
            helper.setText(R.id.tvOnlineTime, TimeDifferenceCalculator.calculateTimeDifference(item.getPublishTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tvOnlineTime, "");
        }

        // Empty or null text hides both text views. Otherwise both receive the text and one is
        // shown: tvTextHaveBg when there are no pictures, tvTextNoBg when there are.
        if (TextUtils.isEmpty(item.getTextContent())) {
            helper.setGone(R.id.tvTextNoBg, true);
            helper.setGone(R.id.tvTextHaveBg, true);
        } else {
            helper.setText(R.id.tvTextNoBg, item.getTextContent());
            helper.setText(R.id.tvTextHaveBg, item.getTextContent());

            if (item.getImageUrlList().size() == 0) {
                helper.setGone(R.id.tvTextNoBg, true);
                helper.setGone(R.id.tvTextHaveBg, false);
            } else {
                helper.setGone(R.id.tvTextNoBg, false);
                helper.setGone(R.id.tvTextHaveBg, true);
            }
        }


        // No pictures hides the whole photo block. Otherwise all four layouts are hidden first, so
        // that on a reused row only the layout matching this post's count stays visible.
        if (item.getImageUrlList().size() == 0) {
            helper.setGone(R.id.rlPhoto, true);
        } else {
            helper.setGone(R.id.rlPhoto, false);
            helper.setGone(R.id.rlPic1, true);
            helper.setGone(R.id.rlPic2, true);
            helper.setGone(R.id.rlPic3, true);
            helper.setGone(R.id.rlPic4, true);
            // One URL fills the single-slot layout; two and three fill their own layouts slot by
            // slot, in list order.
            if (item.getImageUrlList().size() == 1) {
                helper.setGone(R.id.rlPic1, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic1_1);
            } else if (item.getImageUrlList().size() == 2) {
                helper.setGone(R.id.rlPic2, false);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(0))
                        .into(ivPic2_1);
                Glide.with(getContext())
                        .load(item.getImageUrlList().get(1))
                        .into(ivPic2_2);
            } else if (item.getImageUrlList().size() == 3) {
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
                // Four or more URLs share the four-slot layout: only the first four are loaded,
                // and the rest are only counted.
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
                // Exactly four images hides the counter; seven images give 7 - 4 = 3 and show
                // "3+".
                if (leng == 0) {
                    helper.setGone(R.id.tvNum, true);
                } else {
                    helper.setGone(R.id.tvNum, false);
                    helper.setText(R.id.tvNum, leng + "+");
                }

            }
        }
    }
}
