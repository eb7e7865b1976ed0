/*
 * Binds each post of a home feed list to the item_home_dynamic2 row. It fills in the author
 * avatar, name, the age tag through ViewUtils, the province, the text, a topic tag, like and
 * comment counts and a relative publish time. Pictures take one of three forms chosen by list
 * size: none, one large image, or a three-column grid. The grid is backed by a fresh
 * HomeDynamicPicAdapter, and its clicks open the photo viewer on the post's full URL list.
 */
package com.im.omyk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.utils.Goto;
import com.im.omyk.utils.TimeDifferenceCalculator;
import com.im.omyk.utils.ViewUtils;

import java.text.ParseException;
import java.util.List;

public class HomeDynamic2Adapter extends BaseQuickAdapter<PostPageListBean.DataBean, BaseViewHolder> {


    /**
     * Read only when building the grid's layout manager; every other lookup goes through the base
     * adapter's getContext().
     */
    private Context context;

    public HomeDynamic2Adapter(List<PostPageListBean.DataBean> data, Context context) {
        // The row layout is fixed here; the list becomes the base adapter's data, and the base
        // adapter calls convert for each row it binds.
        super(R.layout.item_home_dynamic2, data);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PostPageListBean.DataBean item) {
        ShapeableImageView ivSinglePic = helper.getView(R.id.ivSinglePic);
        RecyclerView rvData = helper.getView(R.id.rvData);
        ShapeableImageView ivHead = helper.getView(R.id.ivHead);
        ShapeTextView tvAge = helper.getView(R.id.tvAge);
        TextView tvLike = helper.getView(R.id.tvLike);

        TextView ivLike = helper.getView(R.id.ivLike);

        // head_demo is shown in the avatar slot while the profile image loads.
        Glide.with(getContext())
                .load(item.getSendUserProfile())
                .placeholder(R.mipmap.head_demo)
                .into(ivHead);
        helper.setText(R.id.tvName, item.getSendUserName());
        ViewUtils.setAgeLikeToAge(tvAge, tvLike, item.getSendUserSex(), item.getSendUserAge(),
                item.getSendUserSexualOrientation(), item.getSendUserEmotionAttitude());
        helper.setText(R.id.tvCity, item.getBelongProvince());
        helper.setText(R.id.tvText, item.getTextContent());
        helper.setText(R.id.tvHT, "# " + item.getAppCommunityTopicName());

        // The drawable sits at the left of the like text and follows the post's self-like flag; it
        // is set on every bind because rows are reused.
        ivLike.setCompoundDrawablesWithIntrinsicBounds(item.isSelfLikeFlag() ?
                getContext().getResources().getDrawable(R.mipmap.icon_like_yes) :
                getContext().getResources().getDrawable(R.mipmap.icon_like_no), null, null, null);
        ivLike.setText(item.getTotalLikes());
        helper.setText(R.id.tvPing, item.getTotalComments());
        // On a ParseException tvOnlineTime is cleared.
        try {
            helper.setText(R.id.tvOnlineTime, TimeDifferenceCalculator.calculateTimeDifference(item.getPublishTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.tvOnlineTime, "");
        }


        // Every branch sets the visibility of both picture views, so a recycled row never keeps
        // the picture layout of the post it showed before.
        if (item.getImageUrlList().size() == 0) {
            ivSinglePic.setVisibility(View.GONE);
            rvData.setVisibility(View.GONE);
        }else if (item.getImageUrlList().size() == 1){
            ivSinglePic.setVisibility(View.VISIBLE);
            rvData.setVisibility(View.GONE);
            Glide.with(ivSinglePic.getContext())
                    .load(item.getImageUrlList().get(0))
                    .into(ivSinglePic);
        }else {
            ivSinglePic.setVisibility(View.GONE);
            rvData.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on each bind; with three columns, five
            // URLs fill one row of three and a second row of two.
            rvData.setLayoutManager(new GridLayoutManager(context, 3));
            homeDynamicPicAdapter = new HomeDynamicPicAdapter(item.getImageUrlList());
            rvData.setAdapter(homeDynamicPicAdapter);
            homeDynamicPicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    // The whole URL list and the tapped index are passed on, so the viewer can
                    // open at the picture that was clicked.
                    Goto.goPhotoView(getContext(),item.getImageUrlList(),position);
                }
            });
        }
    }


    /**
     * Holds only the grid adapter from the latest bind that had two or more images; each such bind
     * replaces it.
     */
    private HomeDynamicPicAdapter homeDynamicPicAdapter;
}
