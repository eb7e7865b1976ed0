/*
 * Binds the popup_task_delete layout to five typed child views: an exit image, a confirm
 * ShapeTextView and three TextViews. Inflate builds the tree, and bind looks up each child by id.
 * Bind builds the binding only when all five exist, and otherwise throws a NullPointerException
 * that names the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupTaskDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopupTaskDeleteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvCancel, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static PopupTaskDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToParent is applied by hand below, so a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.popup_task_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout and whose descendants carry
   * all five ids; the root itself is not searched.
   */
  @NonNull
  public static PopupTaskDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // TvCancel, tvText and tvTitle share the TextView type, so swapping them in this positional
      // list would compile and bind the wrong views.
      return new PopupTaskDeleteBinding((RelativeLayout) rootView, ivExit, tvCancel, tvConfirm,
          tvText, tvTitle);
    }
    // Example: a tree lacking tvConfirm fails after ivExit and tvCancel were found, with the
    // message ending in package:id/tvConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
