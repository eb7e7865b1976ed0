/*
 * Binds the popup_share layout, a LinearLayout root with two LinearLayout children, llQQ and llWX.
 * inflate builds the views and passes the root to bind. bind finds both children by id and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWX;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQQ,
      @NonNull LinearLayout llWX) {
    this.rootView = rootView;
    this.llQQ = llQQ;
    this.llWX = llWX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout params inflation gives it, with none derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llQQ is searched first, so if both children are absent, only llQQ appears in the error.
      id = R.id.llQQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      id = R.id.llWX;
      LinearLayout llWX = ViewBindings.findChildViewById(rootView, id);
      if (llWX == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupShareBinding((LinearLayout) rootView, llQQ, llWX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
