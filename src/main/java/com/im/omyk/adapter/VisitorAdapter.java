/*
 * Binds visitor rows, showing an optional date header, avatar, nickname, province with elapsed
 * visit time, age and sex badges, and VIP marks. The isVip flag, fixed when the adapter is built,
 * chooses between a clear row and one whose avatar and nickname are blurred. splitDate turns a
 * hyphenated date into the day and the year-month label used by the date header.
 */
package com.im.omyk.adapter;

import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.im.omyk.bean.VisitorBean;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VisitorAdapter extends BaseQuickAdapter<VisitorBean.DataBean, BaseViewHolder> {

    /**
     * Decides, for the adapter's whole life, whether visitors are shown clearly or blurred; no
     * setter changes it.
     */
    private boolean isVip;

    public VisitorAdapter(List<VisitorBean.DataBean> list,boolean isVip) {
        super(R.layout.item_visitor, list);
        this.isVip = isVip;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VisitorBean.DataBean item) {
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);

        ImageView ivSex = helper.getView(R.id.ivSex);
        TextView tvAge = helper.getView(R.id.tvSex);
        TextView tvUserText = helper.getView(R.id.tvUserText);

        ImageView ivVipSign = helper.getView(R.id.ivVipSign);
        ImageView ivScoreSign = helper.getView(R.id.ivScoreSign);
        ImageView ivHeadScoreSign = helper.getView(R.id.ivHeadScoreSign);
        ImageView ivAuthType = helper.getView(R.id.ivAuthType);
        ShapeRelativeLayout shapeRelativeLayout = helper.getView(R.id.rlItem);

        if (TextUtils.isEmpty(item.getDate())){
            // A row without a date hides the whole date header, so only rows that carry a date
            // show a day and a year-month.
            helper.setGone(R.id.llDate,true);
        }else {
            helper.setGone(R.id.llDate,false);
            // splitDate throws for a date that does not split into three parts, and convert does
            // not catch that exception.
            String[] dates = splitDate(item.getDate());
            helper.setText(R.id.tvDay, dates[0]);
            // The slash is prefixed here, so tvYear reads "/YYYY年MM月" beside the day.
            helper.setText(R.id.tvYear, "/"+dates[1]);
        }

        if(isVip){
            Glide.with(ivHead.getContext())
                    .load(item.getUserProfile())
                    .placeholder(R.mipmap.head_demo)
                    .into(ivHead);
            helper.setText(R.id.tvName, item.getNickName());

            // A failure in the time calculation is caught, and tvText shows the province alone.
            try {
                helper.setText(R.id.tvText, item.getProvince() + " · " + TimeDifferenceCalculator.calculateTimeDifference(item.getVisitorTimeStr()));
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tvText, item.getProvince());
            }

            ViewUtils.setAgeLikeNew(ivSex,tvAge,tvUserText,item.getSex(),item.getAge(),item.getSexualOrientation(),item.getEmotionAttitude());
        }else {
            // The avatar is loaded through a blur transformation with radius 2 and sampling 3, and
            // the placeholder shows until the load completes.
            Glide.with(ivHead.getContext())
                    .load(item.getUserProfile())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(2,3)))
                    .placeholder(R.mipmap.head_demo)
                    .into(ivHead);

            try {
                helper.setText(R.id.tvText, item.getProvince() +" · "+TimeDifferenceCalculator.calculateTimeDifference(item.getVisitorTimeStr()) );
            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tvText, item.getProvince());
            }
            try {
                // 模糊名字
                SpannableString nickname1 = new SpannableString(item.getNickName());
                // A blur radius of 20 is applied over the whole nickname span, so the name is
                // drawn blurred while its length stays visible.
                MaskFilter filter = new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL);
                nickname1.setSpan(new MaskFilterSpan(filter), 0, nickname1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                helper.setText(R.id.tvName, nickname1);
                // Age and sex badges are still filled in for the blurred view; any exception from
                // this block is only printed.
                ViewUtils.setAgeLikeNew(ivSex,tvAge,tvUserText,item.getSex(),item.getAge(),item.getSexualOrientation(),item.getEmotionAttitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // VIP特效
        ViewUtils.setVipSign(ivVipSign,ivScoreSign,ivHeadScoreSign,shapeRelativeLayout,ivAuthType,item.getVipData());
    }

    /**
     * Splits on hyphens and expects exactly three parts in year, month, day order. For example,
     * "YYYY-MM-DD" yields {"DD", "YYYY年MM月"}, and any other part count throws
     * IllegalArgumentException.
     */
    public static String[] splitDate(String date) {
        String[] parts = date.split("-");
        if (parts.length != 3) {
            throw new IllegalArgumentException("日期格式不正确，应为 YYYY-MM-DD");
        }
        String day = parts[2];
        String yearMonth = parts[0] + "年" + parts[1] + "月";

        return new String[]{day, yearMonth};
    }
}
