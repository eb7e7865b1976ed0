// Stand-in for the NetEase chatkit-ui RecordView (a plain FrameLayout for the app's layouts).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {
    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
