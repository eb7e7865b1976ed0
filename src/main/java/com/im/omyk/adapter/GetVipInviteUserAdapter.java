/*
 * Lists invited users with an avatar and a badge chosen from the item's index in the adapter data.
 * Indexes 0 to 4 get the five numbered invite badges. Any other index shows a fixed head image
 * with the svip badge instead of the loaded avatar.
 */
package com.im.omyk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.InviteUserBean;

/**
 * 邀请用户列表
 */
public class GetVipInviteUserAdapter extends BaseQuickAdapter<InviteUserBean, BaseViewHolder> {
    public GetVipInviteUserAdapter() {
        super(R.layout.item_get_vip_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InviteUserBean item) {
        helper.setGone(R.id.ivHead,TextUtils.isEmpty(item.getHead()));
        Glide.with(getContext())
                .load(item.getHead())
                .into((ImageView) helper.getView(R.id.ivHead));

        // getItemPosition looks the bean up in the data, so the badge depends on where the item
        // sits in the list, not on the holder. An item at index 5 falls into the default branch.
        int viewType = getItemPosition(item);
        switch (viewType){
            case 0:
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite1);
                break;
            case 1:
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite2);
                break;
            case 2:
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite3);
                break;
            case 3:
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite4);
                break;
            case 4:
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite5);
                break;
            default:
                helper.setVisible(R.id.ivHead ,true);
                // The Glide request started above is cleared first so it cannot later overwrite
                // the fixed head image. The view is made visible again because an empty head URL
                // may have hidden it.
                Glide.with(getContext()).clear((ImageView) helper.getView(R.id.ivHead));
                helper.setImageResource(R.id.ivHead ,R.mipmap.ic_invite_success_vip_head);
                helper.setImageResource(R.id.ivNum ,R.mipmap.ic_invite_svip);
                break;
        }
    }
}
