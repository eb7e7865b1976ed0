/*
 * Binds one card of a recommendation grid: main picture, avatar, nickname, age and preference
 * tags, plus distance and online state in the near list. The type string passed to the constructor
 * decides whether the distance and online views are used. The main picture is the first album
 * image when there is one, otherwise the profile image.
 */
package com.im.omyk.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.bean.PageListBean;
import com.im.omyk.utils.StringUtil;
import com.im.omyk.utils.ViewUtils;

import java.util.List;

public class RecommendGridAdapter extends BaseQuickAdapter<PageListBean.DataBean, BaseViewHolder> {

    /**
     * These fields hold the views of whichever holder convert is binding. initView overwrites them
     * on each call, so they are only valid during that call.
     */
    ImageView ivPic;
    ShapeableImageView ivHead;
    TextView tvNickName, tvDistance;
    ShapeTextView tvAge;
    TextView tvText;
    String type;

    public RecommendGridAdapter(List<PageListBean.DataBean> list, String type) {
        super(R.layout.item_recommend_grid, list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, PageListBean.DataBean item) {
        initView(holder);
        double distance = 0;
        // Only the exact string "near" shows the distance and the online marker. Any other type
        // hides both, because recycled holders may still show them.
        if (type.equals("near")) {
            holder.setVisible(R.id.tvDistance, true);
            // The distance string is parsed as a double and truncated to an int before formatting;
            // for example, "1234.7" becomes 1234.
            distance = Double.parseDouble(item.getDistance());
            holder.setText(R.id.tvDistance, StringUtil.convertDistance((int)distance));
            if(item.getOnline().equals("1")){
                holder.setVisible(R.id.ivIsOnLine, true);
            }else{
                holder.setVisible(R.id.ivIsOnLine, false);
            }
        }else{
            holder.setVisible(R.id.tvDistance, false);
            holder.setVisible(R.id.ivIsOnLine, false);
        }

        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // The picture is half the screen width in pixels, with a fixed height of 500 pixels, not
        // dp.
        layoutParams.width = ScreenUtils.getScreenWidth() / 2;
        layoutParams.height = 500;
        ivPic.setLayoutParams(layoutParams);

        ViewUtils.setAgeLike(tvAge, tvText, item.getSex(), item.getBirthday(), item.getSexualOrientation(), item.getEmotionAttitude());
        // This load shows the placeholder, but the load below into the same view replaces it, so
        // the album-or-profile choice there decides the final image.
        Glide.with(ivPic.getContext()).load(item.getProfile()).placeholder(R.mipmap.head_demo).into(ivPic);
        if(item.getAlbumTop3() == null || item.getAlbumTop3().isEmpty()){
            Glide.with(ivPic.getContext()).load(item.getProfile()).into(ivPic);
        }else{
            Glide.with(ivPic.getContext()).load(item.getAlbumTop3().get(0).getImageUrl()).into(ivPic);
        }
        Glide.with(ivHead.getContext()).load(item.getProfile()).into(ivHead);
        tvNickName.setText(item.getNickName());
    }

    private void initView(BaseViewHolder holder) {
        ivPic = holder.getView(R.id.ivPic);
        ivHead = holder.getView(R.id.ivHead);
        tvNickName = holder.getView(R.id.tvNickName);
        tvAge = holder.getView(R.id.tvAge);
        tvText = holder.getView(R.id.tvText);
        tvDistance = holder.getView(R.id.tvDistance);
    }
}
