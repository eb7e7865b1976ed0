/*
 * Holds typed references to the three views of the item_buy_coin_pop layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and builds the holder only when all of them are
 * present. Otherwise it throws, naming the first id it could not find. The constructor is private,
 * so bind is the only way to get an instance.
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

public final class ItemBuyCoinPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemBuyCoinPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout rlBg, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and the root is
    // never attached here. Attaching is done explicitly below, so attachToParent set to true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_coin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinPopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup straight to the error path. id always holds the
    // last id tried, so the message names exactly the view that was absent.
    missingId: {
      id = R.id.rlBg;
      ShapeRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a root of any other view type fails with
      // ClassCastException.
      return new ItemBuyCoinPopBinding((RelativeLayout) rootView, rlBg, tvNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
