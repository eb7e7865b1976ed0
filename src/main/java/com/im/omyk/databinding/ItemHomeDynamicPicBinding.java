/*
 * Binds the item_home_dynamic_pic layout and exposes its required ShapeableImageView ivSinglePic
 * under a RelativeLayout root. It has the same shape as ItemHomeDynamicPic2Binding but inflates a
 * different layout resource. Both inflate overloads call bind, which throws an exception naming
 * the id if the image view is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemHomeDynamicPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  private ItemHomeDynamicPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivSinglePic) {
    this.rootView = rootView;
    this.ivSinglePic = ivSinglePic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_dynamic_pic, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it. The root is
    // added only after inflation, so the view passed to bind stays the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamicPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivSinglePic;
      ShapeableImageView ivSinglePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePic == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top view itself must be a RelativeLayout.
      return new ItemHomeDynamicPicBinding((RelativeLayout) rootView, ivSinglePic);
    }
    // Resolves the id to its resource name, so the message ends in id/ivSinglePic rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
