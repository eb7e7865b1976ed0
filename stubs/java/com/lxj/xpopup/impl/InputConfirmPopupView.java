// Stand-in for XPopup's confirm and input-confirm dialogs (com.lxj:xpopup, not served): title, text, optional input, two buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, inputContent, hint, cancelText, confirmText;
    private final boolean hideCancel;
    private final OnConfirmListener confirmListener;
    private final OnInputConfirmListener inputListener;
    private final OnCancelListener cancelListener;
    private EditText editText;

    /** With an inputListener the dialog has an input field and confirms its text; otherwise confirmListener is told. */
    public InputConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, CharSequence cancelText,
                                 CharSequence confirmText, boolean hideCancel, OnConfirmListener confirmListener,
                                 OnInputConfirmListener inputListener, OnCancelListener cancelListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        this.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        this.confirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        this.hideCancel = hideCancel;
        this.confirmListener = confirmListener;
        this.inputListener = inputListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Null until onCreate runs, and it stays null when no inputListener was given; XPopup's input
     * dialog always has its field, even when its listener is null.
     */
    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * dp);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView t = text(title, 18, Color.BLACK);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(t);
        }
        if (!TextUtils.isEmpty(content)) {
            box.addView(text(content, 15, Color.DKGRAY));
        }
        if (inputListener != null) {
            editText = new EditText(getContext());
            editText.setText(inputContent);
            editText.setHint(hint);
            box.addView(editText);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        LinearLayout.LayoutParams w = new LinearLayout.LayoutParams(0, -2, 1);
        if (!hideCancel) {
            TextView cancel = text(cancelText, 16, Color.GRAY);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
            buttons.addView(cancel, w);
        }
        // The confirm colour is fixed here; XPopup draws this button in its primary colour, which
        // XPopup.setPrimaryColor can change.
        TextView confirm = text(confirmText, 16, 0xFFFF66CB);
        confirm.setOnClickListener(v -> {
            if (inputListener != null) {
                inputListener.onConfirm(editText.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(confirm, w);
        box.addView(buttons);
        addView(box, new FrameLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), -2));
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        int p = (int) (10 * getResources().getDisplayMetrics().density);
        t.setPadding(0, p, 0, p);
        return t;
    }
}
