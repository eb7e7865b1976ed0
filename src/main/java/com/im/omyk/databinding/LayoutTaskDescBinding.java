/*
 * Binds a ShapeLinearLayout card that holds a ShapeableImageView head and four TextViews. inflate
 * builds R.layout.layout_task_desc and hands the root to bind. bind looks up ivHead, takes topView
 * from the root, then looks up the four text views in order. Any missing child stops the build
 * with an exception that names its ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class LayoutTaskDescBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * The same ShapeLinearLayout as the root; bind assigns it by cast rather than by ID.
   */
  @NonNull
  public final ShapeLinearLayout topView;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskTitle;

  private LayoutTaskDescBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeLinearLayout topView,
      @NonNull TextView tvJifenNum, @NonNull TextView tvName, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.topView = topView;
    this.tvJifenNum = tvJifenNum;
    this.tvName = tvName;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  @Override
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the root is returned; attachToParent leads to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskDescBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // id is overwritten before each of the five lookups, so after a break it names the view that
    // failed.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Placed between the lookups, but it does no search and cannot break; a root of another type
      // throws ClassCastException here, after only ivHead has been checked.
      ShapeLinearLayout topView = (ShapeLinearLayout) rootView;

      id = R.id.tvJifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as topView, so both fields hold one object.
      return new LayoutTaskDescBinding((ShapeLinearLayout) rootView, ivHead, topView, tvJifenNum,
          tvName, tvTaskContent, tvTaskTitle);
    }
    // For example, if tvName is missing, the break comes after ivHead and tvJifenNum succeed, id
    // is R.id.tvName, and the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
