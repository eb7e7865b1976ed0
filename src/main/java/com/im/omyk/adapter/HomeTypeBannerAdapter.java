/*
 * Pages a banner in which each page is a list of GoodsListBean.DataBean, shown as a four-column
 * grid. onCreateHolder inflates the page layout, and onBindView gives each page a new
 * HomeTypeItemAdapter over that page's list. setData replaces the page list and redraws the
 * banner. Item taps are handled inside HomeTypeItemAdapter, which posts events.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeTypeBannerAdapter extends BannerAdapter<List<GoodsListBean.DataBean>, HomeTypeBannerAdapter.ImageTitleHolder> {

    /**
     * Holds the same list reference passed to the base adapter.
     */
    List<List<GoodsListBean.DataBean>> mDatas;
    private Context context;

    /**
     * Refers only to the adapter of the most recently bound page, because each onBindView replaces
     * it.
     */
    private HomeTypeItemAdapter homeTypeItemAdapter;

    public void setData(List<List<GoodsListBean.DataBean>> mDatas) {
        // The new list is stored here and in the base adapter, which counts and binds from it,
        // and the whole banner is asked to redraw.
        this.mDatas = mDatas;
        //刷新
        setDatas(mDatas);
    }

    public HomeTypeBannerAdapter(List<List<GoodsListBean.DataBean>> mDatas, Context context) {
        //设置Banner数据源
        super(mDatas);
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_home_type, parent, false));
    }

    @Override
    public void onBindView(final ImageTitleHolder holder, final List<GoodsListBean.DataBean> data, int position, int size) {
        // A new grid and adapter on every bind mean a recycled page holder never shows the items
        // of the page it showed before.
        holder.rvData.setLayoutManager(new GridLayoutManager(context, 4));
        homeTypeItemAdapter = new HomeTypeItemAdapter(context, data);
        holder.rvData.setAdapter(homeTypeItemAdapter);
        homeTypeItemAdapter.setOnClickListener(new HomeTypeItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    class ImageTitleHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvData;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            rvData = view.findViewById(R.id.rvData);
        }
    }

}
