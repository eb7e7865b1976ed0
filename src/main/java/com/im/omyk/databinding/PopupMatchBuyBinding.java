/*
 * Binds the popup_match_buy layout, exposing a RecyclerView rvData, a TextView tvAgree and a
 * ShapeTextView tvBuy under a RelativeLayout root. Inflation runs through the three-argument
 * inflate, which always ends in bind. bind resolves the children in the order rvData, tvAgree,
 * tvBuy and constructs the binding only when all three are present. Any gap stops the search and
 * throws a NullPointerException carrying the resource name of the view that failed.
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

/**
 * A view binding class for the popup_match_buy layout.
 */
public final class PopupMatchBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ShapeTextView tvBuy;

  private PopupMatchBuyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvAgree, @NonNull ShapeTextView tvBuy) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvAgree = tvAgree;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching waits for the check below, so
    // this call returns the layout root.
    View root = inflater.inflate(R.layout.popup_match_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchBuyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    // Example: a layout with rvData and tvBuy but no tvAgree passes the first lookup, breaks at
    // the second with id set to tvAgree's id, and never searches for tvBuy.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new PopupMatchBuyBinding((RelativeLayout) rootView, rvData, tvAgree, tvBuy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
