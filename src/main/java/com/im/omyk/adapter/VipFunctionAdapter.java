/*
 * Banner adapter in which each page is a list of labels, shown as a four-column grid by a new
 * VipFunctionChildAdapter. The type and multi-line settings are copied into the child adapter only
 * when a page is bound. For that reason both setters call notifyDataSetChanged, which rebinds the
 * pages with the new value.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.im.omyk.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VipFunctionAdapter extends BannerAdapter<List<String>, RecyclerViewHolder> {
    private final Context mContext;
    private int type = 0;

    private boolean isMultiLine = false;

    public VipFunctionAdapter(Context context, List<List<String>> list) {
        super(list);
        mContext = context;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setMultiLine(boolean multiLine) {
        isMultiLine = multiLine;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return RecyclerViewHolder.getViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_function, parent, false));
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, List<String> data, int position, int size) {
        RecyclerView rvData = holder.getView(R.id.rvData);

        // Four columns per row, so a page of 8 labels lays out as two rows of four.
        rvData.setLayoutManager(new GridLayoutManager(mContext, 4));
        VipFunctionChildAdapter childAdapter = new VipFunctionChildAdapter(data, isMultiLine);
        childAdapter.setType(type);
        rvData.setAdapter(childAdapter);
    }
}
