/*
 * Supplies the pages of a rating-perks banner. The page at position 0 shows a word layout, and
 * every other page shows a photo layout with a horizontal picker of six perks. Picking a perk
 * marks it in RatingBannerTypeAdapter, hides all six detail panels through hideAll, then shows the
 * one panel whose order matches the picked index and fills its text. The type field chooses Dom or
 * Sado wording and images for all pages, and setType rebinds every page so a change shows at once.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.bean.RatingBannerTypeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RatingBannerAdapter extends BannerAdapter<Integer, RecyclerViewHolder> {
    private final Context mContext;
    /**
     * Only 0 gives the Dom wording and images; any other value gets the Sado ones.
     */
    private int type = 0;//DOM 0  SADO 1

    public RatingBannerAdapter(Context context, List<Integer> list) {
        super(list);
        mContext = context;
    }

    /**
     * Stores the type and calls notifyDataSetChanged so each page is bound again, which also
     * rebuilds its perk list and resets the selection to the first perk.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return RecyclerViewHolder.getViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rating_banner, parent, false));
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, Integer data, int position, int size) {
        if (position == 0) {
            holder.getView(R.id.wordLayout).setVisibility(View.VISIBLE);
            holder.getView(R.id.photoLayout).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.wordLayout).setVisibility(View.GONE);
            holder.getView(R.id.photoLayout).setVisibility(View.VISIBLE);
            // A fresh list is built on each bind, with the first perk chosen. The perk names must
            // match the case labels in RatingBannerTypeAdapter.convert, which picks icons by name.
            List<RatingBannerTypeBean> beanList = new ArrayList<>();
            beanList.add(new RatingBannerTypeBean("专属铭牌", true));
            beanList.add(new RatingBannerTypeBean("社区背景", false));
            beanList.add(new RatingBannerTypeBean("好友请求背景", false));
            beanList.add(new RatingBannerTypeBean("对话框背景", false));
            beanList.add(new RatingBannerTypeBean("优先推荐", false));
            beanList.add(new RatingBannerTypeBean("访客背景", false));
            RecyclerView rvType = holder.getView(R.id.rvType);
            rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The picker receives type at creation; after setType, the rebind creates a new picker
            // adapter carrying the new type.
            RatingBannerTypeAdapter typeAdapter = new RatingBannerTypeAdapter(type);
            rvType.setAdapter(typeAdapter);
            typeAdapter.setList(beanList);
            // The starting state matches a click on perk 0: all panels hidden, llSADO shown with
            // the type's text, and the photo layout scrolled back to its origin.
            hideAll(holder);
            holder.getView(R.id.llSADO).setVisibility(View.VISIBLE);
            if (type == 0) {
                holder.setText(R.id.tv1, "成为优质Dom后，平台所有出现个人头像的地方都会显示专属铭牌。");
            } else {
                holder.setText(R.id.tv1, "成为优质Sado后，平台所有出现个人头像的地方都会显示专属铭牌。");
            }
            holder.getView(R.id.photoLayout).scrollTo(0, 0);
            holder.setImage(R.id.ivFont, type == 0 ? R.mipmap.ic_dom_font : R.mipmap.ic_sado_font);
            // The listener captures this page's holder and beanList, so a click only changes the
            // page it was bound with.
            typeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Exactly one bean stays chosen, and setList then redraws the picker so the
                    // chosen tile is drawn enlarged.
                    for (int i = 0; i < beanList.size(); i++) {
                        if (i == position) {
                            beanList.get(i).setChoose(true);
                        } else {
                            beanList.get(i).setChoose(false);
                        }
                    }
                    typeAdapter.setList(beanList);
                    hideAll(holder);
                    if (position == 0) {
                        holder.getView(R.id.llSADO).setVisibility(View.VISIBLE);
                        // RatingBannerAdapter.this.type is read when the click happens, not when
                        // the listener was created.
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv1, "成为优质Dom后，平台所有出现个人头像的地方都会显示专属铭牌。");
                        } else {
                            holder.setText(R.id.tv1, "成为优质Sado后，平台所有出现个人头像的地方都会显示专属铭牌。");
                        }
                    }
                    if (position == 1) {
                        holder.getView(R.id.llSQBJ).setVisibility(View.VISIBLE);
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv2, "成为优质Dom后，社区帖子会显示专属背景。");
                        } else {
                            holder.setText(R.id.tv2, "成为优质Sado后，社区帖子会显示专属背景。");
                        }
                    }
                    if (position == 2) {
                        holder.getView(R.id.llHYQQBJ).setVisibility(View.VISIBLE);
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv3, "成为优质Dom后，好友请求将会置顶，并且会显示专属背景。");
                        } else {
                            holder.setText(R.id.tv3, "成为优质Sado后，好友请求将会置顶，并且会显示专属背景。");
                        }
                    }
                    if (position == 3) {
                        holder.getView(R.id.llDHKBJ).setVisibility(View.VISIBLE);
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv4, "成为优质Dom后，聊天页面的聊天框和个人信息会显示专属背景和铭牌。");
                        } else {
                            holder.setText(R.id.tv4, "成为优质Sado后，聊天页面的聊天框和个人信息会显示专属背景和铭牌。");
                        }
                    }
                    if (position == 4) {
                        holder.getView(R.id.llYXTJ).setVisibility(View.VISIBLE);
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv5, "成为优质Dom后，推荐页面会显示专属背景并且优先推荐。");
                        } else {
                            holder.setText(R.id.tv5, "成为优质Sado后，推荐页面会显示专属背景并且优先推荐。");
                        }
                    }
                    if (position == 5) {
                        holder.getView(R.id.llFKBJ).setVisibility(View.VISIBLE);
                        if (RatingBannerAdapter.this.type == 0) {
                            holder.setText(R.id.tv6, "成为优质Dom后，访客页会显示专属背景。");
                        } else {
                            holder.setText(R.id.tv6, "成为优质Sado后，访客页会显示专属背景。");
                        }
                    }
                    // Resets the photo layout's scroll to its origin so the newly shown panel is
                    // seen from the start.
                    holder.getView(R.id.photoLayout).scrollTo(0, 0);
                }
            });
        }
    }

    /**
     * Hides all six detail panels; each caller then makes at most one of them visible.
     */
    private void hideAll(RecyclerViewHolder holder) {
        holder.getView(R.id.llSADO).setVisibility(View.GONE);
        holder.getView(R.id.llSQBJ).setVisibility(View.GONE);
        holder.getView(R.id.llHYQQBJ).setVisibility(View.GONE);
        holder.getView(R.id.llDHKBJ).setVisibility(View.GONE);
        holder.getView(R.id.llYXTJ).setVisibility(View.GONE);
        holder.getView(R.id.llFKBJ).setVisibility(View.GONE);
    }
}
