/*
 * Binds the item_vip_price layout, rooted at a RelativeLayout, to a background ShapeImageView, two
 * TextViews and four ShapeTextViews for prices and units. bind resolves those seven children by id
 * in a fixed order and throws a NullPointerException naming the first one absent, so a returned
 * instance has every field set. cardView is not looked up: it is the root view itself, so it and
 * getRoot return the same object.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemVipPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From the shape library, as are the four ShapeTextView fields; each lookup assigned to these
   * types fails with ClassCastException unless the layout uses those classes for the ids.
   */
  @NonNull
  public final ShapeImageView bgView;

  /**
   * Same RelativeLayout as rootView, taken by casting the root.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final ShapeTextView tvPerPrice;

  @NonNull
  public final ShapeTextView tvPerPriceUnit;

  @NonNull
  public final ShapeTextView tvPrice;

  @NonNull
  public final ShapeTextView tvPriceUnit;

  private ItemVipPriceBinding(@NonNull RelativeLayout rootView, @NonNull ShapeImageView bgView,
      @NonNull RelativeLayout cardView, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
      @NonNull ShapeTextView tvPerPrice, @NonNull ShapeTextView tvPerPriceUnit,
      @NonNull ShapeTextView tvPrice, @NonNull ShapeTextView tvPriceUnit) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.cardView = cardView;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPerPrice = tvPerPrice;
    this.tvPerPriceUnit = tvPerPriceUnit;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView call below; here parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_vip_price, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPriceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bgView, tvName, tvOldPrice, tvPerPrice, tvPerPriceUnit, tvPrice, tvPriceUnit, and
    // id is updated before each, so a break reports the first null. With only tvPriceUnit absent,
    // six lookups succeed and the message names tvPriceUnit.
    missingId: {
      id = R.id.bgView;
      ShapeImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Comes from the root, not an id lookup, so it never triggers the missing-view error; a root
      // of another class fails here with ClassCastException.
      RelativeLayout cardView = (RelativeLayout) rootView;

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
      // Typed as ShapeTextView, so a view with this id of another class fails with
      // ClassCastException instead of the missing-view error.
      ShapeTextView tvPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPrice == null) {
        break missingId;
      }

      id = R.id.tvPerPriceUnit;
      ShapeTextView tvPerPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      ShapeTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      ShapeTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      return new ItemVipPriceBinding((RelativeLayout) rootView, bgView, cardView, tvName, tvOldPrice,
          tvPerPrice, tvPerPriceUnit, tvPrice, tvPriceUnit);
    }
    // Only reachable by a break; the resource name replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
