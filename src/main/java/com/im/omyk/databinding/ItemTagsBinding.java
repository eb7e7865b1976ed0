/*
 * Wraps the item_tags layout, a ShapeLinearLayout root with an ImageView mItemDelect and a
 * TextView mItemLabelTv, the same views and lookup order as the item_tag_self binding. The inflate
 * overloads create the layout and give it to bind, which finds both children by id. On the first
 * one missing, bind throws a NullPointerException naming it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView mItemDelect;

  @NonNull
  public final TextView mItemLabelTv;

  private ItemTagsBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView mItemDelect,
      @NonNull TextView mItemLabelTv) {
    this.rootView = rootView;
    this.mItemDelect = mItemDelect;
    this.mItemLabelTv = mItemLabelTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup; if mItemDelect is missing the block exits at once with id
    // at R.id.mItemDelect, and mItemLabelTv is never searched.
    missingId: {
      id = R.id.mItemDelect;
      ImageView mItemDelect = ViewBindings.findChildViewById(rootView, id);
      if (mItemDelect == null) {
        break missingId;
      }

      id = R.id.mItemLabelTv;
      TextView mItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mItemLabelTv == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ItemTagsBinding((ShapeLinearLayout) rootView, mItemDelect, mItemLabelTv);
    }
    // The id left by the break is expanded by getResourceName to package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
