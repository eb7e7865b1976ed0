/*
 * Renders community posts as anonymous cards. Each card's gradient, title color and avatar row
 * come from the post's AnonymousBean, or from CommunityBiz entry 0 when the post has none.
 * Payloads carrying REFRESH_ZAN redraw only the like icon instead of the whole card. A nested,
 * non-scrolling adapter fills the avatar row, where a numeric entry becomes a "+N" counter tile.
 */
package com.im.omyk.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.PostPageListBean;
import com.im.omyk.bean.test.AnonymousBean;
import com.im.omyk.biz.CommunityBiz;
import com.im.omyk.utils.ColorUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class AnonymousAdapter extends BaseQuickAdapter<PostPageListBean.DataBean, BaseViewHolder> {


    public AnonymousAdapter() {
        super(R.layout.item_anonymous);
    }


    /**
     * Payload code for a like-only refresh. The payload path reads each payload as an int[] and
     * compares its first element with this value.
     */
    public static final int REFRESH_ZAN = 1;

    /**
     * Partial-bind path. If any payload carries REFRESH_ZAN in slot 0, only the like icon is reset
     * from isSelfLikeFlag. Without such a payload the call goes to the base class.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PostPageListBean.DataBean item, @Nullable List<?> payloads) {

        boolean isPayload = false;
        if (payloads != null && payloads.size() > 0) {
            // Every payload sent to this adapter must be an int[] with at least one element,
            // because each one is cast and indexed at 0.
            for (int[] ay : (List<int[]>) payloads) {
                if (ay[0] == REFRESH_ZAN) {
                    isPayload = true;
                    // 只刷新点赞图标
                    ((ImageView) baseViewHolder.findView(R.id.btnZan)).setImageResource(item.isSelfLikeFlag() ? R.mipmap.ic_zan_select : R.mipmap.ic_zan_none_select);
                }
            }
        }
        // A matched like payload stops here, so the gradient, title and avatar row stay as they
        // were drawn.
        if (!isPayload) {
            super.convert(baseViewHolder, item, payloads);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, PostPageListBean.DataBean data) {
        // A post without its own AnonymousBean borrows CommunityBiz's entry at index 0 for its
        // colors and avatars.
        AnonymousBean item = data.getAnonymousBean();
        if(item==null){
            item = CommunityBiz.getInstance().getAnonymousBean(0);
        }
        // Color.parseColor throws on a malformed string, so the bean's start, end and title colors
        // must be valid color strings such as "#FF8800".
        ColorUtils.setBgcolor(baseViewHolder.getView(R.id.rootView), Color.parseColor(item.getStartColor()), Color.parseColor(item.getEndColor()), 12, GradientDrawable.Orientation.TOP_BOTTOM);

        // Prefixing "" turns a null topic name into the text "null" instead of passing null to
        // setText.
        baseViewHolder.setText(R.id.tvTitle,""+data.getAppCommunityTopicName());
        baseViewHolder.setTextColor(R.id.tvTitle, Color.parseColor(item.getTitleColor()));
        // 图片列表
        RecyclerView recyclerView = baseViewHolder.findView(R.id.recyclerView);
        // A new horizontal layout manager with scrolling disabled in both directions is set on
        // every bind, so the avatar row cannot be scrolled on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Each bound card gets a fresh image adapter loaded with that bean's avatar list.
        AnonymousImageAdapter adapter = new AnonymousImageAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(item.getAvatars());
        // 点赞
        ((ImageView) baseViewHolder.findView(R.id.btnZan)).setImageResource(data.isSelfLikeFlag() ? R.mipmap.ic_zan_select : R.mipmap.ic_zan_none_select);
    }


    // 图片列表
    public class AnonymousImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AnonymousImageAdapter() {
            super(R.layout.item_community_image);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, String path) {
            // Null or empty entries are skipped, so that cell keeps whatever the recycled view
            // showed before.
            if (!TextUtils.isEmpty(path)) {
                try {
                    ((ImageView) baseViewHolder.getView(R.id.image)).setImageResource(R.color.color11);
                    // Entries are first tried as integers. "5" becomes a "+5" counter over a plain
                    // color tile. A non-numeric string such as an image URL throws
                    // NumberFormatException, and the catch loads it with Glide and hides the
                    // counter.
                    int num = Integer.parseInt(path);
                    baseViewHolder.getView(R.id.tvNum).setVisibility(View.VISIBLE);
                    baseViewHolder.setText(R.id.tvNum, "+" + num);
                } catch (Exception e) {
                    Glide.with(getContext()).load(path).into((ImageView) baseViewHolder.getView(R.id.image));
                    baseViewHolder.getView(R.id.tvNum).setVisibility(View.GONE);
                }
            }
        }
    }


}
