// Stand-in for the NetEase chatkit-ui EmojiPickerView (a plain FrameLayout for the app's layouts).
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmojiPickerView extends FrameLayout {
    public EmojiPickerView(Context context) {
        super(context);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
