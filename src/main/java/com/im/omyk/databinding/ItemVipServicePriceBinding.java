/*
 * Binds the views of the item_vip_service_price layout: a card holding a background image and four
 * text views for a name and prices. inflate builds the tree and hands it to bind, which resolves
 * each child by id and stops at the first one that is missing. The binding exposes the views as
 * final fields, and getRoot() returns the card itself.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;

public final class ItemVipServicePriceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeImageView bgView;

  /**
   * This is the same object as the root. bind fills it by casting rootView rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemVipServicePriceBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeImageView bgView, @NonNull MaterialCardView cardView, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPerPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cardView = cardView;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPerPrice = tvPerPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done below. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_vip_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipServicePriceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // With several ids missing, the error names the first in this order. For example, if bgView
      // exists but tvName and tvPrice do not, id still holds R.id.tvName when the block is left.
      id = R.id.bgView;
      ShapeImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, before any text view
      // is looked up.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPerPrice;
      TextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemVipServicePriceBinding((MaterialCardView) rootView, bgView, cardView, tvName,
          tvOldPrice, tvPerPrice, tvPrice);
    }
    // Turns the numeric id left by the failed lookup back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
