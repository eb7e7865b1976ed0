/*
 * Wraps one inflated R.layout.item_recommend_grid view and exposes its RelativeLayout root plus
 * eight required children: a ShapeableImageView, a ShapeImageView, an ImageView, a nested
 * RelativeLayout, a ShapeTextView and three TextViews. inflate always ends in bind. bind checks
 * every child in a fixed order before the private constructor runs, so a returned binding has no
 * null fields. A missing child ends in a NullPointerException that names its resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** View binding for {@code R.layout.item_recommend_grid}. No logic; layout holders only. */
public final class ItemRecommendGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeImageView ivIsOnLine;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlDis;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvText;

  private ItemRecommendGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeImageView ivIsOnLine,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlDis, @NonNull ShapeTextView tvAge,
      @NonNull TextView tvDistance, @NonNull TextView tvNickName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsOnLine = ivIsOnLine;
    this.ivPic = ivPic;
    this.rlDis = rlDis;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvNickName = tvNickName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes the layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGridBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // With ivPic absent, the checks for ivHead and ivIsOnLine pass, then the break leaves id at
    // R.id.ivPic, and no later child is looked up.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIsOnLine;
      ShapeImageView ivIsOnLine = ViewBindings.findChildViewById(rootView, id);
      if (ivIsOnLine == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rlDis;
      RelativeLayout rlDis = ViewBindings.findChildViewById(rootView, id);
      if (rlDis == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      // Runs only when all eight lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemRecommendGridBinding((RelativeLayout) rootView, ivHead, ivIsOnLine, ivPic,
          rlDis, tvAge, tvDistance, tvNickName, tvText);
    }
    // Converts the failed numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
