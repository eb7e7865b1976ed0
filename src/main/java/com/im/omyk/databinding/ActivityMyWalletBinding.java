/*
 * Binds the activity_my_wallet layout to ten typed child views, mixing plain ImageView and
 * TextView, a RecyclerView and a ShapeTextView. Callers inflate the layout with one of the inflate
 * overloads, which hand its root to bind, or call bind on a root they already hold. bind looks up
 * every child id in a fixed order and builds the binding only when all are found, so a returned
 * instance never holds a null view. The layout root must be a RelativeLayout, which getRoot
 * returns.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * Private and reached through getRoot to meet the ViewBinding contract; the child fields below
   * are public and final, set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSignCZ;

  @NonNull
  public final ImageView ivSignXF;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleCZ;

  @NonNull
  public final TextView tvTitleXF;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSignCZ, @NonNull ImageView ivSignXF, @NonNull RecyclerView rvData, @NonNull ImageView tvBack, @NonNull ShapeTextView tvBuy, @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTitleCZ, @NonNull TextView tvTitleXF) {
    this.rootView = rootView;
    this.ivSignCZ = ivSignCZ;
    this.ivSignXF = ivSignXF;
    this.rvData = rvData;
    this.tvBack = tvBack;
    this.tvBuy = tvBuy;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTitleCZ = tvTitleCZ;
    this.tvTitleXF = tvTitleXF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add
    // getRoot() to a parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent then only
    // supplies layout params, and the explicit addView below does the attaching. This way bind
    // always receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the last id
    // tried, so only the first absent view is named: if ivSignCZ and rvData were both missing, the
    // message names ivSignCZ.
    missingId: {
      id = R.id.ivSignCZ;
      ImageView ivSignCZ = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCZ == null) {
        break missingId;
      }

      id = R.id.ivSignXF;
      ImageView ivSignXF = ViewBindings.findChildViewById(rootView, id);
      if (ivSignXF == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitleCZ;
      TextView tvTitleCZ = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCZ == null) {
        break missingId;
      }

      id = R.id.tvTitleXF;
      TextView tvTitleXF = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleXF == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, ivSignCZ, ivSignXF, rvData, tvBack, tvBuy, tvDate, tvMoney, tvName, tvTitleCZ, tvTitleXF);
    }
    // Reached only through a break; it turns the numeric id into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
