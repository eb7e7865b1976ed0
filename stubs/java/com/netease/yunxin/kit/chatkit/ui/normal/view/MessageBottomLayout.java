// Stand-in for the NetEase chatkit-ui MessageBottomLayout (a plain FrameLayout for the app's layouts).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageBottomLayout extends FrameLayout {
    public MessageBottomLayout(Context context) {
        super(context);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
