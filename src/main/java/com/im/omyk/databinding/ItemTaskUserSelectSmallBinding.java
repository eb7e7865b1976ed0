/*
 * Binds the item_task_user_select_small layout, whose only view is a ShapeableImageView root. No
 * lookups are made: bind uses the root both as the root and as ivHead.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemTaskUserSelectSmallBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  private ItemTaskUserSelectSmallBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskUserSelectSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserSelectSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_task_user_select_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserSelectSmallBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null fields. Here
    // a null root fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeableImageView ivHead = (ShapeableImageView) rootView;

    return new ItemTaskUserSelectSmallBinding((ShapeableImageView) rootView, ivHead);
  }
}
