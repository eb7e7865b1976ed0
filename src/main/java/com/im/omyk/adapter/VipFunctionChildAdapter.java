/*
 * Shows one privilege label with its icon in a grid cell. The label text picks the icon through a
 * switch on exact string matches, and type picks between the base icon (type 0) and its _svip
 * variant (any other value). A cell is dimmed to 30% opacity only when the adapter is single-line
 * and type is 0. Unlike VipPriceAdapter.setType, setType here does not refresh, so it has to be
 * called before the adapter is attached, as VipFunctionAdapter does.
 */
package com.im.omyk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class VipFunctionChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * 0 selects the base icons and allows dimming; any other value selects the _svip icons and
     * keeps every cell fully opaque.
     */
    private int type = 0;

    /**
     * Final because it also chose the item layout in the constructor; switching display mode needs
     * a new adapter.
     */
    private final boolean isMultiLine;


    public VipFunctionChildAdapter(List<String> list, boolean isMultiLine) {
        // The multi-line and single-line layouts must both provide tvName, rlContent and ivIcon,
        // since convert looks them up by the same ids.
        super(isMultiLine ? R.layout.item_vip_function_child_multiline : R.layout.item_vip_function_child, list);
        this.isMultiLine = isMultiLine;
    }

    /**
     * Only stores the value. Rows already bound keep their old icons and alpha until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {

        holder.setText(R.id.tvName, s);

        // Example: isMultiLine false with type 0 gives alpha 0.3, while isMultiLine true or type 1
        // gives full opacity.
        if (isMultiLine || type != 0) {
            holder.getView(R.id.rlContent).setAlpha(1);
        } else {
            holder.getView(R.id.rlContent).setAlpha(0.3f);
        }

        // Labels are matched with String.equals, so the text must match a case exactly. A label
        // with no case leaves ivIcon showing whatever image the layout or an earlier bind set.
        switch (s) {
            case "聊天背景":
                // For type 0 this sets ic_ltbj, and for type 1 or 2 it sets ic_ltbj_svip; every
                // case below follows the same pattern.
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_ltbj : R.mipmap.ic_ltbj_svip);
                break;
            case "昵称修改":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_ncxg : R.mipmap.ic_ncxg_svip);
                break;
            case "发布视频":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_fbsp : R.mipmap.ic_fbsp_svip);
                break;
            case "主页背景":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_zybj : R.mipmap.ic_zybj_svip);
                break;
            case "社区发帖":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_sqft : R.mipmap.ic_sqft_svip);
                break;
            case "聊天气泡":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_ltqp : R.mipmap.ic_ltqp_svip);
                break;
            case "个签修改":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_gqxg : R.mipmap.ic_gqxg_svip);
                break;
            case "头像框":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_txk : R.mipmap.ic_txk_svip);
                break;
            case "推荐墙":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_tjq : R.mipmap.ic_tjq_svip);
                break;
            case "悄悄关注":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_qqgz : R.mipmap.ic_qqgz_svip);
                break;
            case "闪照":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_sz : R.mipmap.ic_sz_svip);
                break;
            case "谁看过我":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_skgw : R.mipmap.ic_skgw_svip);
                break;
            case "免广告":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_mgg : R.mipmap.ic_mgg_svip);
                break;
            case "语音贴":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_yyt : R.mipmap.ic_yyt_svip);
                break;
            case "隐私贴":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_yst : R.mipmap.ic_yst_svip);
                break;
            case "好友黑名单":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_hyhmd : R.mipmap.ic_hyhmd_svip);
                break;
            case "好友申请":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_hysq : R.mipmap.ic_hysq_svip);
                break;
            case "距离隐私":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_jlys : R.mipmap.ic_jlys_svip);
                break;
            case "漫游加载":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_myjz : R.mipmap.ic_myjz_svip);
                break;
            case "隐身访问":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_ysfw : R.mipmap.ic_ysfw_svip);
                break;
            case "相册数量":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_xcsl : R.mipmap.ic_xcsl_svip);
                break;
            case "在线隐私":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_zxys : R.mipmap.ic_zxys_svip);
                break;
            case "亲密榜隐私":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_qmbys : R.mipmap.ic_qmbys_svip);
                break;
            case "动态置顶":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_dtzd : R.mipmap.ic_dtzd_svip);
                break;
            case "专属表情":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_zsbq : R.mipmap.ic_zsbq_svip);
                break;
            case "高级筛选":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_gjsx : R.mipmap.ic_gjsx_svip);
                break;
            case "人格匹配":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_rgpp : R.mipmap.ic_rgpp_svip);
                break;
            // Last mapped label. Adding a privilege needs a new case here plus a matching pair of
            // base and _svip images.
            case "专属铭牌":
                holder.setImageResource(R.id.ivIcon, type == 0 ? R.mipmap.ic_zsmp : R.mipmap.ic_zsmp_svip);
                break;
        }
    }
}
