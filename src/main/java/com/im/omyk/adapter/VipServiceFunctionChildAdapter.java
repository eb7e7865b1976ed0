/*
 * Binds one VIP feature label per grid cell, writing the label into tvName and choosing its icon
 * from a fixed table keyed by the exact label text. The type value set by the parent banner
 * adapter picks between two icon sets: 0 gives the ic_vip_ drawables, and any other value gives
 * the ic_svip_ drawables. Eight labels map to a single ic_svip_ icon whatever the type. A label
 * not in the table gets no icon set at all, so its image view keeps whatever it showed before.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;

import java.util.List;

public class VipServiceFunctionChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * This field is read only inside convert. The parent sets it before attaching the adapter,
     * which matters because setType here does not trigger a rebind.
     */
    private int type = 0;

    public VipServiceFunctionChildAdapter(@Nullable List<String> data) {
        super(R.layout.item_vip_service_function_child, data);
    }

    public void setType(int type) {
        // Unlike the parent and price adapters, no notifyDataSetChanged follows. Rows already
        // bound keep their old icons until they are bound again.
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // The raw label is always shown as text, even when no icon case below matches it.
        helper.setText(R.id.tvName,item);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        // Matching uses String equality on the whole label, so these cases must match the text in
        // the page lists exactly. For example, the first case resolves to ic_vip_xcsl with type 0
        // and to ic_svip_xcsl with type 1 or any other non-zero value.
        switch (item){
            case "相册数量":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_xcsl);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_xcsl);
                }
                break;
            case "社区发帖":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_sqft);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_sqft);
                }
                break;
            case "谁看过我":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_skgw);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_skgw);
                }
                break;
            case "好友申请":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_hysq);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_hysq);
                }
                break;
            case "昵称修改":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_ncxg);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_ncxg);
                }
                break;
            case "个签修改":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_gqxg);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_gqxg);
                }
                break;
            case "推荐墙":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_tjq);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_tjq);
                }
                break;
            case "免广告":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_mgg);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_mgg);
                }
                break;
            case "在线隐私":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_zxys);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_zxys);
                }
                break;
            case "头像框":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_txk);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_txk);
                }
                break;
            case "语音通话":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_yyth);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_yyth);
                }
                break;
            case "专属铭牌":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_zsmp);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_zsmp);
                }
                break;
            case "好友黑名单数":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_hyhmd);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_hyhmd);
                }
                break;
            case "精准匹配":
                // This label has only an ic_svip_ icon, so type is not consulted and both sets
                // show the same image.
                ivIcon.setImageResource(R.mipmap.ic_svip_jzpp);
                break;
            case "人格匹配":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_rgpp);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_rgpp);
                }
                break;
            case "高级筛选":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_gjsx);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_gjsx);
                }
                break;
            case "聊天背景":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_ltbj);
                }else {
                    // Drawable names in the two sets do not always share a suffix, as here, so
                    // each branch names its own resource rather than deriving it from the label.
                    ivIcon.setImageResource(R.mipmap.ic_svip_ltbeijing);
                }
                break;
            case "语音贴":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_yyt);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_yyt);
                }
                break;
            case "隐私贴":
                // Another label with one icon for both types. The same holds for 精准匹配, 发布视频, 闪照,
                // 亲密榜隐私, 悄悄关注, 距离隐私 and 隐身访问.
                ivIcon.setImageResource(R.mipmap.ic_svip_yst);
                break;
            case "聊天气泡":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_ltqp);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_ltqp);
                }
                break;
            case "专属表情":
                if (type == 0){
                    ivIcon.setImageResource(R.mipmap.ic_vip_zsbq);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_zsbq);
                }
                break;
            case "发布视频":
                ivIcon.setImageResource(R.mipmap.ic_svip_fbsp);
                break;
            case "闪照":
                ivIcon.setImageResource(R.mipmap.ic_svip_sz);
                break;
            case "亲密榜隐私":
                ivIcon.setImageResource(R.mipmap.ic_svip_qmbys);
                break;
            case "悄悄关注":
                ivIcon.setImageResource(R.mipmap.ic_svip_qqgz);
                break;
            case "距离隐私":
                ivIcon.setImageResource(R.mipmap.ic_svip_jlys);
                break;
            case "主页背景":
                if (type == 0){
                    // The first set uses ic_vip_zsbjing while the second uses ic_svip_zybj, so
                    // neither name can be derived from the other.
                    ivIcon.setImageResource(R.mipmap.ic_vip_zsbjing);
                }else {
                    ivIcon.setImageResource(R.mipmap.ic_svip_zybj);
                }
                break;
            case "隐身访问":
                ivIcon.setImageResource(R.mipmap.ic_svip_ysfw);
                break;
        }
    }
}
