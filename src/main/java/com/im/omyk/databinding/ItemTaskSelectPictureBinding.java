/*
 * Binds the item_task_select_picture layout: a FrameLayout root with a delete icon and a shaped
 * image, both found by ID. The inflate overloads create the root and always finish in bind. bind
 * returns a binding only when both views exist and otherwise throws a NullPointerException with
 * the missing ID's name.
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

public final class ItemTaskSelectPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivImg;

  private ItemTaskSelectPictureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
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
  public static ItemTaskSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate addView step, taken only when attachToParent is true, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSelectPictureBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup. If ivDel is found and iv_img is not, the break leaves id at
    // R.id.iv_img, and that name goes into the message.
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

      // A root that is not a FrameLayout fails here with a ClassCastException.
      return new ItemTaskSelectPictureBinding((FrameLayout) rootView, ivDel, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
