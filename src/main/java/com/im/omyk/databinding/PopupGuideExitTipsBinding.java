/*
 * Wraps the popup_guide_exit_tips layout, whose root is itself a ShapeTextView with no children to
 * look up, so bind only checks for null and casts.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** ViewBinding */
public final class PopupGuideExitTipsBinding implements ViewBinding {
  @NonNull private final ShapeTextView rootView;

  private PopupGuideExitTipsBinding(@NonNull ShapeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideExitTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideExitTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView keeps the returned view the ShapeTextView root; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_guide_exit_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideExitTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is caught before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShapeTextView throws ClassCastException here.
    return new PopupGuideExitTipsBinding((ShapeTextView) rootView);
  }
}
