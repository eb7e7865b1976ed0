/*
 * Binds the item_task_choose_add_94 layout, whose ShapeRelativeLayout root holds one required
 * image view. Both inflate overloads hand the new root to bind, which looks up the image and wraps
 * the root.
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

public final class ItemTaskChooseAdd94Binding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is the same object as the root view. bind fills it from the root itself, not by an ID
   * lookup.
   */
  @NonNull
  public final ShapeRelativeLayout llAddImage;

  private ItemTaskChooseAdd94Binding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull ShapeRelativeLayout llAddImage) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llAddImage = llAddImage;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskChooseAdd94Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChooseAdd94Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the attach step runs only on request. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_choose_add_94, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskChooseAdd94Binding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming iv_img when no view with that ID is found below the
    // root.
    ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
    if (ivImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Needs the top view to be a ShapeRelativeLayout, or the cast throws a ClassCastException.
    ShapeRelativeLayout llAddImage = (ShapeRelativeLayout) rootView;

    return new ItemTaskChooseAdd94Binding((ShapeRelativeLayout) rootView, ivImg, llAddImage);
  }
}
