/*
 * Collects a short text in a centered popup with a live character counter. It passes the text to a
 * listener on send. Empty text is rejected with a toast and keeps the popup open. Otherwise the
 * listener gets the text and the popup dismisses.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.toast.Toaster;
import com.im.omyk.R;
import com.im.omyk.databinding.PopupCpNoticeBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class CpNoticePopup extends CenterPopupView {
    Context context;
    private CpNoticePopup.OnSelectListener onSelectListener;
    private PopupCpNoticeBinding viewBinding;

    public CpNoticePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupCpNoticeBinding.bind(getPopupImplView());
        setListener();
    }

    private void setListener() {
        viewBinding.tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a completely empty field is rejected. Whitespace-only text passes this
                // check.
                if (TextUtils.isEmpty(viewBinding.etText.getText().toString())) {
                    Toaster.show("请输入宣言");
                    return;
                }

                if (onSelectListener != null) {
                    onSelectListener.onItemSelected(viewBinding.etText.getText().toString());
                }
                dismiss();
            }
        });
        viewBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over the fixed "/60". For example, 12 typed characters
                // display "12/60". It updates only after an edit, so the layout's initial counter
                // text stays until the first change.
                viewBinding.tvNum.setText(viewBinding.etText.getText().toString().length()+"/60");
            }
        });
    }

    public void setOnSelectListener(CpNoticePopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cp_notice;
    }

    public interface OnSelectListener {
        void onItemSelected(String content);
    }
}
