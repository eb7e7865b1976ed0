/*
 * Wraps the view tree inflated from popup_speed_self_apply so callers reach six child views
 * through typed final fields. Both inflate overloads build the tree and pass its root to bind.
 * Bind must find every child before the private constructor runs, and throws otherwise, so a
 * returned binding never holds a null field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupSpeedSelfApplyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its RelativeLayout type depends on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnApply;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGroup;

  private PopupSpeedSelfApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnApply, @NonNull ImageView ivExit,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGroup) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivExit = ivExit;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.llBottom = llBottom;
    this.llGroup = llGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedSelfApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedSelfApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_speed_self_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedSelfApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_apply;
      ShapeTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new PopupSpeedSelfApplyBinding((RelativeLayout) rootView, btnApply, ivExit, ivHead1,
          ivHead2, llBottom, llGroup);
    }
    // Example: if ivHead1 is absent, id still holds R.id.ivHead1 and ivHead2 and the two layouts
    // are never searched. The message then ends with that id's resource name, of the form
    // package:id/ivHead1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
