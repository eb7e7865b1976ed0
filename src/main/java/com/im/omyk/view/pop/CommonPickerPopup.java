/*
 * Shows a bottom wheel picker over a list of strings, starting at a given index, and reports the
 * highlighted string when the confirm button is pressed. The wheel's scroll listener keeps choose
 * in sync, and cancel dismisses without calling the listener. It inflates the popup_address_picker
 * layout, so that layout must contain wheelView, tvSure and tvCancel.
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

//公用 选择轮盘
public class CommonPickerPopup extends BottomPopupView {
    private CommonPickerPopup.OnSelectListener onSelectListener;
    private List<String> mOptionsItems;

    /**
     * Holds the currently highlighted item. It is what the confirm button delivers.
     */
    private String choose = "";

    private int position;

    public CommonPickerPopup(Context context, List<String> mOptionsItems, int position) {
        super(context);
        this.mOptionsItems = mOptionsItems;
        this.position = position;
    }

    public void setOnSelectListener(CommonPickerPopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_address_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // position must be a valid index into mOptionsItems, or get throws here. For example,
        // items ["A","B","C"] with position 1 preselect "B", and scrolling to index 2 changes
        // choose to "C".
        choose = mOptionsItems.get(position);
        WheelView wheelView = findViewById(R.id.wheelView);
        TextView tvSure = findViewById(R.id.tvSure);
        TextView tvCancel = findViewById(R.id.tvCancel);

        wheelView.setCyclic(false);
        wheelView.setDividerColor(Color.WHITE);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setTextColorCenter(Color.parseColor("#333333"));
        wheelView.setTextColorOut(Color.parseColor("#696969"));

        wheelView.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Updates choose only for a non-empty list, so choose keeps its last value
                // otherwise.
                if (mOptionsItems != null && mOptionsItems.size() > 0) {
                    choose = mOptionsItems.get(i);
                }
            }
        });

        wheelView.setCurrentItem(position); //初始化时显示的数据

        // Delivers the initial item if the user confirms without scrolling.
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

    public interface OnSelectListener {
        void onItemSelected(String content);
    }

}
