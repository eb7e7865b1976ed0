/*
 * Binds the item_community_image layout, exposing its FrameLayout root, a ShapeableImageView and a
 * TextView. The inflate overloads build the tree and delegate to bind. bind resolves both children
 * by id in a fixed order and either returns a complete holder or throws naming the first absent
 * view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemCommunityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvNum;

  private ItemCommunityImageBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView image,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.image = image;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_image, parent, false);
    // attachToParent is handled manually after inflation, so setting it to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup skip construction. id then still holds that
    // lookup's id, which the error message below reports.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other view
      // type.
      return new ItemCommunityImageBinding((FrameLayout) rootView, image, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
