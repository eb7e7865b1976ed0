// Stand-in for XPopup's SimpleCallback (com.lxj:xpopup, not served): told when a popup has built its views.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onCreated(BasePopupView popupView) {
    }
}
