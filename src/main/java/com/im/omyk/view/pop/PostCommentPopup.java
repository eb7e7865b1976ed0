/*
 * Bottom sheet with a text field for writing a comment. When the keyboard's send action fires, it
 * hands the field's current text to the registered listener and closes itself. The listener is
 * read when the action fires, so it can be set at any point before the user sends.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupCommentCreateBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class PostCommentPopup extends BottomPopupView {

    Context context;
    private OnSelectListener onSelectListener;
    private PopupCommentCreateBinding viewBinding;

    public PostCommentPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding wraps the popup's implementation view, and the editor callback below depends
        // on it, so viewBinding stays null until this runs.
        viewBinding = PopupCommentCreateBinding.bind(getPopupImplView());
        viewBinding.etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action submits; other IME actions such as done or next do nothing
                // here. An empty field still sends the empty string, and with no listener set the
                // sheet just closes.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (PostCommentPopup.this.onSelectListener != null) {
                        PostCommentPopup.this.onSelectListener.onItemSelected(viewBinding.etText.getText().toString());
                    }
                    dismiss();
                }
                return false; // 已处理完，返回false让系统继续处理事件
            }
        });
    }
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(String msg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_create;
    }
}
