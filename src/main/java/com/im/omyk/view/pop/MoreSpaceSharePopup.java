/*
 * Bottom sheet with a report row. Tapping the row passes the type code "32" to the optional select
 * listener and closes the sheet. The layout comes from getImplLayoutId and is bound in onCreate,
 * where the click handler is attached.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupMoreSpaceShareBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MoreSpaceSharePopup extends BottomPopupView {
    private PopupMoreSpaceShareBinding viewBinding;
    Context context;
     private OnSelectListener onSelectListener;

    public MoreSpaceSharePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMoreSpaceShareBinding.bind(getPopupImplView());

        viewBinding.llReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectListener!=null){
                    // The code is a fixed string, not derived from any view, so the receiver
                    // decides what "32" means. With no listener set, the tap only closes the
                    // sheet.
                    onSelectListener.onItemSelected("32");
                }
                dismiss();
            }
        });

    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(String type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_more_space_share;
    }


}
