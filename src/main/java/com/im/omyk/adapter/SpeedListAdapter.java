/*
 * Lists speed-match posts. Each row shows the post time, the number of applicants and a horizontal
 * strip of profile images drawn by the nested AnonymousImageAdapter. The strip gets a new inner
 * adapter and layout manager on every bind, and the divider under a row is hidden only for the
 * last item.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.SpeedCommonBean;
import com.im.omyk.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class SpeedListAdapter extends BaseQuickAdapter<SpeedCommonBean, BaseViewHolder> {

    public SpeedListAdapter() {
        super(R.layout.item_speed_list);
    }


    @Override
    protected void convert(BaseViewHolder holder, SpeedCommonBean item) {

        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recyclerView);
        TextView tvTimes = (TextView) holder.findView(R.id.tvTimes);
        TextView tvNum = (TextView) holder.findView(R.id.tvNum);

        tvTimes.setText(DateUtil.getSpeedTime(item.getCreateTime()) + " 发布的速配");
        tvNum.setText(String.valueOf(item.getApplyUserTotal()));
        // Both scroll directions are disabled, so the strip is a fixed row that moves only as part
        // of the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.setAdapter(new AnonymousImageAdapter());
        List<String> list = new ArrayList<>();
        list.addAll(item.getProfileList());
        // Caps the strip at five cells. With five or more profiles it keeps the first four and
        // appends the "add" marker, so 7 profiles show 4 images plus the more icon, while 4
        // profiles show all 4 and no marker.
        if (list.size() >= 5) {
            list = list.subList(0, 4);
            list.add("add");
        }
        ((AnonymousImageAdapter) recyclerView.getAdapter()).setNewInstance(list);

        // getItemPosition finds the item in the data list, and comparing that index with size - 1
        // decides whether this is the final row.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.getView(R.id.v_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Renders one strip cell. The "add" marker shows the more icon, any other non-empty string is
     * loaded as an image URL with a placeholder, and an empty string leaves the image as it was.
     * The count badge is always hidden.
     */
    public class AnonymousImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public AnonymousImageAdapter() {
            super(R.layout.item_community_image);
        }


        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView image = (ImageView) holder.getView(R.id.image);
            holder.getView(R.id.tvNum).setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item)) {
                if (item.equals("add")) {
                    image.setImageResource(R.mipmap.ic_img_more);
                } else {
                    Glide.with(getContext()).load(item)
                            .placeholder(R.mipmap.head_demo)
                            .into((ImageView) holder.getView(R.id.image));
                }
            }
        }
    }
}
