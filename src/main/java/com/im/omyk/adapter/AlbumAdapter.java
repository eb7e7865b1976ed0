/*
 * Shows a read-only album grid. Each AlbumBean entry loads its image URL into the edit-album item
 * layout, and that layout's add and delete controls are hidden.
 */
package com.im.omyk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.AlbumBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<AlbumBean.DataBean, BaseViewHolder> {

    /**
     * These fields hold the views of the row currently being bound. initView overwrites them on
     * every convert call, so they only refer to the right row inside that call.
     */
    ShapeableImageView ivPic;
    RelativeLayout rlSelect;
    ImageView ivDel;

    public AlbumAdapter(List<AlbumBean.DataBean> data) {
        super(R.layout.item_album_edit, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AlbumBean.DataBean mediaPathBean) {
        initView(baseViewHolder);

        // The layout is shared with editing, so both controls are hidden for each row, leaving
        // only the picture.
        rlSelect.setVisibility(View.GONE);
        ivDel.setVisibility(View.GONE);
        Glide.with(ivPic.getContext()).load(mediaPathBean.getImageUrl()).into(ivPic);
    }
    private void initView(@NotNull BaseViewHolder baseViewHolder){
        ivPic = baseViewHolder.getView(R.id.ivPic);
        rlSelect = baseViewHolder.getView(R.id.rlSelect);
        ivDel = baseViewHolder.getView(R.id.ivDel);
    }
}
