/*
 * Renders a guide chat whose constructor registers four row layouts by item type. Only type 1
 * binds data, a greeting prefixed with "HI~". Only type 2 binds data too: a user reply shown with
 * the header image passed at construction. Types 3 and 4 appear as their layouts are inflated.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.im.omyk.bean.GuideBean;

public class GuideNewAdapter extends BaseMultiItemQuickAdapter<GuideBean, BaseViewHolder> {
    /**
     * Loaded into every type 2 row, so all replies show the same avatar.
     */
    private String mHeaderUrl;
    public GuideNewAdapter(String data) {
        super(null);
        addItemType(1,R.layout.item_guide_server_inquiry);
        addItemType(2,R.layout.item_guide_user_reply);
        addItemType(3,R.layout.item_guide_server_old);
        addItemType(4,R.layout.item_guide_server_confirm);
        mHeaderUrl = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GuideBean item) {
        switch (item.getItemType()){
            case 1:
                helper.setText(R.id.tv_name,"HI~"+item.getStr());
                break;
            case 2:
                ShapeableImageView ivHead = helper.getView(R.id.ivHead);
                Glide.with(getContext())
                        .load(mHeaderUrl)
                        .placeholder(R.mipmap.head_demo)
                        .into(ivHead);
                helper.setText(R.id.tv_user_select,item.getStr());
                break;
        }
    }
}
