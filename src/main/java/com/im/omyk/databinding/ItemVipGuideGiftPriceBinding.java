/*
 * Binds the item_vip_guide_gift_price layout, a LinearLayout root holding four required TextViews:
 * tvName, tvOldPrice, tvPerPrice and tvPrice. Both inflate overloads delegate to bind, which casts
 * the root, checks the four children in that order and throws naming the first missing id. The
 * root appears twice in the instance, as the private root returned by getRoot and as the public
 * rootView field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemVipGuideGiftPriceBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same LinearLayout as the public rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPerPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemVipGuideGiftPriceBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvOldPrice, @NonNull TextView tvPerPrice,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPerPrice = tvPerPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipGuideGiftPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGuideGiftPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent, when given, supplies layout params, and addView
    // attaches on request.
    View root = inflater.inflate(R.layout.item_vip_guide_gift_price, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGuideGiftPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands on the throw with id naming the failed lookup. If tvPerPrice is missing,
    // tvName and tvOldPrice resolve and the message names tvPerPrice.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when all children exist.
      LinearLayout rootView1 = (LinearLayout) rootView;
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

      // The cast root fills both the root and rootView parameters.
      return new ItemVipGuideGiftPriceBinding(rootView1, rootView1, tvName, tvOldPrice, tvPerPrice,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
