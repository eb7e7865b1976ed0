/*
 * Bottom sheet with a quantity stepper and a buy button. The count lives only in the tvNum text,
 * which the plus and minus handlers parse, change by one and write back. Buy passes that text to
 * the OnSelectListener, if one is set, and dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupVoiceCardBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class VoiceCardPopup extends BottomPopupView {
    private PopupVoiceCardBinding viewBinding;
    Context context;

    public VoiceCardPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupVoiceCardBinding.bind(getPopupImplView());

        // Increments the shown count by one, for example from 3 to 4. It also sets the minus
        // icon's background to the color that the minus handler replaces once the count returns to
        // 1.
        viewBinding.rlAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.valueOf(viewBinding.tvNum.getText().toString()) + 1;
                viewBinding.tvNum.setText(num + "");
                viewBinding.ivMinus.setBackgroundColor(Color.parseColor("#777777"));
            }
        });

        viewBinding.rlMinus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never drops below 1. At "1" the tap does nothing; from 2 it goes to 1,
                // and the minus icon takes its other color.
                if(!viewBinding.tvNum.getText().toString().equals("1")){
                    int num = Integer.valueOf(viewBinding.tvNum.getText().toString()) - 1;
                    viewBinding.tvNum.setText(num + "");
                    if(num == 1){
                        viewBinding.ivMinus.setBackgroundColor(Color.parseColor("#CDCDCD"));
                    }
                }
            }
        });

        viewBinding.tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onSelectListener != null){
                    // The count is passed as its raw text, for example "3", not as a number.
                    onSelectListener.onItemSelected(viewBinding.tvNum.getText().toString());
                }
                dismiss();
            }
        });
    }

    private OnSelectListener onSelectListener;
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
    public interface OnSelectListener {
        void onItemSelected(String type);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_voice_card; // 页面内容布局ID
    }
}
