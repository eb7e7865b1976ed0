/*
 * Bottom sheet that inflates popup_more_space_more and binds it in onCreate without attaching any
 * view handlers. A setter stores a select listener whose callback takes a type string.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupMoreSpaceMoreBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MoreSpaceMorePopup extends BottomPopupView {
    private PopupMoreSpaceMoreBinding viewBinding;
    Context context;
     private OnSelectListener onSelectListener;

    public MoreSpaceMorePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMoreSpaceMoreBinding.bind(getPopupImplView());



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
        // XPopup inflates this layout before onCreate, and PopupMoreSpaceMoreBinding.bind expects
        // the views of this same layout.
        return R.layout.popup_more_space_more;
    }


}
