/*
 * Builds a dialog with a title, one text input and confirm and cancel buttons. The Builder
 * constructor inflates the layout and wires both buttons to one shared click listener. Its setters
 * change those views in place, and create() attaches the layout and applies the cancelable flag.
 * Confirm hands the typed text to the OK listener through the clicked view's tag and closes the
 * dialog only when the text is non-empty. Cancel calls its listener, if set, and always closes.
 */
package com.im.omyk.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.im.omyk.R;

public class CommonTipEtDialog extends Dialog {

    public CommonTipEtDialog(Context context, int style) {
        super(context, style);
    }

    public static class Builder {
        private Context mContext;

        private View mLayout;

        /**
         * Applied in create(), which replaces the non-cancelable setting made in the constructor.
         */
        boolean mCancelable = true;
        private TextView mTitleTV;
        private EditText mContentTV;
        private TextView mCancelTV;
        private TextView mConfirmTV;
        // OK click listener
        private View.OnClickListener mOKListener;
        // Cancel click listener
        private View.OnClickListener mCancelListener;
        CommonTipEtDialog mDialog;

        public Builder(Context context) {
            mContext = context;
            // The dialog exists from construction, so dismiss() acts on it even before create() is
            // called.
            mDialog = new CommonTipEtDialog(mContext, R.style.commonDialogTheme);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_common_et, null, false);
            mContentTV = mLayout.findViewById(R.id.et_content);
            mTitleTV = mLayout.findViewById(R.id.tv_dialog_title);
            mConfirmTV = mLayout.findViewById(R.id.tv_confirm);
            mCancelTV = mLayout.findViewById(R.id.tv_cancel);
            // clickListener is already set here because Java runs field initializers before the
            // constructor body, whatever their position in the class.
            mConfirmTV.setOnClickListener(clickListener);
            mCancelTV.setOnClickListener(clickListener);
            mConfirmTV.setOnClickListener(clickListener);
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }

        public CommonTipEtDialog create() {
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(false);
            return mDialog;
        }


        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.tv_confirm) {
                    String content = mContentTV.getText().toString();
                    // With empty input the OK listener is not called and the dialog stays open.
                    if (!TextUtils.isEmpty(content)) {//输入内容
                        if (mOKListener != null) {
                            // The OK listener gets the text only as the tag of the clicked view,
                            // so it must read it with v.getTag().
                            v.setTag(content);
                            mOKListener.onClick(v);
                        }
                        dismiss();
                    }

                } else if (i == R.id.tv_cancel) {
                    if (mCancelListener != null) {
                        mCancelListener.onClick(v);
                    }
                    dismiss();
                }
            }
        };

        public Builder setOKListener(View.OnClickListener listener) {
            this.mOKListener = listener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener listener) {
            this.mCancelListener = listener;
            return this;
        }

        public Builder hideCancel() {
            mCancelTV.setVisibility(View.GONE);
            return this;
        }

        /**
         * ids is a string resource id passed to TextView.setText.
         */
        public Builder setOkText(int ids) {
            mConfirmTV.setText(ids);
            return this;
        }

        public Builder setCancelText(int ids) {
            mCancelTV.setText(ids);
            return this;
        }

        public Builder setTitle(int ids) {
            mTitleTV.setText(ids);
            return this;
        }

        public Builder setTitle(String str) {
            mTitleTV.setText(str);
            return this;
        }


        public Builder setContent(String str) {
            mContentTV.setText(str);
            return this;
        }

        public Builder setHint(String str) {
            mContentTV.setHint(str);
            return this;
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
