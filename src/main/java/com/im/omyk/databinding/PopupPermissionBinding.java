/*
 * Wraps the popup_permission layout, whose root is a ShapeConstraintLayout rather than a plain
 * RelativeLayout, and exposes its two TextViews, tv1 and tvPermission. inflate builds the tree and
 * hands it to bind. bind looks up both IDs in order and returns a binding only when both are
 * found. getRoot returns the ShapeConstraintLayout typed as such, so callers can use its shape
 * features without a cast.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.im.omyk.R;

public final class PopupPermissionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPermission;

  /**
   * Private, so the only route to an instance is bind, which guarantees both text views are
   * present.
   */
  private PopupPermissionBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView does it only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvPermission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // tv1 is checked before tvPermission, so if both are missing the exception names tv1. The
      // cast throws ClassCastException if the layout root is not a ShapeConstraintLayout.
      return new PopupPermissionBinding((ShapeConstraintLayout) rootView, tv1, tvPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
