// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): a popup laid over the Activity's content view;
// its lifecycle is CREATED once built, RESUMED while shown, DESTROYED after onDestroy.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback back;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** The popup's own content: the inflated getImplLayoutId(), or the first view added in onCreate. */
    protected View getPopupImplView() {
        return getChildAt(0);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return activityOf(getContext());
    }

    /**
     * Everything runs before show() returns: the views are built, onCreate and the created
     * callback fire, and onShow is called. XPopup instead builds and shows the popup
     * asynchronously and calls onShow only after its show animation ends.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null) {
            return this;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
            }
            onCreate();
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        showing = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        root.addView(this, place(root));
        if (activity instanceof ComponentActivity) {
            back = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        }
        EditText edit = popupInfo.autoFocusEditText ? firstEdit(this) : null;
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                ime().showSoftInput(edit, 0);
            }
        }
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        onShow();
        return this;
    }

    /** There are no animations here: the popup is only laid out again. */
    public void doShowAnimation() {
        requestLayout();
    }

    /**
     * The popup is taken out of its parent and onDismiss is called at once. XPopup first plays a
     * dismiss animation and calls onDismiss only after that animation ends.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (back != null) {
            back.remove();
            back = null;
        }
        ime().hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /** Sets the content's gravity by popup kind and returns this view's own place in the Activity's content. */
    private FrameLayout.LayoutParams place(ViewGroup root) {
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(-1, -1);
        View impl = getPopupImplView();
        if (impl == null) {
            return self;
        }
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) impl.getLayoutParams();
        int max = getMaxWidth();
        if (max > 0 && p.width > max) {
            p.width = max;
        }
        int h = popupInfo.isCenterHorizontal || this instanceof BottomPopupView ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        p.gravity = this instanceof BottomPopupView ? Gravity.BOTTOM | h
                : this instanceof PositionPopupView ? Gravity.TOP | h : Gravity.CENTER;
        if (this instanceof PositionPopupView) {
            p.topMargin = popupInfo.offsetY;
        }
        View at = popupInfo.atView;
        if (at != null) {
            int[] r = new int[2];
            int[] a = new int[2];
            root.getLocationInWindow(r);
            at.getLocationInWindow(a);
            int top = a[1] - r[1];
            p.topMargin = 0;
            if (popupInfo.popupPosition == PopupPosition.Top) {
                self.height = Math.max(top, 0);
                p.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            } else {
                self.topMargin = top + at.getHeight();
                p.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            }
        }
        impl.setLayoutParams(p);
        return self;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View v = getPopupImplView();
        if (e.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside && (v == null
                || e.getX() < v.getLeft() || e.getX() > v.getRight() || e.getY() < v.getTop() || e.getY() > v.getBottom())) {
            dismiss();
        }
        return true;
    }

    private InputMethodManager ime() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }
}
