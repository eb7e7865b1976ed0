/*
 * Collects the 17 required child views of the item_post_detail_ping layout, whose root is a
 * RelativeLayout, into final public fields. The inflate overloads build the view tree and delegate
 * to bind. bind resolves each id in declaration order, stops at the first absent view and throws
 * with that id's resource name; otherwise it passes all views to the private constructor. Most
 * views come in pairs, a plain name and one with the Little suffix, and bind requires both of each
 * pair.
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
import com.im.omyk.R;

/**
 * A view binding for a layout file as regular view, not a merge and not a
 * fragment or activity.
 */
public final class ItemPostDetailPingBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; holds the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final like the other view fields: readable directly by callers, but fixed to the
   * views that bind located.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHeadLittle;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeLittle;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivScoreSignLittle;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivVipSignLittle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlZI;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameLittle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextLittle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLittle;

  /**
   * Reachable only from bind, after all 17 lookups succeeded, so no argument is null when an
   * instance exists.
   */
  private ItemPostDetailPingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHeadLittle,
      @NonNull ImageView ivLike, @NonNull ImageView ivLikeLittle, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivScoreSignLittle, @NonNull ImageView ivVipSign,
      @NonNull ImageView ivVipSignLittle, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlZI, @NonNull TextView tvMore, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameLittle, @NonNull TextView tvText,
      @NonNull TextView tvTextLittle, @NonNull TextView tvTime, @NonNull TextView tvTimeLittle) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadLittle = ivHeadLittle;
    this.ivLike = ivLike;
    this.ivLikeLittle = ivLikeLittle;
    this.ivScoreSign = ivScoreSign;
    this.ivScoreSignLittle = ivScoreSignLittle;
    this.ivVipSign = ivVipSign;
    this.ivVipSignLittle = ivVipSignLittle;
    this.llTop = llTop;
    this.rlZI = rlZI;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvNickNameLittle = tvNickNameLittle;
    this.tvText = tvText;
    this.tvTextLittle = tvTextLittle;
    this.tvTime = tvTime;
    this.tvTimeLittle = tvTimeLittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent the root's layout attributes
    // produce no LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is inflated detached and added
    // below only when requested, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_post_detail_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailPingBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the return and lands at the throw, carrying whichever id was
    // assigned last.
    missingId: {
      id = R.id.ivHead;
      // The assignment casts the generic result, so a view with this id but a different class
      // throws ClassCastException here instead of the missing-view error.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHeadLittle;
      ShapeableImageView ivHeadLittle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLittle == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeLittle;
      ImageView ivLikeLittle = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeLittle == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivScoreSignLittle;
      ImageView ivScoreSignLittle = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSignLittle == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.ivVipSignLittle;
      ImageView ivVipSignLittle = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSignLittle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the view under this id must be a RelativeLayout or
      // subclass.
      id = R.id.rlZI;
      RelativeLayout rlZI = ViewBindings.findChildViewById(rootView, id);
      if (rlZI == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNickNameLittle;
      TextView tvNickNameLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameLittle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextLittle;
      TextView tvTextLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLittle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check: if every earlier lookup passed and only this one fails, the message names
      // tvTimeLittle.
      id = R.id.tvTimeLittle;
      TextView tvTimeLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLittle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many parameters
      // share a type and a swap would still compile.
      return new ItemPostDetailPingBinding((RelativeLayout) rootView, ivHead, ivHeadLittle, ivLike,
          ivLikeLittle, ivScoreSign, ivScoreSignLittle, ivVipSign, ivVipSignLittle, llTop, rlZI,
          tvMore, tvNickName, tvNickNameLittle, tvText, tvTextLittle, tvTime, tvTimeLittle);
    }
    // getResourceName yields a package:id/entry string, which is appended to the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
