/*
 * Wraps the layout_task_gift view tree in a holder whose final public fields give typed access to
 * its images, texts and inner container. Both inflate overloads build the tree from
 * R.layout.layout_task_gift and pass it to bind. bind can also be called on a tree inflated
 * elsewhere. It looks up each required child by id in a fixed order and throws on the first one
 * absent, so a returned holder always has every field set.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class LayoutTaskGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvGiftPriceTotal;

  /**
   * Private, so instances come only from bind after each argument has been found non-null.
   */
  private LayoutTaskGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGift,
      @NonNull LinearLayout giftLayout, @NonNull ImageView ivGift, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftPrice,
      @NonNull TextView tvGiftPriceTotal) {
    this.rootView = rootView;
    this.btnGift = btnGift;
    this.giftLayout = giftLayout;
    this.ivGift = ivGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGiftPriceTotal = tvGiftPriceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false leaves
    // attaching to the branch below.
    View root = inflater.inflate(R.layout.layout_task_gift, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_gift;
      // findChildViewById searches the root's descendants, so views nested inside giftLayout are
      // found too, but the root itself is never matched.
      ImageView btnGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tvGiftPriceTotal;
      TextView tvGiftPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTotal == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type passed to
      // bind fails here with a ClassCastException.
      return new LayoutTaskGiftBinding((LinearLayout) rootView, btnGift, giftLayout, ivGift,
          tvGiftDesc, tvGiftName, tvGiftNum, tvGiftPrice, tvGiftPriceTotal);
    }
    // Reached only through a break, so id holds the first missing view; if only tvGiftNum is
    // absent, five lookups succeed and the message ends with tvGiftNum's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
