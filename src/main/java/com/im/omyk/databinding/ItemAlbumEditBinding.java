/*
 * Wraps the item_album_edit layout with typed references to its three child views. inflate passes
 * the new tree to bind, which resolves each id and then either calls the private constructor or
 * throws a NullPointerException naming the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemAlbumEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final RelativeLayout rlSelect;

  private ItemAlbumEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ShapeableImageView ivPic, @NonNull RelativeLayout rlSelect) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivPic = ivPic;
    this.rlSelect = rlSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only reads layout params from parent. Adding the
    // view to parent is done explicitly, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_album_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was not found. Ids are checked in this order, so only the first missing one is
    // reported.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      return new ItemAlbumEditBinding((RelativeLayout) rootView, ivDel, ivPic, rlSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
