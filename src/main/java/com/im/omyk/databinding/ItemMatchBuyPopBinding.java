/*
 * Binds R.layout.item_match_buy_pop, a RelativeLayout holding an ImageView, a nested
 * RelativeLayout, a ShapeTextView and four TextViews. inflate builds the tree, and bind looks up
 * the seven children by ID, stopping at the first one absent. Only a full set of found views
 * yields a binding, whose fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemMatchBuyPopBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * rlBg is a child RelativeLayout found by ID, unlike the root, which bind obtains by casting the
   * view it was given.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ShapeTextView tvDiscount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOneNum;

  @NonNull
  public final TextView tvThreeNum;

  @NonNull
  public final TextView tvTwoNum;

  private ItemMatchBuyPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout rlBg, @NonNull ShapeTextView tvDiscount, @NonNull TextView tvMoney,
      @NonNull TextView tvOneNum, @NonNull TextView tvThreeNum, @NonNull TextView tvTwoNum) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.rlBg = rlBg;
    this.tvDiscount = tvDiscount;
    this.tvMoney = tvMoney;
    this.tvOneNum = tvOneNum;
    this.tvThreeNum = tvThreeNum;
    this.tvTwoNum = tvTwoNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBuyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBuyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent and keeps the
    // returned view the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_match_buy_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBuyPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivSign, rlBg, tvDiscount, tvMoney, tvOneNum, tvThreeNum, tvTwoNum. For example,
    // with tvMoney missing, three lookups succeed and id ends as R.id.tvMoney, which the error
    // then names.
    missingId: {
      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // tvDiscount is typed as ShapeTextView, so the view under this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.tvDiscount;
      ShapeTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOneNum;
      TextView tvOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNum == null) {
        break missingId;
      }

      id = R.id.tvThreeNum;
      TextView tvThreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNum == null) {
        break missingId;
      }

      id = R.id.tvTwoNum;
      TextView tvTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNum == null) {
        break missingId;
      }

      return new ItemMatchBuyPopBinding((RelativeLayout) rootView, ivSign, rlBg, tvDiscount,
          tvMoney, tvOneNum, tvThreeNum, tvTwoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
