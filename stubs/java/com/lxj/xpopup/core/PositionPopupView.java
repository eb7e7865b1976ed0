// Stand-in for XPopup's PositionPopupView (com.lxj:xpopup, not served): a popup at the top, moved down by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }
}
