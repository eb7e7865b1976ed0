/*
 * Wraps one inflated R.layout.item_recommend_linear view and exposes its RelativeLayout root with
 * sixteen public views. Fifteen are children found beneath the root: four ShapeableImageViews,
 * four ImageViews, a LinearLayout, a ShapeRelativeLayout, a ShapeTextView and four TextViews. The
 * sixteenth, rlAll, is the root itself. inflate always ends in bind, which checks the children one
 * by one in a fixed order and throws on the first absent ID. A binding is only built when every
 * view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** View binding for {@code R.layout.item_recommend_linear}. No logic; layout holders only. */
public final class ItemRecommendLinearBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rlAll field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthType;

  @NonNull
  public final ShapeableImageView ivFirst;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHeadScoreSign;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ShapeableImageView ivSecond;

  @NonNull
  public final ShapeableImageView ivThird;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  /**
   * Same object as the root, filled by casting rather than by lookup in bind.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final ShapeRelativeLayout rlItem;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineTime;

  /**
   * Argument order must match the field order bind passes in. Several parameters share a type,
   * such as the four ShapeableImageViews, so a swap would still compile but point fields at the
   * wrong views.
   */
  private ItemRecommendLinearBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuthType,
      @NonNull ShapeableImageView ivFirst, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivHeadScoreSign, @NonNull ImageView ivScoreSign,
      @NonNull ShapeableImageView ivSecond, @NonNull ShapeableImageView ivThird,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llName, @NonNull RelativeLayout rlAll,
      @NonNull ShapeRelativeLayout rlItem, @NonNull ShapeTextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvOnlineTime) {
    this.rootView = rootView;
    this.ivAuthType = ivAuthType;
    this.ivFirst = ivFirst;
    this.ivHead = ivHead;
    this.ivHeadScoreSign = ivHeadScoreSign;
    this.ivScoreSign = ivScoreSign;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.rlAll = rlAll;
    this.rlItem = rlItem;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOnlineTime = tvOnlineTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation. The view is added afterwards, only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_recommend_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLinearBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. A null result breaks out of this block, so the error
    // path knows which view failed. With ivVipSign missing, the first seven lookups pass, id is
    // R.id.ivVipSign at the break, and llName onward is never looked up.
    missingId: {
      id = R.id.ivAuthType;
      ImageView ivAuthType = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthType == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ShapeableImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadScoreSign;
      ImageView ivHeadScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadScoreSign == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ShapeableImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ShapeableImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root, so the root's own entry is
      // obtained by a cast. A root of another type throws ClassCastException here, partway through
      // the checks.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlItem;
      ShapeRelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnlineTime;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as rlAll. Both refer to the same
      // RelativeLayout.
      return new ItemRecommendLinearBinding((RelativeLayout) rootView, ivAuthType, ivFirst, ivHead,
          ivHeadScoreSign, ivScoreSign, ivSecond, ivThird, ivVipSign, llName, rlAll, rlItem, tvAge,
          tvCity, tvLike, tvName, tvOnlineTime);
    }
    // Reached only through a break. getResourceName turns the recorded ID into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
