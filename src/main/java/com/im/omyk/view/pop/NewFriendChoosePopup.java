/*
 * Drop-down panel with a partial-screen shadow that lets the user pick one entry from the caller's
 * list and reports the pick when the panel closes. onCreate records the index of the first entry
 * already marked chosen. Each tap moves the single chosen flag and updates choosePosition, and
 * onDismiss hands that index to the optional listener.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.adapter.NewFriendChoosePopAdapter;
import com.im.omyk.bean.NewFriendChooseBean;
import com.im.omyk.databinding.PopupNewFriendChooseBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class NewFriendChoosePopup extends PartShadowPopupView {
    private PopupNewFriendChooseBinding viewBinding;
    Context context;
    private OnSelectListener onSelectListener;
    private NewFriendChoosePopAdapter newFriendChoosePopAdapter;
    List<NewFriendChooseBean> dataList;
    /**
     * This stays 0 when no entry in the list given at construction is marked chosen, so index 0 is
     * reported if the user then closes the panel without tapping.
     */
    private int choosePosition;

    public NewFriendChoosePopup(@NonNull Context context,List<NewFriendChooseBean> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupNewFriendChooseBinding.bind(getPopupImplView());
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(context, 1));
        newFriendChoosePopAdapter = new NewFriendChoosePopAdapter(dataList);
        viewBinding.rvData.setAdapter(newFriendChoosePopAdapter);
        for(int i=0;i<dataList.size();i++){
            if(dataList.get(i).isChoose()){
                choosePosition = i;
                break;
            }
        }
        newFriendChoosePopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                choosePosition = position;
                // The choose flags are written into the caller's own beans, so the caller's list
                // reflects the new pick after the panel closes.
                for(int i=0;i<dataList.size();i++){
                    if(i==position){
                        dataList.get(i).setChoose(true);
                    }else{
                        dataList.get(i).setChoose(false);
                    }
                }
                newFriendChoosePopAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onDismiss() {
        // This runs on every dismissal, whether or not an entry was tapped, so a set listener
        // receives an index on each close. A tap alone never closes the panel.
        if(onSelectListener!=null){
            onSelectListener.onItemSelected(choosePosition);
        }
    }
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(int index);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_new_friend_choose;
    }


}
