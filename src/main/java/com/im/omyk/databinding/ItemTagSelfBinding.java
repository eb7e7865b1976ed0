/*
 * Wraps the item_tag_self layout, a ShapeLinearLayout root holding an ImageView mItemDelect and a
 * TextView mItemLabelTv. Inflating passes the new root to bind, which looks up mItemDelect first
 * and mItemLabelTv second. The first one not found ends binding with a NullPointerException naming
 * its id, so a returned binding always has both views.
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

public final class ItemTagSelfBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView mItemDelect;

  @NonNull
  public final TextView mItemLabelTv;

  private ItemTagSelfBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView mItemDelect,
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
  public static ItemTagSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tag_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSelfBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Because id is set before each lookup, a missing mItemLabelTv leaves id at R.id.mItemLabelTv
    // and the message ends in id/mItemLabelTv, even though mItemDelect was found.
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

      // The root must be a ShapeLinearLayout; any other type throws ClassCastException here.
      return new ItemTagSelfBinding((ShapeLinearLayout) rootView, mItemDelect, mItemLabelTv);
    }
    // getResourceName expands the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
