/*
 * Binds a ShapeRelativeLayout card that holds a success ImageView and three TextViews. inflate
 * builds R.layout.layout_task_desc_suc and hands the root to bind. bind checks ivSuccess, takes
 * topView from the root, and then checks tvJifenNum, tvTaskTitle and tvTime in order. It stops at
 * the first missing one and throws an exception with its resource name.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class LayoutTaskDescSucBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * The root view itself, reached through a second field; bind sets it by cast and does no ID
   * lookup.
   */
  @NonNull
  public final ShapeRelativeLayout topView;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTime;

  private LayoutTaskDescSucBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivSuccess, @NonNull ShapeRelativeLayout topView,
      @NonNull TextView tvJifenNum, @NonNull TextView tvTaskTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.topView = topView;
    this.tvJifenNum = tvJifenNum;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDescSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDescSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root; when attachToParent is true the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_desc_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDescSucBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // id tracks the lookup in progress, so after a break the code below knows which ID to report.
    missingId: {
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The cast runs after ivSuccess is found; a root that is not a ShapeRelativeLayout throws
      // ClassCastException here instead of reaching the missing-ID path.
      ShapeRelativeLayout topView = (ShapeRelativeLayout) rootView;

      id = R.id.tvJifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires all four lookups to have succeeded; topView and rootView are the same object.
      return new LayoutTaskDescSucBinding((ShapeRelativeLayout) rootView, ivSuccess, topView,
          tvJifenNum, tvTaskTitle, tvTime);
    }
    // For example, with only tvTime absent, id is R.id.tvTime here and the message reads "Missing
    // required view with ID: " followed by a name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
