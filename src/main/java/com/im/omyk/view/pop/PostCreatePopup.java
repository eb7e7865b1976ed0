/*
 * Bottom sheet that offers ways to start a new post. Three of its buttons open the post-creation
 * screen through Goto.goPostCreate, each with its own integer, and then close the sheet. One
 * button only shows a toast, and the exit button just closes the sheet.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.databinding.PopupPostCreateBinding;
import com.im.omyk.utils.Goto;
import com.lxj.xpopup.core.BottomPopupView;

public class PostCreatePopup extends BottomPopupView {

    Context context;
    private OnSelectListener onSelectListener;
    private PopupPostCreateBinding viewBinding;

    /**
     * The context is kept for the Goto.goPostCreate calls made from the button handlers in
     * onCreate.
     */
    public PostCreatePopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupPostCreateBinding.bind(getPopupImplView());
        viewBinding.ivExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewBinding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons pass -1, 1 and 2. goPostCreate can tell these entry points apart
                // only by this number, so each button must pass a different value.
                Goto.goPostCreate(context,-1);
                dismiss();
            }
        });
        viewBinding.ivText.setOnClickListener(v -> {
            Goto.goPostCreate(context,1);
            dismiss();
        });
        viewBinding.ivVoice.setOnClickListener(v -> {
            Goto.goPostCreate(context,2);
            dismiss();
        });
        // Unlike the other entries, this one does not call dismiss, so the sheet stays open after
        // the toast and the user can pick another option.
        viewBinding.ivHttps.setOnClickListener(v -> {
            Toaster.show("施工中，敬请期待");
        });
    }
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    public interface OnSelectListener {
        void onItemSelected(String isSelectAll);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_create;
    }
}
