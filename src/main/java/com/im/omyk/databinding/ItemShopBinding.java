/*
 * Wraps one inflated R.layout.item_shop view and exposes its ShapeLinearLayout root plus four
 * required children: an ImageView and three TextViews. The inflate methods end in bind, which
 * looks each child up in a fixed order. bind builds the binding only when all four are present and
 * otherwise throws a NullPointerException naming the first missing ID. The fields are final, so a
 * binding stays tied to the views found when it was created.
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

/** View binding for {@code R.layout.item_shop}. No logic; layout holders only. */
public final class ItemShopBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, cast to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvJifenNum;

  @NonNull
  public final TextView tvPirce;

  @NonNull
  public final TextView tvTitle;

  private ItemShopBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvJifenNum, @NonNull TextView tvPirce, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvJifenNum = tvJifenNum;
    this.tvPirce = tvPirce;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to by the inflater. When
    // attachToParent is true, the view is added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first, so a break out of this labelled block carries the failing ID
    // to the error path. With tvPirce absent, ivCover and tvJifenNum pass, id ends at
    // R.id.tvPirce, and tvTitle is not looked up.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvJifenNum;
      TextView tvJifenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenNum == null) {
        break missingId;
      }

      id = R.id.tvPirce;
      TextView tvPirce = ViewBindings.findChildViewById(rootView, id);
      if (tvPirce == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root of a type other than ShapeLinearLayout
      // throws ClassCastException here.
      return new ItemShopBinding((ShapeLinearLayout) rootView, ivCover, tvJifenNum, tvPirce,
          tvTitle);
    }
    // Converts the recorded ID into its resource name so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
