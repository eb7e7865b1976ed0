/*
 * Holds typed references to the views of the VIP recharge layout so callers can reach them without
 * their own id lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up 31 child views in a fixed order and takes a thirty-second, main, from the root
 * itself. A returned binding has every public field set; a layout missing any looked-up id makes
 * bind throw instead. All fields are final, so a binding stays tied to the one inflated tree it
 * was built from.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

/**
 * 功能：充值VIP
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * Same object as main; getRoot and main both return the root the binding was built from.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout bottomContentLayout;

  /**
   * functionFirst and functionSecond are both Banner views but are looked up separately, so each
   * must carry its own id in the layout.
   */
  @NonNull
  public final Banner functionFirst;

  @NonNull
  public final Banner functionSecond;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivLeftStar;

  @NonNull
  public final ImageView ivRightStar;

  @NonNull
  public final ImageView ivTypeBg;

  @NonNull
  public final ShapeableImageView ivVipBuyBG;

  @NonNull
  public final ImageView ivVipTop;

  @NonNull
  public final LinearLayout llCheckAgree;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final ShapeLinearLayout llReducePrice;

  @NonNull
  public final LinearLayout llSign;

  /**
   * main is the root view itself rather than a descendant, so it can never cause the missing-view
   * error.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * The binding only finds this RecyclerView; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView priceRV;

  @NonNull
  public final ShapeLinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPurchase;

  /**
   * Held only as a plain View, so any kind of view with this id satisfies the lookup, and callers
   * need a cast for anything type-specific.
   */
  @NonNull
  public final View svipType;

  @NonNull
  public final LinearLayout svipTypeChoose;

  @NonNull
  public final ShapeTextView tvFunctionTitle;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPrice2;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final ShapeTextView tvReduceName;

  @NonNull
  public final ShapeTextView tvReducePrice;

  @NonNull
  public final ShapeTextView tvSvipUnchoose;

  @NonNull
  public final ShapeTextView tvVipUnchoose;

  /**
   * Like svipType, typed as a plain View, so the layout may change its widget class without
   * breaking this binding.
   */
  @NonNull
  public final View vipType;

  @NonNull
  public final LinearLayout vipTypeChoose;

  /**
   * Private; only bind calls it, after checking every looked-up view, so no field is null in a
   * constructed binding.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeRelativeLayout bottomContentLayout, @NonNull Banner functionFirst,
      @NonNull Banner functionSecond, @NonNull ImageView ivChoose, @NonNull ImageView ivLeftStar,
      @NonNull ImageView ivRightStar, @NonNull ImageView ivTypeBg,
      @NonNull ShapeableImageView ivVipBuyBG, @NonNull ImageView ivVipTop,
      @NonNull LinearLayout llCheckAgree, @NonNull LinearLayout llFunction,
      @NonNull ShapeLinearLayout llReducePrice, @NonNull LinearLayout llSign,
      @NonNull RelativeLayout main, @NonNull RecyclerView priceRV,
      @NonNull ShapeLinearLayout rlBottom, @NonNull RelativeLayout rlPurchase,
      @NonNull View svipType, @NonNull LinearLayout svipTypeChoose,
      @NonNull ShapeTextView tvFunctionTitle, @NonNull TextView tvLink1, @NonNull TextView tvLink2,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPayPrice, @NonNull TextView tvPayPrice2,
      @NonNull TextView tvRMB, @NonNull ShapeTextView tvReduceName,
      @NonNull ShapeTextView tvReducePrice, @NonNull ShapeTextView tvSvipUnchoose,
      @NonNull ShapeTextView tvVipUnchoose, @NonNull View vipType,
      @NonNull LinearLayout vipTypeChoose) {
    this.rootView = rootView;
    this.bottomContentLayout = bottomContentLayout;
    this.functionFirst = functionFirst;
    this.functionSecond = functionSecond;
    this.ivChoose = ivChoose;
    this.ivLeftStar = ivLeftStar;
    this.ivRightStar = ivRightStar;
    this.ivTypeBg = ivTypeBg;
    this.ivVipBuyBG = ivVipBuyBG;
    this.ivVipTop = ivVipTop;
    this.llCheckAgree = llCheckAgree;
    this.llFunction = llFunction;
    this.llReducePrice = llReducePrice;
    this.llSign = llSign;
    this.main = main;
    this.priceRV = priceRV;
    this.rlBottom = rlBottom;
    this.rlPurchase = rlPurchase;
    this.svipType = svipType;
    this.svipTypeChoose = svipTypeChoose;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvOldPrice = tvOldPrice;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPrice2 = tvPayPrice2;
    this.tvRMB = tvRMB;
    this.tvReduceName = tvReduceName;
    this.tvReducePrice = tvReducePrice;
    this.tvSvipUnchoose = tvSvipUnchoose;
    this.tvVipUnchoose = tvVipUnchoose;
    this.vipType = vipType;
    this.vipTypeChoose = vipTypeChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below, so bind receives the layout
    // root instead of the parent while the parent still shapes layout params. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    // Only the first missing id is reported: with ivVipTop and tvRMB both absent, the error names
    // ivVipTop, and tvRMB goes unreported until ivVipTop is restored.
    missingId: {
      id = R.id.bottomContentLayout;
      ShapeRelativeLayout bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      id = R.id.functionFirst;
      Banner functionFirst = ViewBindings.findChildViewById(rootView, id);
      if (functionFirst == null) {
        break missingId;
      }

      id = R.id.functionSecond;
      Banner functionSecond = ViewBindings.findChildViewById(rootView, id);
      if (functionSecond == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.ivLeftStar;
      ImageView ivLeftStar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftStar == null) {
        break missingId;
      }

      id = R.id.ivRightStar;
      ImageView ivRightStar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStar == null) {
        break missingId;
      }

      id = R.id.ivTypeBg;
      ImageView ivTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBg == null) {
        break missingId;
      }

      id = R.id.ivVipBuyBG;
      ShapeableImageView ivVipBuyBG = ViewBindings.findChildViewById(rootView, id);
      if (ivVipBuyBG == null) {
        break missingId;
      }

      id = R.id.ivVipTop;
      ImageView ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.llCheckAgree;
      LinearLayout llCheckAgree = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAgree == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llReducePrice;
      ShapeLinearLayout llReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReducePrice == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      // No lookup here: main is the root itself, cast to RelativeLayout, so it takes its
      // constructor slot between llSign and priceRV without a null check. Because this cast runs
      // after the first thirteen lookups, a missing earlier view is reported before a wrong root
      // type is.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.priceRV;
      RecyclerView priceRV = ViewBindings.findChildViewById(rootView, id);
      if (priceRV == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ShapeLinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlPurchase;
      RelativeLayout rlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchase == null) {
        break missingId;
      }

      id = R.id.svipType;
      View svipType = ViewBindings.findChildViewById(rootView, id);
      if (svipType == null) {
        break missingId;
      }

      id = R.id.svipTypeChoose;
      LinearLayout svipTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (svipTypeChoose == null) {
        break missingId;
      }

      id = R.id.tvFunctionTitle;
      ShapeTextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tvLink1;
      TextView tvLink1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = R.id.tvLink2;
      TextView tvLink2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayPrice2;
      TextView tvPayPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice2 == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvReduceName;
      ShapeTextView tvReduceName = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceName == null) {
        break missingId;
      }

      id = R.id.tvReducePrice;
      ShapeTextView tvReducePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReducePrice == null) {
        break missingId;
      }

      id = R.id.tvSvipUnchoose;
      ShapeTextView tvSvipUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipUnchoose == null) {
        break missingId;
      }

      id = R.id.tvVipUnchoose;
      ShapeTextView tvVipUnchoose = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnchoose == null) {
        break missingId;
      }

      id = R.id.vipType;
      View vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.vipTypeChoose;
      LinearLayout vipTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeChoose == null) {
        break missingId;
      }

      // The root is cast again and also passed as main, so the constructor receives the same
      // object twice. A root that is not a RelativeLayout has already failed at the cast of main
      // above, so this cast cannot be the one that throws.
      return new ActivityVipBinding((RelativeLayout) rootView, bottomContentLayout, functionFirst,
          functionSecond, ivChoose, ivLeftStar, ivRightStar, ivTypeBg, ivVipBuyBG, ivVipTop,
          llCheckAgree, llFunction, llReducePrice, llSign, main, priceRV, rlBottom, rlPurchase,
          svipType, svipTypeChoose, tvFunctionTitle, tvLink1, tvLink2, tvOldPrice, tvPayPrice,
          tvPayPrice2, tvRMB, tvReduceName, tvReducePrice, tvSvipUnchoose, tvVipUnchoose, vipType,
          vipTypeChoose);
    }
    // id is assigned before each lookup, so when the block is left it still holds the id of the
    // view that was not found, and this turns it into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
