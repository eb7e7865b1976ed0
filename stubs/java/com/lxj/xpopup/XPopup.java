// Stand-in for XPopup's entry point XPopup.Builder (com.lxj:xpopup, not served): sets popup options and builds popups.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean b) {
            info.isDestroyOnDismiss = b;
            return this;
        }

        /**
         * This stub's BasePopupView stores this but never reads it, whereas XPopup moves the popup
         * above the soft keyboard.
         */
        public Builder moveUpToKeyboard(boolean b) {
            info.isMoveUpToKeyboard = b;
            return this;
        }

        public Builder hasShadowBg(boolean b) {
            info.hasShadowBg = b;
            return this;
        }

        public Builder dismissOnBackPressed(boolean b) {
            info.isDismissOnBackPressed = b;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean b) {
            info.isDismissOnTouchOutside = b;
            return this;
        }

        public Builder autoOpenSoftInput(boolean b) {
            info.autoOpenSoftInput = b;
            return this;
        }

        public Builder autoFocusEditText(boolean b) {
            info.autoFocusEditText = b;
            return this;
        }

        public Builder autoDismiss(boolean b) {
            info.autoDismiss = b;
            return this;
        }

        public Builder isCenterHorizontal(boolean b) {
            info.isCenterHorizontal = b;
            return this;
        }

        public Builder offsetY(int y) {
            info.offsetY = y;
            return this;
        }

        public Builder maxWidth(int w) {
            info.maxWidth = w;
            return this;
        }

        public Builder atView(View v) {
            info.atView = v;
            return this;
        }

        public Builder popupPosition(PopupPosition p) {
            info.popupPosition = p;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback c) {
            info.xPopupCallback = c;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener l) {
            return asConfirm(title, content, null, null, l, null, false);
        }

        /**
         * XPopup returns a ConfirmPopupView here, while this stub gives an InputConfirmPopupView
         * with null input content and hint.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener l, OnCancelListener c,
                                       boolean isHideCancel) {
            return asCustom(new InputConfirmPopupView(context, title, content, null, null, cancelText, confirmText,
                    isHideCancel, l, null, c));
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener l) {
            return (InputConfirmPopupView) asCustom(new InputConfirmPopupView(context, title, content, inputContent,
                    hint, null, null, false, null, l, null));
        }

        /**
         * XPopup builds a BottomListPopupView here, while this stub uses the plain ListPopup
         * below.
         */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener l) {
            return asCustom(new ListPopup(context, title, data, l));
        }
    }

    /** A bottom sheet with an optional title and one row per item. */
    private static class ListPopup extends BottomPopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener listener;

        ListPopup(Context context, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                box.addView(row(title, 14, Color.GRAY));
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = row(data[i], 16, Color.BLACK);
                item.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                });
                box.addView(item);
            }
            addView(box, new FrameLayout.LayoutParams(-1, -2));
        }

        private TextView row(CharSequence s, int sp, int color) {
            TextView t = new TextView(getContext());
            t.setText(s);
            t.setTextSize(sp);
            t.setTextColor(color);
            t.setGravity(Gravity.CENTER);
            int p = (int) (14 * getResources().getDisplayMetrics().density);
            t.setPadding(0, p, 0, p);
            return t;
        }
    }
}
