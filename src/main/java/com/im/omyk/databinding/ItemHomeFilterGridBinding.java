/*
 * Binds the item_home_filter_grid layout, exposing a ShapeRelativeLayout rlBg and a TextView
 * tvText under a RelativeLayout root. Both inflate overloads end in bind, which finds rlBg and
 * then tvText in that order. It builds the instance only if both exist; otherwise it throws an
 * exception naming the first absent id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemHomeFilterGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ShapeRelativeLayout, so the lookup in bind also fixes the view's class: a view with
   * this id of another class fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final ShapeRelativeLayout rlBg;

  @NonNull
  public final TextView tvText;

  private ItemHomeFilterGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlBg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With rlBg present but tvText absent, the break leaves id at R.id.tvText, and that name is
    // put in the message.
    missingId: {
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

      // rootView is cast without a lookup, so the root itself must be a RelativeLayout.
      return new ItemHomeFilterGridBinding((RelativeLayout) rootView, rlBg, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
