/*
 * Pages a banner of VIP feature labels, where each banner page holds one list of label strings and
 * shows it as a five-column grid. Each grid is backed by its own VipServiceFunctionChildAdapter.
 * The type field is handed down to every child adapter when a page is bound, so calling setType
 * rebinds all pages and the child icons change with it. Tapping a grid cell looks up a fixed
 * description for that label and opens a VipServiceDetailPopup showing the label and its
 * description.
 */
package com.im.omyk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.view.pop.VipServiceDetailPopup;
import com.lxj.xpopup.XPopup;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class VipServiceFunctionAdapter extends BannerAdapter<List<String>, RecyclerViewHolder> {

    private final Context mContext;
    /**
     * Selects the icon set passed to child adapters: 0 gives the child's first set, and any other
     * value gives its second.
     */
    private int type = 0;

    public VipServiceFunctionAdapter(Context context,List<List<String>> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    public void setType(int type) {
        this.type = type;
        // Child adapters copy the type only when a page is bound, so every page must be rebound
        // for the new value to reach grids already on screen.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vip_service_function, parent, false);
        return RecyclerViewHolder.getViewHolder(view);
    }

    @Override
    public void onBindView(RecyclerViewHolder holder, List<String> data, int position, int size) {
        RecyclerView rvData = holder.getView(R.id.rvData);
        // A new layout manager and a new child adapter are made on every bind, so a recycled page
        // never keeps the previous page's labels or type.
        rvData.setLayoutManager(new GridLayoutManager(mContext,5));
        VipServiceFunctionChildAdapter adapter = new VipServiceFunctionChildAdapter(data);
        adapter.setType(type);
        rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Eight labels get a fixed description, and any other label keeps the empty
                // subtitle. The popup still opens for those labels, just without a description.
                String subtitle = "";
                switch (data.get(position)){
                    case "相册数量":
                        subtitle = "VIP/SVIP用户可上传20张图片";
                        break;
                    case "社区发帖":
                        subtitle = "VIP会员/SVIP会员用户每日发帖不受限制，包括文字、图片、语音等多种形式进行交友。";
                        break;
                    case "谁看过我":
                        subtitle = "VIP用户可查看谁访问了你的主页，帮助你发现更多有趣的人，丰富社交网络";
                        break;
                    case "好友申请":
                        subtitle = "成为VIP/SVIP会员后，可无限次申请添加好友";
                        break;
                    case "昵称修改":
                        subtitle = "VIP会员每月可修改1次";
                        break;
                    case "个签修改":
                        subtitle = "VIP/SVIP会员可自由修改个性签名";
                        break;
                    case "推荐墙":
                        subtitle = "VIP会员发帖有几率推荐到社区";
                        break;
                    case "免广告":
                        subtitle = "成为VIP/SVIP会员后将为您屏蔽平台内的第三方广告";
                        break;
                }
                new XPopup.Builder(mContext)
                        .moveUpToKeyboard(false) //弹窗不随软键盘上移
                        .isDestroyOnDismiss(true)      //如果你不希望弹窗执行destroy方法后再次显示数据时显示上次的数据，那么设置此属性为true
                        .asCustom(new VipServiceDetailPopup(mContext, data.get(position), subtitle))
                        .show();
            }
        });
    }
}
