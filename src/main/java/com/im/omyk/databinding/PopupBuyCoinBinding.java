/*
 * Holds the views of the popup_buy_coin layout: a RelativeLayout root, the RecyclerView rvData and
 * the TextViews tvMoney and tvSend. Inflation flows through the three-argument inflate into bind.
 * bind finds each child by id and refuses to build a binding if any of them is missing.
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

import com.im.omyk.R;

public final class PopupBuyCoinBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its type is fixed by the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSend;

  private PopupBuyCoinBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvData,
      @NonNull TextView tvMoney, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent, which bind needs; addView attaches it
    // afterwards when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuyCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported: with rvData missing, the block breaks at
    // once and the exception names rvData whatever the state of tvMoney and tvSend.
    missingId: {
      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopupBuyCoinBinding((RelativeLayout) rootView, rvData, tvMoney, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
