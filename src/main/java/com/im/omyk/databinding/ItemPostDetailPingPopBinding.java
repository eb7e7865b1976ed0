/*
 * Gives typed access to the eight required children of the item_post_detail_ping_pop layout, with
 * a RelativeLayout as root. Inflation in either overload ends in bind, which looks up ivHead
 * through tvTime in a fixed order and throws naming the first id not found. Otherwise the private
 * constructor stores every view in a final field.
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
public final class ItemPostDetailPingPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming each of the eight views is non-null.
   */
  private ItemPostDetailPingPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llTop, @NonNull TextView tvNickName,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.llTop = llTop;
    this.tvNickName = tvNickName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDetailPingPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDetailPingPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so parent can supply LayoutParams; attaching, if asked for,
    // is done by addView just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_detail_ping_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDetailPingPopBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return; because id is updated before each
    // lookup, the throw below reports the view that failed, for example llTop if the first four
    // were found.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new ItemPostDetailPingPopBinding((RelativeLayout) rootView, ivHead, ivLike,
          ivScoreSign, ivVipSign, llTop, tvNickName, tvText, tvTime);
    }
    // Converts the numeric id into its package:id/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
