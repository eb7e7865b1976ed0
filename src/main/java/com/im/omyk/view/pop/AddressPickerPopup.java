/*
 * A bottom sheet with a single non-cyclic wheel over a list of strings. The choose field follows
 * the wheel's current item, starting with the first. The confirm button passes choose to
 * OnSelectListener and then dismisses; cancel only dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.im.omyk.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class AddressPickerPopup extends BottomPopupView {
    private List<String> mOptionsItems;
    private String choose = "";
    private OnSelectListener onSelectListener;

    public AddressPickerPopup(Context context, List<String> mOptionsItems) {
        super(context);
        this.mOptionsItems = mOptionsItems;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Gives a default, so confirming without scrolling returns the first item. The list must
        // be non-empty here, or get(0) throws.
        choose = mOptionsItems.get(0);
        WheelView wheelView = (WheelView) findViewById(R.id.wheelView);
        final TextView tvSure = (TextView) findViewById(R.id.tvSure);
        final TextView tvCancel = (TextView) findViewById(R.id.tvCancel);
        //不启用循环
        wheelView.setCyclic(false);
        //不显示分割线
        wheelView.setDividerColor(Color.WHITE);
        // 设置间距倍数,调整行间距
        wheelView.setLineSpacingMultiplier(2.0f);
        wheelView.setTextColorCenter(Color.parseColor("#333333"));//选中文字的颜色
        wheelView.setTextColorOut(Color.parseColor("#696969"));//文字未选中颜色
        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mOptionsItems != null && mOptionsItems.size() > 0) {
                    // The wheel index maps straight back into the same list that was handed to the
                    // ArrayWheelAdapter.
                    choose = mOptionsItems.get(index);
                }
            }
        });
        // The listener is optional; the popup dismisses either way.
        tvSure.setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onItemSelected(choose);
            }
            dismiss();
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Receives the string shown on the wheel when confirm was tapped.
     */
    public interface OnSelectListener {
        void onItemSelected(String item);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_address_picker;
    }
}
