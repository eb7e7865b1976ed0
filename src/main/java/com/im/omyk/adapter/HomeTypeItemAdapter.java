/*
 * A plain RecyclerView adapter for the goods on one banner page. Each cell shows an icon, a name,
 * a price with a "K币" suffix, and an outline colour that reflects the bean's isChoose flag.
 * Tapping a cell posts a HomeTypeItemEvent carrying the item's id on the default EventBus. A
 * change to isChoose shows only after the list is rebound, for example through setData.
 */
package com.im.omyk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.im.omyk.bean.GoodsListBean;
import com.im.omyk.event.HomeTypeItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTypeItemAdapter extends RecyclerView.Adapter<HomeTypeItemAdapter.MyViewHolder> {

    Context context;
    List<GoodsListBean.DataBean> dataList;


    private OnItemClickListener OnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }


    public HomeTypeItemAdapter(Context context, List<GoodsListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list and rebinds every row, without computing a diff.
     */
    public void setData(List<GoodsListBean.DataBean> dataList) {
        this.dataList = dataList;
        //刷新
        this.notifyDataSetChanged();
    }


    @Override
    public HomeTypeItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeTypeItemAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_type_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HomeTypeItemAdapter.MyViewHolder holder, final int position) {
        // A chosen item gets an orange stroke and any other gets white. Both branches set the
        // stroke, so a recycled holder never keeps the previous outline.
        if (dataList.get(position).isChoose()) {
            holder.rlBg.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#FFB078")).
                    intoBackground();
        } else {
            holder.rlBg.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ffffff")).
                    intoBackground();
        }
        Glide.with(context).load(dataList.get(position).getIconUrl()).into(holder.ivPic);
        holder.tvName.setText(dataList.get(position).getGoodsName());
        holder.tvPrice.setText(dataList.get(position).getPrice() + "K币");
        holder.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index bound at bind time, and it is read from the current
                // dataList when the tap happens.
                EventBus.getDefault().post(new HomeTypeItemEvent(dataList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return dataList == null ? 0 : dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.rlBg)
        ShapeRelativeLayout rlBg;

        private MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnClickListener(HomeTypeItemAdapter.OnItemClickListener onClickListener) {
        this.OnItemClickListener = onClickListener;
    }
}
