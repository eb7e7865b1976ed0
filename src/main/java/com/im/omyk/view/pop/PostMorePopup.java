/*
 * Shows a bottom sheet of actions for one post: collect or uncollect, report or delete depending
 * on whether the post's uid belongs to the current user, and cancel. Each action button passes a
 * fixed label, the postId and the collection state at open time to the optional listener, then
 * dismisses the sheet; the caller carries out the action itself.
 */
package com.im.omyk.view.pop;

import android.content.Context;
import android.view.View;

import com.im.omyk.R;
import com.im.omyk.databinding.PopupPostMoreBinding;
import com.im.omyk.utils.AppUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class PostMorePopup extends BottomPopupView {
    private PopupPostMoreBinding viewBinding;
    Context context;
    String uid;
    String postId;
    boolean isCollection;

    public interface OnSelectListener {
        void onItemSelected(String str, String postId, boolean isCollection);
    }

    private OnSelectListener onSelectListener;

    public PostMorePopup(Context context, String uid, String postId, boolean isCollection) {
        super(context);
        this.context = context;
        this.uid = uid;
        this.postId = postId;
        this.isCollection = isCollection;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewBinding = PopupPostMoreBinding.bind(getPopupImplView());
        // uid must be non-null; the post's owner gets Delete instead of Report, and everyone else
        // gets Report instead of Delete.
        if (uid.equals(AppUtils.getUserInfo().getUserId())) {
            viewBinding.llReport.setVisibility(GONE);
            viewBinding.llDel.setVisibility(VISIBLE);
        } else {
            viewBinding.llReport.setVisibility(VISIBLE);
            viewBinding.llDel.setVisibility(GONE);
        }
        // The icon and label reflect isCollection at open time; the popup never changes this value
        // itself.
        if (isCollection) {
            viewBinding.ivCollection.setImageResource(R.mipmap.icon_collection_yes);
            viewBinding.tvCollection.setText("取消收藏");
        } else {
            viewBinding.ivCollection.setImageResource(R.mipmap.icon_collection);
            viewBinding.tvCollection.setText("收藏");
        }

        viewBinding.llCollection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the button only closes the sheet.
                if (onSelectListener != null) {
                    // Passes the old collection state so the caller can decide whether to add or
                    // remove the collection.
                    onSelectListener.onItemSelected("收藏", postId, isCollection);
                }
                PostMorePopup.this.dismiss();
            }
        });
        viewBinding.llReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("举报", postId, isCollection);
                }
                PostMorePopup.this.dismiss();
            }
        });
        viewBinding.llDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onItemSelected("删除", postId, isCollection);
                }
                PostMorePopup.this.dismiss();
            }
        });
        // Cancel closes the sheet without calling the listener.
        viewBinding.tvExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PostMorePopup.this.dismiss();
            }
        });
    }

    public void setOnSelectListener(OnSelectListener itemSelectListener) {
        this.onSelectListener = itemSelectListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_post_more;
    }
}
