/*
 * Binds the photo list of an album editor, where each PicAddBean is either the add tile or a
 * picked local picture. convert first refreshes the shared view fields through initView, then
 * shows either the add tile or the picture with its delete icon.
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
import com.im.omyk.bean.PicAddBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AlbumEditAdapter extends BaseQuickAdapter<PicAddBean, BaseViewHolder> {

    /**
     * Scratch references that initView reassigns for each bound row; outside convert they point at
     * whichever row was bound last.
     */
    ShapeableImageView ivPic;
    RelativeLayout rlSelect;
    ImageView ivDel;

    public AlbumEditAdapter(List<PicAddBean> data) {
        super(R.layout.item_album_edit, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PicAddBean mediaPathBean) {
        initView(baseViewHolder);
        // Add entries show only rlSelect. All three visibilities are set in each branch so a
        // recycled row never keeps the other kind's views.
        if (mediaPathBean.isAdd()) {
            rlSelect.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
        } else {
            rlSelect.setVisibility(View.GONE);
            ivPic.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
            // Picture entries load the path of their LocalMedia, so getLocalMedia() must be
            // non-null for every entry that is not the add tile.
            Glide.with(ivPic.getContext()).load(mediaPathBean.getLocalMedia().getPath()).into(ivPic);
        }
    }

    private void initView(@NotNull BaseViewHolder baseViewHolder) {
        ivPic = baseViewHolder.getView(R.id.ivPic);
        rlSelect = baseViewHolder.getView(R.id.rlSelect);
        ivDel = baseViewHolder.getView(R.id.ivDel);
    }
}
