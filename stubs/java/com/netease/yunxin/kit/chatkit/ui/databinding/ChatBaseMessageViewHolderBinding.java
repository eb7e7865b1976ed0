// Stand-in for the NetEase chatkit-ui binding of chat_base_message_view_holder (views built in code: a row holding the message container).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout rootView, FrameLayout messageContainer) {
        this.rootView = rootView;
        this.messageContainer = messageContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = (int) (8 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad / 2, pad, pad / 2);
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A generated view binding adds the root whenever attachToParent is true, so a null parent
        // throws; this stub skips a null parent instead.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChatBaseMessageViewHolderBinding(root, container);
    }
}
