/*
 * Shows a caller-supplied list of MatchBuyBean items in one column. Tapping an item marks it as
 * the only chosen one and records its index. The buy button reports that index to OnSelectListener
 * and dismisses. The list is the caller's own, so the choose flags set here stay on the caller's
 * beans.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.im.omyk.R;
import com.im.omyk.adapter.MatchBuyPopAdapter;
import com.im.omyk.bean.MatchBuyBean;
import com.im.omyk.databinding.PopupMatchBuyBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MatchBuyPopup extends BottomPopupView {
    private PopupMatchBuyBinding viewBinding;
    private List<MatchBuyBean> dataList;

    Context context;
    private MatchBuyPopAdapter matchScreenPopAdapter;
    /**
     * Defaults to 0, so tapping buy without picking an item reports 0 whatever the beans' starting
     * flags are. With an empty list nothing can be tapped, and 0 is still reported.
     */
    private int ChoosePosition;

    private OnSelectListener onSelectListener;

    public MatchBuyPopup(Context context, List<MatchBuyBean> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMatchBuyBinding.bind(getPopupImplView());
        // A span count of 1 gives one item per row.
        viewBinding.rvData.setLayoutManager(new GridLayoutManager(context, 1));
        matchScreenPopAdapter = new MatchBuyPopAdapter(dataList);
        viewBinding.rvData.setAdapter(matchScreenPopAdapter);
        matchScreenPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ChoosePosition = position;
                // Single-select pass: only the tapped index is set true and all others are
                // cleared.
                for (int i = 0; i < dataList.size(); i++) {
                    if (i == position) {
                        MatchBuyBean screenBean = dataList.get(i);
                        screenBean.setChoose(true);
                    } else {
                        MatchBuyBean interestPopBean = dataList.get(i);
                        interestPopBean.setChoose(false);
                    }
                }
                // The beans were changed in place, so the whole list is redrawn.
                matchScreenPopAdapter.notifyDataSetChanged();
            }
        });
        viewBinding.tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(ChoosePosition);
                }
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onItemSelected(int position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_match_buy;
    }
}
