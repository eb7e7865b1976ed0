/*
 * Bottom sheet with two share targets, bound through PopupShareBinding to the layout named by
 * getImplLayoutId. Tapping llWX reports 1 and tapping llQQ reports 2 to the optional
 * OnSelectListener, after which the sheet closes.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupShareBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopup extends BottomPopupView {
    private PopupShareBinding viewBinding;
    private OnSelectListener onSelectListener;


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public SharePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding wraps the content view returned by getPopupImplView, giving typed access to
        // llWX and llQQ without findViewById.
        viewBinding = PopupShareBinding.bind(getPopupImplView());
        viewBinding.llWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap only closes the sheet.
                if (onSelectListener != null) {
                    onSelectListener.onShareSelected(1);
                }
                dismiss();
            }
        });
        viewBinding.llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSelectListener != null) {
                    onSelectListener.onShareSelected(2);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share;
    }

    public interface OnSelectListener {
        void onShareSelected(int index);//1-微信  2-qq
    }
}
