/*
 * Centered tips dialog whose only content is the text Text.matchPopText, set when the view is
 * created. No click handling is attached here, so the dialog exposes no action of its own.
 */
package com.im.omyk.view.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupMatchTipBinding;
import com.im.omyk.utils.Text;
import com.lxj.xpopup.core.CenterPopupView;

public class MatchTipsPopup extends CenterPopupView {
    private PopupMatchTipBinding viewBinding;
    Context context;
    private OnSelectListener onSelectListener;

    public MatchTipsPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupMatchTipBinding.bind(getPopupImplView());
        // The text is applied once in onCreate, so later changes to Text.matchPopText do not reach
        // a dialog that is already open.
        viewBinding.tvText.setText(Text.matchPopText);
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
        return R.layout.popup_match_tip;
    }
}
