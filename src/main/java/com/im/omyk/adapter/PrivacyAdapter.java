/*
 * Shows each privacy setting as a row with its name and a switch. The switch's checked state
 * copies the item's status flag on every bind.
 */
package com.im.omyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.im.omyk.R;
import com.im.omyk.bean.PrivacyConfigListBean;
import com.suke.widget.SwitchButton;

import java.util.List;

public class PrivacyAdapter extends BaseQuickAdapter<PrivacyConfigListBean.DataBean, BaseViewHolder> {
    public PrivacyAdapter(List<PrivacyConfigListBean.DataBean> data) {
        super(R.layout.item_privacy, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, PrivacyConfigListBean.DataBean item) {
        SwitchButton switchButton = holder.getView(R.id.switchButton);
        ImageView ivClick = holder.getView(R.id.ivClick);


        holder.setText(R.id.tvName,item.getName());
        // Both branches call setChecked, so a recycled switch always reflects the current item and
        // never the previous one.
        if (item.isStatus()){
            switchButton.setChecked(true);
        }else {
            switchButton.setChecked(false);
        }
        // This is called on every bind after setChecked, so it runs even for rows that already
        // hold a switch.
        switchButton.setEnableEffect(false);

    }


    /**
     * Set through setOnSelectListener. The callback carries a switch state and a field string.
     */
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onItemSelected(boolean isSwitch, String field);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
