/*
 * Binds the item_task_choose_add layout, a ShapeRelativeLayout root around one required image
 * view. Both inflate overloads pass the fresh root to bind, which finds the image by ID and wraps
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

public final class ItemTaskChooseAddBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ShapeRelativeLayout llAddImage;

  private ItemTaskChooseAddBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ShapeRelativeLayout llAddImage) {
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
  public static ItemTaskChooseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskChooseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs after inflation only when attachToParent is true, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_task_choose_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskChooseAddBinding bind(@NonNull View rootView) {
    // If iv_img is not found under the root, this throws a NullPointerException whose message
    // carries that ID's resource name.
    ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
    if (ivImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Taken straight from the root, so it cannot be missing. The cast fails unless the top view is
    // a ShapeRelativeLayout.
    ShapeRelativeLayout llAddImage = (ShapeRelativeLayout) rootView;

    return new ItemTaskChooseAddBinding((ShapeRelativeLayout) rootView, ivImg, llAddImage);
  }
}
