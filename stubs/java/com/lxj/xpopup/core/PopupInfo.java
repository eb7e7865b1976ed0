// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, not served): the options XPopup.Builder sets on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Holds only the options this stub's Builder sets; XPopup's PopupInfo holds many more.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean autoDismiss = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isCenterHorizontal;
    public int offsetY;
    public int maxWidth;
    public View atView;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
}
