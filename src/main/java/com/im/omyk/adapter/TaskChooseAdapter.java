/*
 * Grid of picked media for a task: one picture cell per LocalMedia, plus a trailing add cell until
 * maxCount is reached. getItemCount and getItemViewType together place the add cell, and
 * onCreateViewHolder picks the 114 or 94 layouts from size. The three click listeners are handed
 * to the view holders, which report the clicked adapter position. The caller supplies datas and
 * may change it; the adapter reads it on every count and bind.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.im.omyk.R;
import com.im.omyk.utils.PictureSelectorUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class TaskChooseAdapter extends RecyclerView.Adapter {


    public static final int TYPE_PIC = 0;
    public static final int TYPE_ADD = 1;
    /**
     * Selects the layout family: exactly 114 uses the default layouts, and any other value passed
     * to the four-argument constructor uses the _94 layouts.
     */
    private int size = 114;

    private Context context;
    private List<LocalMedia> datas;
    private OnItemClickListener picItemClickListener;
    private OnItemClickListener addItemClickListener;
    private OnItemClickListener delItemClickListener;
    private LayoutInflater inflater;
    private int maxCount;
    /**
     * Sets the pixel height and the Glide override size for picture cells. This value and the
     * listeners are copied into each holder when it is created. setItemSize and the listener
     * setters must therefore be called before the list first lays out if they are to reach every
     * cell.
     */
    private int itemSize;

    public TaskChooseAdapter(Context context, List<LocalMedia> datas, int maxCount) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.maxCount = maxCount;
    }

    public TaskChooseAdapter(Context context, List<LocalMedia> datas, int maxCount, int size) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.size = size;
        this.maxCount = maxCount;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_PIC) {
            if (size == 114) {
                return new AddViewHolder(inflater.inflate(R.layout.item_task_choose_add, parent, false), itemSize, addItemClickListener);
            } else {
                return new AddViewHolder(inflater.inflate(R.layout.item_task_choose_add_94, parent, false), itemSize, addItemClickListener);
            }
        } else {
            if (size == 114) {
                return new ImageViewHolder(inflater.inflate(R.layout.item_task_select_picture, parent, false), itemSize, picItemClickListener, delItemClickListener);
            } else {
                return new ImageViewHolder(inflater.inflate(R.layout.item_task_select_picture_94, parent, false), itemSize, picItemClickListener, delItemClickListener);
            }
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add cells need no binding, because their click is wired once in the holder constructor.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_PIC) {
            ((ImageViewHolder) holder).setData(PictureSelectorUtils.getPicturePath(context, datas.get(position)));
        }
    }

    @Override
    public int getItemCount() {
        // One slot more than the data, capped at maxCount. With maxCount 9, 3 items give 4 cells,
        // 8 items give 9 cells with the add cell last, and 9 items give 9 picture cells and no add
        // cell.
        int count = datas == null ? 0 : datas.size();
        count++;
        return Math.min(count, maxCount);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the last data index are the add cell unless the list is already full;
        // with 3 items, position 3 is TYPE_ADD.
        if (datas.size() != maxCount && position > datas.size() - 1) {
            return TYPE_ADD;
        } else {
            return TYPE_PIC;
        }
    }

    public void setPicItemClickListener(OnItemClickListener picItemClickListener) {
        this.picItemClickListener = picItemClickListener;
    }

    public void setAddItemClickListener(OnItemClickListener addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    public void setDelItemClickListener(OnItemClickListener delItemClickListener) {
        this.delItemClickListener = delItemClickListener;
    }

    private static class AddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mAddImageListener;

        /**
         * itemSize is accepted but not applied, so add cells keep the height set in their layout.
         */
        AddViewHolder(View itemView, int itemSize, OnItemClickListener addImageListener) {
            super(itemView);
            this.mAddImageListener = addImageListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mAddImageListener != null) {
                mAddImageListener.onItemClick(v, getBindingAdapterPosition());
            }
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImage;
        private final OnItemClickListener mItemClickListener;
        private final OnItemClickListener mDelItemClickListener;
        private final int itemSize;

        ImageViewHolder(View itemView, int itemSize, OnItemClickListener itemClickListener, OnItemClickListener delItemClickListener) {
            super(itemView);
            itemView.getLayoutParams().height = itemSize;
            this.itemSize = itemSize;
            this.mItemClickListener = itemClickListener;
            this.mDelItemClickListener = delItemClickListener;
            mIvImage = itemView.findViewById(R.id.iv_img);
        }

        /**
         * Click handlers are reattached on every bind and read getBindingAdapterPosition at click
         * time, so they report the cell's current position after inserts or removals.
         */
        public void setData(String path) {
            Glide.with(context)
                    .load(path)
                    .override(itemSize, itemSize)
                    .into(mIvImage);

            itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, getBindingAdapterPosition());
                }
            });
            itemView.findViewById(R.id.ivDel).setOnClickListener(v -> {
                if (mDelItemClickListener != null) {
                    mDelItemClickListener.onItemClick(v, getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback for picture, add and delete clicks; it receives the clicked view and its adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
