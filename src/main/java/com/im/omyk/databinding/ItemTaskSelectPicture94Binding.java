/*
 * Binds the item_task_select_picture_94 layout, a FrameLayout root holding a delete image and a
 * shaped image. Both inflate overloads pass the fresh root to bind. bind finds the two views by ID
 * and builds the binding, or throws a NullPointerException naming the missing one.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemTaskSelectPicture94Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivImg;

  private ItemTaskSelectPicture94Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull ShapeableImageView ivImg) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSelectPicture94Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSelectPicture94Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching is requested, it happens after inflation through addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_task_select_picture_94, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSelectPicture94Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // ivDel is looked up before iv_img. If both are absent, only ivDel is named, because the first
    // break ends the block while id is still set to it.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or it throws a ClassCastException.
      return new ItemTaskSelectPicture94Binding((FrameLayout) rootView, ivDel, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
