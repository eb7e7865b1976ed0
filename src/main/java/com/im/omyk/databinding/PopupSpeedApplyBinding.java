/*
 * Binds the popup_speed_apply layout: a RelativeLayout root, a ShapeTextView, a TextView, an
 * ImageView and a LinearLayout. inflate builds the views and passes the root to bind, and bind can
 * also bind a view made elsewhere. bind finds the four children by id in a fixed order and builds
 * the holder only when all are present. Otherwise it throws a NullPointerException with the
 * resource name of the first absent id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupSpeedApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id btn_apply; the field name drops the underscore, so any error message shows
   * btn_apply, not btnApply.
   */
  @NonNull
  public final ShapeTextView btnApply;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llBottom;

  private PopupSpeedApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnApply, @NonNull TextView btnEdit, @NonNull ImageView ivExit,
      @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEdit = btnEdit;
    this.ivExit = ivExit;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpeedApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpeedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_speed_apply, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpeedApplyBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup, so a break leaves it at the failing id. If btn_edit exists
    // but ivExit does not, the message names ivExit.
    missingId: {
      id = R.id.btn_apply;
      ShapeTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException for any
      // other type.
      return new PopupSpeedApplyBinding((RelativeLayout) rootView, btnApply, btnEdit, ivExit,
          llBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
