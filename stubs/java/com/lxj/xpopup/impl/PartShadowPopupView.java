// Stand-in for XPopup's PartShadowPopupView (com.lxj:xpopup, not served): opens below/above the builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;

public class PartShadowPopupView extends PositionPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
