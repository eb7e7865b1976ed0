// Stand-in for the NetEase common-ui TitleBarView (a plain FrameLayout for the app's layouts).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBarView extends FrameLayout {
    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
