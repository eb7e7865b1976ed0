/*
 * Bottom sheet for choosing who can see a post, from four fixed visibility labels. The label
 * passed to the constructor marks the current choice: onCreate shows the icon of the row whose
 * label matches. Tapping any of the four rows sends that row's label to the listener and closes
 * the sheet. Each row sends back the same string that onCreate matches, so a caller can pass the
 * last result into the next popup to keep the same row marked.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupPostCreateLookBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class PostCreateLookPopup extends BottomPopupView {

    Context context;
    private OnSelectListener onSelectListener;
    /**
     * Current visibility label; it must not be null, because a switch on a null String throws a
     * NullPointerException in onCreate.
     */
    String text;
    private PopupPostCreateLookBinding viewBinding;

    public PostCreateLookPopup(@NonNull Context context, String text) {
        super(context);
        this.context = context;
        this.text = text;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupPostCreateLookBinding.bind(getPopupImplView());
        // Matching is exact string equality. A label that fits none of the four cases makes no
        // icon visible and leaves all of them as the layout defines them.
        switch (text) {
            case "公开":
                viewBinding.ivGK.setVisibility(View.VISIBLE);
                break;
            case "仅自己可见":
                viewBinding.ivZJ.setVisibility(View.VISIBLE);
                break;
            case "仅好友可见":
                viewBinding.ivHY.setVisibility(View.VISIBLE);
                break;
            case "好友及粉丝可见":
                viewBinding.ivHYFS.setVisibility(View.VISIBLE);
                break;
        }
        // Each row reports a fixed label instead of reading the icons, so the result does not
        // depend on which row was marked when the sheet opened.
        viewBinding.rlGK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostCreateLookPopup.this.onSelectListener != null) {
                    PostCreateLookPopup.this.onSelectListener.onItemSelected("公开");
                }
                dismiss();
            }
        });
        viewBinding.rlHY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostCreateLookPopup.this.onSelectListener != null) {
                    PostCreateLookPopup.this.onSelectListener.onItemSelected("仅好友可见");
                }
                dismiss();
            }
        });
        viewBinding.rlHYFS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostCreateLookPopup.this.onSelectListener != null) {
                    PostCreateLookPopup.this.onSelectListener.onItemSelected("好友及粉丝可见");
                }
                dismiss();
            }
        });
        viewBinding.rlZI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PostCreateLookPopup.this.onSelectListener != null) {
                    PostCreateLookPopup.this.onSelectListener.onItemSelected("仅自己可见");
                }
                dismiss();
            }
        });
    }
    /**
     * The listener is read on each click, so it may be set any time before a tap; with none set, a
     * tap only closes the sheet.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onItemSelected(String msg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_create_look;
    }
}
