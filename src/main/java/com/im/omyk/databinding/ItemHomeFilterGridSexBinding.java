/*
 * Binds the item_home_filter_grid_sex layout, exposing an ImageView ivPic, a ShapeRelativeLayout
 * rlBg and a TextView tvText under a RelativeLayout root. Both inflate overloads end in bind,
 * which checks ivPic, rlBg and tvText in that order. It constructs the binding only when all three
 * are found. If any is absent, it throws an exception naming the first absent id in that order.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemHomeFilterGridSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeRelativeLayout rlBg;

  @NonNull
  public final TextView tvText;

  private ItemHomeFilterGridSexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShapeRelativeLayout rlBg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlBg = rlBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterGridSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterGridSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params match the parent while the
    // root, not the parent, is returned to bind.
    View root = inflater.inflate(R.layout.item_home_filter_grid_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterGridSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order decides the report: with ivPic present but rlBg and tvText both absent, the message
    // names rlBg.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlBg;
      ShapeRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root is cast, so it must be a
      // RelativeLayout.
      return new ItemHomeFilterGridSexBinding((RelativeLayout) rootView, ivPic, rlBg, tvText);
    }
    // getResourceName maps the int id to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
