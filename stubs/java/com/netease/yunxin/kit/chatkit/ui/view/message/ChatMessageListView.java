// Stand-in for the NetEase chatkit-ui ChatMessageListView (a plain RecyclerView for the app's layouts).
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class ChatMessageListView extends RecyclerView {
    public ChatMessageListView(Context context) {
        super(context);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
