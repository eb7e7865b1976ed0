/*
 * Gives typed access to the popup_get_coin layout, whose RelativeLayout root holds a RecyclerView,
 * a ShapeTextView and a TextView. The inflate overloads delegate to bind, and bind returns an
 * instance only when all three children are present.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** ViewBinding */
public final class PopupGetCoinBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final RecyclerView rvData;

  @NonNull public final ShapeTextView tvBuy;

  @NonNull public final TextView tvTips;

  private PopupGetCoinBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvBuy = tvBuy;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its own layout params are not applied and it is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through inflate keeps the return value as the inflated
    // root, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_get_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetCoinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopupGetCoinBinding((RelativeLayout) rootView, rvData, tvBuy, tvTips);
    }
    // Lookups run in field order, so when rvData is present and tvBuy is missing, id holds
    // R.id.tvBuy and the exception names that resource, even if tvTips is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
