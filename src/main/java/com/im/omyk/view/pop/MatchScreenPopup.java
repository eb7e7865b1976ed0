/*
 * Bottom sheet that lists the given screen options in a single column and reports the tapped one.
 * The constructor keeps the caller's list, and onCreate hands that same list to the adapter. A tap
 * looks the item up again by position, passes its title, picture and index to the listener, and
 * closes the sheet.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.adapter.MatchScreenPopAdapter;
import com.im.omyk.bean.MatchScreenBean;
import com.im.omyk.databinding.PopupMatchScreenBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MatchScreenPopup extends BottomPopupView {
    private PopupMatchScreenBinding viewBinding;
    Context context;
    private OnSelectListener onSelectListener;
    private MatchScreenPopAdapter matchScreenPopAdapter;
    private List<MatchScreenBean> dataList;

    public MatchScreenPopup(@NonNull Context context, List<MatchScreenBean> dataList) {
        super(context);
        this.context = context;
        // The list is kept by reference and read again on each tap, so the adapter's position must
        // index these same items.
        this.dataList = dataList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMatchScreenBinding.bind(getPopupImplView());
        // A GridLayoutManager with span count 1 lays the items out as a plain vertical list.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(context, 1));
        matchScreenPopAdapter = new MatchScreenPopAdapter(dataList);
        viewBinding.rvData.setAdapter(matchScreenPopAdapter);
        matchScreenPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if(onSelectListener!=null){
                    // For a tap on the third row, position is 2, and the listener receives that
                    // item's title, its pic value and 2.
                    onSelectListener.onItemSelected(dataList.get(position).getTitle(),dataList.get(position).getPic(),position);
                }
                dismiss();
            }
        });

    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(String item,Integer pic,int position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_screen;
    }


}
