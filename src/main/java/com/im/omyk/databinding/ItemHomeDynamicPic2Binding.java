/*
 * Binds the item_home_dynamic_pic_2 layout, whose RelativeLayout root must contain one required
 * ShapeableImageView with id ivSinglePic. Both inflate overloads end in bind, which checks that
 * single id and then builds the instance. A missing view raises an exception naming the id instead
 * of returning a binding.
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

public final class ItemHomeDynamicPic2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivSinglePic;

  private ItemHomeDynamicPic2Binding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeDynamicPic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDynamicPic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params that match the
    // parent, while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_home_dynamic_pic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDynamicPic2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There is only one lookup, so when the break is taken id always holds ivSinglePic.
    missingId: {
      id = R.id.ivSinglePic;
      ShapeableImageView ivSinglePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePic == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ItemHomeDynamicPic2Binding((RelativeLayout) rootView, ivSinglePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
