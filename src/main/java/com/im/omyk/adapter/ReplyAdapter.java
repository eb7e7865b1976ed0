/*
 * Binds anonymous-community replies: avatar, nickname with any leading reply target, text, an
 * optional image and a relative time. When the content starts with "回复name:", that prefix is moved
 * onto the nickname line as HTML and only the remainder goes to tvText. The regex is compiled once
 * in the constructor and reused for every row.
 */
package com.im.omyk.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.bean.AnonymousCommentChildBean;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplyAdapter extends BaseQuickAdapter<AnonymousCommentChildBean, BaseViewHolder> {

    private Pattern pattern;

    public ReplyAdapter(int layoutResId, List<AnonymousCommentChildBean> data) {
        super(layoutResId, data);
        // The lazy group stops at the first ASCII colon, so "回复A:b:c" matches "回复A:" and leaves
        // "b:c" as the text.
        this.pattern = Pattern.compile("回复(.*?):");
    }

    @Override
    protected void convert(BaseViewHolder holder, AnonymousCommentChildBean item) {

        Glide.with(getContext()).load(item.getUserProfile()).placeholder(R.mipmap.head_demo).into((ImageView) holder.getView(R.id.ivHead));
        // Tapping the avatar opens no profile; it only shows a toast.
        holder.getView(R.id.ivHead).setOnClickListener(view -> {
            Toaster.show("匿名社区无法查看他人主页");
        });

        String commenText = item.getContent();
        TextView tvNickName = (TextView) holder.getView(R.id.tvNickName);
        Matcher matcher = this.pattern.matcher(commenText);
        // lookingAt anchors at the start of the content but not at the end, so a "回复" appearing
        // later in the text is not split out.
        if (matcher.lookingAt()) {
            String matchesAt = matcher.group();
            // Both the nickname and the matched prefix are HTML-escaped, so characters such as <
            // or & in them show as text instead of being parsed as markup.
            String hs = TextUtils.htmlEncode(item.getNickName()) + ":<font color=\"#0F0F15\"><a>" + TextUtils.htmlEncode(matchesAt) + "</a></font>";
            // Html.fromHtml with a mode flag exists only from API 24; older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNickName.setText(Html.fromHtml(hs, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvNickName.setText(Html.fromHtml(hs));
            }
            // Cutting by the match length works because lookingAt matched from index 0; e.g.
            // "回复A:hi" leaves "hi".
            commenText = commenText.substring(matchesAt.length());
            holder.setText(R.id.tvText, commenText);
        } else {
            tvNickName.setText(item.getNickName());
            holder.setText(R.id.tvText, commenText);
        }

        ImageView ivImge = holder.getView(R.id.ivImge);
        if (TextUtils.isEmpty(item.getImageUrl())) {
            ivImge.setVisibility(View.GONE);
        } else {
            ivImge.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImageUrl()).placeholder(R.color._f6f7f0).into(ivImge);
        }

        // The listener is set even when the image is hidden; it opens the photo viewer on a
        // one-image list positioned at index 0.
        ivImge.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            list.add(item.getImageUrl());
            Goto.goPhotoView(getContext(), list, 0);
        });

        // If the creation time cannot be parsed, tvTime is cleared.
        try {
            String s = TimeDifferenceCalculator.calculateTimeDifference(item.getCreateTimeStr());
            holder.setText(R.id.tvTime, s);
        } catch (Exception e) {
            e.printStackTrace();
            holder.setText(R.id.tvTime, "");
        }
    }

    /**
     * Each true flag overwrites the icon set by the one before it, so annual SVIP wins over annual
     * VIP, which wins over SVIP, which wins over VIP; e.g. when vipFlag and svipFlag are both
     * true, svip30 is shown.
     */
    private void setVipStatus(BaseViewHolder holder, AnonymousCommentChildBean item) {
        ImageView ivVipSign = holder.getView(R.id.ivVipSign);
        QueryRightsBean.DataBean vipData = item.getVipData();

        if (vipData == null || !(vipData.isVipFlag() || vipData.isAnnualVipFlag() || vipData.isSvipFlag() || vipData.isAnnualSVipFlag())) {
            ivVipSign.setVisibility(View.GONE);
        } else {
            ivVipSign.setVisibility(View.VISIBLE);
            if (vipData.isVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30);
            }
            if (vipData.isSvipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30);
            }
            if (vipData.isAnnualVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.vip30year);
            }
            if (vipData.isAnnualSVipFlag()) {
                ivVipSign.setImageResource(R.mipmap.svip30year);
            }
        }
    }
}
