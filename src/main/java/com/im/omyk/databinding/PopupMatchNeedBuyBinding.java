/*
 * Binds the popup_match_need_buy layout, exposing an ImageView ivSign and two ShapeTextViews,
 * tvBuy and tvGetN, under a RelativeLayout root. inflate produces the root, adds it to a parent
 * when asked, and calls bind. bind checks the three ids in order and constructs the binding only
 * when every one resolves. The first absent id is reported through a NullPointerException.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * A view binding class for the popup_match_need_buy layout.
 */
public final class PopupMatchNeedBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final ShapeTextView tvGetN;

  /**
   * Private, so bind, which rejects any missing child, is the only way to get an instance.
   */
  private PopupMatchNeedBuyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull ShapeTextView tvBuy, @NonNull ShapeTextView tvGetN) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvBuy = tvBuy;
    this.tvGetN = tvGetN;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchNeedBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchNeedBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent; attachment, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_match_need_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchNeedBuyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    // Example: if only tvGetN is absent, ivSign and tvBuy resolve, id ends as tvGetN's id, and the
    // exception names that view.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvGetN;
      ShapeTextView tvGetN = ViewBindings.findChildViewById(rootView, id);
      if (tvGetN == null) {
        break missingId;
      }

      return new PopupMatchNeedBuyBinding((RelativeLayout) rootView, ivSign, tvBuy, tvGetN);
    }
    // Runs only after a break, when id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
