/*
 * Bottom-anchored XPopup dialog that inflates popup_demo via getImplLayoutId, binds it in
 * onCreate, and on a button tap passes an empty string to the OnSelectListener, if one is set, and
 * then dismisses itself.
 */
package com.im.omyk.demo.popup;

import android.content.Context;
import android.view.View;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupDemoBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class DemoBottomPopup extends BottomPopupView {
    Context context;
    private OnSelectListener onSelectListener;
    private PopupDemoBinding viewBinding;

    public DemoBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view already inflated from getImplLayoutId rather than inflating a second
        // copy.
        viewBinding = PopupDemoBinding.bind(getPopupImplView());

        viewBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set the tap still dismisses.
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("");
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onDismiss() {

    }

    /**
     * The field is read at click time, so setting it before or after showing both work.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_demo;
    }

    public interface OnSelectListener {
        public void onItemSelected(String item);
    }
}
