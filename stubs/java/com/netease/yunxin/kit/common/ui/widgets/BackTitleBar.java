// Stand-in for the NetEase common-ui BackTitleBar (a plain FrameLayout for the app's layouts).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackTitleBar extends FrameLayout {
    public BackTitleBar(Context context) {
        super(context);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
