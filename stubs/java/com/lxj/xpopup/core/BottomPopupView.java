// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served): a popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }
}
