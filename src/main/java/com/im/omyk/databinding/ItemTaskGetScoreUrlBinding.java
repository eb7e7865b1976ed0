/*
 * Binds the item_task_get_score_url layout: a ShapeLinearLayout root with two shaped images, two
 * text views and one ShapeTextView, each looked up by ID. The inflate overloads create the root
 * and pass it to bind. bind either returns a binding with all five views found or throws a
 * NullPointerException naming the first one that is missing.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemTaskGetScoreUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ShapeLinearLayout, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivBig;

  @NonNull
  public final ShapeableImageView ivSmall;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskGetScoreUrlBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeableImageView ivBig, @NonNull ShapeableImageView ivSmall,
      @NonNull TextView tvDetail, @NonNull ShapeTextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.tvDetail = tvDetail;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskGetScoreUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGetScoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the same bind call serves
    // both cases. attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_get_score_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGetScoreUrlBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: ivBig, ivSmall, tvDetail, tvShare, tvTitle. id always holds the
    // ID being tried, so if only tvShare is absent the block breaks with id equal to R.id.tvShare,
    // and the message carries its resource name.
    missingId: {
      id = R.id.ivBig;
      ShapeableImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.ivSmall;
      ShapeableImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTaskGetScoreUrlBinding((ShapeLinearLayout) rootView, ivBig, ivSmall, tvDetail,
          tvShare, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
