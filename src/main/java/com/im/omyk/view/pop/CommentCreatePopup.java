/*
 * Opens a bottom popup with one text field and hands its text to a listener when the keyboard's
 * send action fires, then dismisses. Other editor actions are ignored.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.TextView;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupCommentCreateBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class CommentCreatePopup extends BottomPopupView {
    Context context;
    private CommentCreatePopup.OnSelectListener onSelectListener;
    private PopupCommentCreateBinding viewBinding;

    public CommentCreatePopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupCommentCreateBinding.bind(getPopupImplView());
        setListener();
    }

    private void setListener() {
        viewBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 = IME_ACTION_SEND
                if (actionId == 4) {
                    if (onSelectListener != null) {
                        // The text is passed as typed and is not checked here, so an empty string
                        // can reach the listener.
                        onSelectListener.onItemSelected(viewBinding.etText.getText().toString());
                    }
                    dismiss();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // for the action still runs after the listener.
                return false;
            }
        });
    }

    public void setOnSelectListener(CommentCreatePopup.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_create;
    }

    public interface OnSelectListener {
        void onItemSelected(String content);
    }
}
