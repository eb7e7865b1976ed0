/*
 * Drives a three-page banner of rights from QueryRightsBean entries. onBindView picks the page by
 * position: page 0 shows the certification rating panel, page 1 the SVIP panel and page 2 the VIP
 * panel. Each bind hides the other two panels, because holders are reused. A panel shows a "yes"
 * image and an expiry line when the entry grants that right, otherwise a "no" image, and a null
 * entry counts as not granted. The rating images come in a Sado set and a Dom set, chosen by the
 * emotionAttitude fixed at construction, and isCurrentTimeAfter decides whether the certification
 * has lapsed.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.omyk.R;
import com.im.omyk.bean.QueryRightsBean;
import com.im.omyk.utils.DateUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class MySpaceBannerAdapter extends BannerAdapter<QueryRightsBean.DataBean, MySpaceBannerAdapter.ImageTitleHolder> {

    private Context context;
    /**
     * Compared with Sado and Maso in onBindView, so it must be non-null. setData does not change
     * it.
     */
    private String emotionAttitude;

    /**
     * Replaces the backing list held in BannerAdapter's mDatas field with the caller's own list,
     * not a copy, then redraws all pages.
     */
    public void setData(List<QueryRightsBean.DataBean> dataBeans) {
        mDatas = dataBeans;
        notifyDataSetChanged();
    }

    public MySpaceBannerAdapter(List<QueryRightsBean.DataBean> dataBeans, Context context, String emotionAttitude) {
        super(dataBeans);
        this.context = context;
        this.emotionAttitude = emotionAttitude;
    }


    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates my_space_banner with attachToRoot false, leaving attachment to the
        // RecyclerView.
        ImageTitleHolder holder = new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.my_space_banner, parent, false));
        return holder;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, QueryRightsBean.DataBean data, int position, int size) {
        // Positions other than 0, 1 and 2 set nothing, so such a page keeps whatever its holder
        // last showed.
        if (position == 0) {
            holder.rlRating.setVisibility(View.VISIBLE);
            holder.rlSvip.setVisibility(View.GONE);
            holder.rlVip.setVisibility(View.GONE);

            if (emotionAttitude.equals("Sado") || emotionAttitude.equals("Maso")) {
                if (data == null) {
                    holder.ivRating.setImageResource(R.mipmap.banner_sado_no);
                    holder.tvRating.setVisibility(View.GONE);
                } else {
                    // The yes image needs all three: a non-empty authType, the renew flag, and an
                    // authLastDay that has not passed. The && chain calls isCurrentTimeAfter only
                    // after the first two pass, so authLastDay is parsed only then. If that day is
                    // still ahead, isCurrentTimeAfter returns false and the expiry is shown as
                    // yyyy.MM.dd after the label.
                    if (!TextUtils.isEmpty(data.getAuthType()) && data.isCanRenewFlag() && !isCurrentTimeAfter(data.getAuthLastDay())) {
                        holder.ivRating.setImageResource(R.mipmap.banner_sado_yes);
                        holder.tvRating.setVisibility(View.VISIBLE);
                        holder.tvRating.setText("到期时间：" + DateUtil.convertIsoToDesiredFormat(data.getAuthLastDay(), "yyyy.MM.dd"));
                    } else {
                        holder.ivRating.setImageResource(R.mipmap.banner_sado_no);
                        holder.tvRating.setVisibility(View.GONE);
                    }
                }
            } else {
                // Any attitude other than Sado or Maso, an empty string included, uses the Dom
                // images under the same rule.
                if (data == null) {
                    holder.ivRating.setImageResource(R.mipmap.banner_dom_no);
                    holder.tvRating.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(data.getAuthType()) && data.isCanRenewFlag() && !isCurrentTimeAfter(data.getAuthLastDay())) {
                        holder.ivRating.setImageResource(R.mipmap.banner_dom_yes);
                        holder.tvRating.setVisibility(View.VISIBLE);
                        holder.tvRating.setText("到期时间：" + DateUtil.convertIsoToDesiredFormat(data.getAuthLastDay(), "yyyy.MM.dd"));
                    } else {
                        holder.ivRating.setImageResource(R.mipmap.banner_dom_no);
                        holder.tvRating.setVisibility(View.GONE);
                    }
                }
            }
        } else if (position == 1) {
            holder.rlRating.setVisibility(View.GONE);
            holder.rlSvip.setVisibility(View.VISIBLE);
            holder.rlVip.setVisibility(View.GONE);

            if (data == null) {
                holder.ivSvip.setImageResource(R.mipmap.banner_svip_no);
                holder.tvSvip.setVisibility(View.GONE);
            } else {
                // SVIP depends on svipFlag alone. Its expiry date is shown but not compared with
                // the current time.
                if (data.isSvipFlag()) {
                    holder.ivSvip.setImageResource(R.mipmap.banner_svip_yes);
                    holder.tvSvip.setVisibility(View.VISIBLE);
                    holder.tvSvip.setText("到期时间：" + DateUtil.convertIsoToDesiredFormat(data.getSvipLastDay(), "yyyy.MM.dd"));
                } else {
                    holder.ivSvip.setImageResource(R.mipmap.banner_svip_no);
                    holder.tvSvip.setVisibility(View.GONE);
                }
            }
        } else if (position == 2) {
            holder.rlRating.setVisibility(View.GONE);
            holder.rlSvip.setVisibility(View.GONE);
            holder.rlVip.setVisibility(View.VISIBLE);

            if (data == null) {
                holder.ivVip.setImageResource(R.mipmap.banner_vip_no);
                holder.tvVip.setVisibility(View.GONE);
            } else {
                // VIP follows the same flag-only rule as SVIP and reads vipLastDay for the expiry
                // line.
                if (data.isVipFlag()) {
                    holder.ivVip.setImageResource(R.mipmap.banner_vip_yes);
                    holder.tvVip.setVisibility(View.VISIBLE);
                    holder.tvVip.setText("到期时间：" + DateUtil.convertIsoToDesiredFormat(data.getVipLastDay(), "yyyy.MM.dd"));
                } else {
                    holder.ivVip.setImageResource(R.mipmap.banner_vip_no);
                    holder.tvVip.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Parses time as an ISO-8601 date-time with an offset, such as one ending in +08:00 or Z. A
     * string without an offset throws DateTimeParseException, and null throws
     * NullPointerException. isAfter compares instants, so a last day equal to now counts as not
     * yet passed.
     */
    public boolean isCurrentTimeAfter(String time) {
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(time, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        ZonedDateTime now = ZonedDateTime.now();
        return now.isAfter(zonedDateTime);
    }

    /**
     * Holds the three panels with their images and expiry texts. The views are found once, when a
     * page is inflated, so every bind reuses them.
     */
    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlRating;
        public RelativeLayout rlSvip;
        public RelativeLayout rlVip;
        public ImageView ivRating;
        public ImageView ivSvip;
        public ImageView ivVip;
        public TextView tvRating;
        public TextView tvSvip;
        public TextView tvVip;

        public ImageTitleHolder(View view) {
            super(view);
            rlRating = view.findViewById(R.id.rlRating);
            rlSvip = view.findViewById(R.id.rlSvip);
            rlVip = view.findViewById(R.id.rlVip);
            ivRating = view.findViewById(R.id.ivRating);
            ivSvip = view.findViewById(R.id.ivSvip);
            ivVip = view.findViewById(R.id.ivVip);
            tvRating = view.findViewById(R.id.tvRating);
            tvSvip = view.findViewById(R.id.tvSvip);
            tvVip = view.findViewById(R.id.tvVip);
        }
    }
}
