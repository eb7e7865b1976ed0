/*
 * Binds the popup_third_login layout, whose root is a ShapeRelativeLayout, to four ImageView
 * fields. Inflate builds the tree, and bind finds each image by id under the root. Bind returns a
 * binding only when all four exist, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class PopupThirdLoginBinding implements ViewBinding {
  /**
   * Getroot returns this narrower ShapeRelativeLayout type, and bind casts the root to it.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivSina;

  @NonNull
  public final ImageView ivWX;

  private PopupThirdLoginBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQQ, @NonNull ImageView ivSina, @NonNull ImageView ivWX) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQQ = ivQQ;
    this.ivSina = ivSina;
    this.ivWX = ivWX;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThirdLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // All four fields are ImageViews, so the lookup order only decides which missing id is
    // reported: ivClose is checked first, ivWX last.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQQ;
      ImageView ivQQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQQ == null) {
        break missingId;
      }

      id = R.id.ivSina;
      ImageView ivSina = ViewBindings.findChildViewById(rootView, id);
      if (ivSina == null) {
        break missingId;
      }

      id = R.id.ivWX;
      ImageView ivWX = ViewBindings.findChildViewById(rootView, id);
      if (ivWX == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a ShapeRelativeLayout.
      return new PopupThirdLoginBinding((ShapeRelativeLayout) rootView, ivClose, ivQQ, ivSina, ivWX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
