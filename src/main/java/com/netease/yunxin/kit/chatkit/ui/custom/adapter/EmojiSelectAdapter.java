/*
 * Fills an emoji grid. An item with a negative id stands for the add button, and every other item
 * is loaded from its image URL.
 */
package com.netease.yunxin.kit.chatkit.ui.custom.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.model.EmojiBean;

public class EmojiSelectAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    public EmojiSelectAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EmojiBean item) {
        ImageView imageView=baseViewHolder.getView(R.id.img);
        // Any negative id selects the local add icon, not just one special value; for real emojis
        // Glide shows the placeholder colour until the URL has loaded.
        if (item.getId()<0){
            imageView.setImageResource(R.mipmap.ic_emoji_add);
        }else {
            Glide.with(getContext())
                    .load(item.getImageUrl())
                    .placeholder(R.color.color_f5f8fc)
                    .into(imageView);
        }
    }
}
