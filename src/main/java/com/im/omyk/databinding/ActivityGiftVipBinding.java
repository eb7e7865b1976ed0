/*
 * Binds the activity_gift_vip layout: a RelativeLayout root with two TextViews, a
 * ShapeableImageView, a RecyclerView and an ImageView found by id below it. inflate builds the
 * hierarchy and defers to bind. bind checks the five ids in a fixed order and constructs the
 * binding only when none of them is missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ActivityGiftVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvGiftMsg;

  /**
   * Argument order must match the field order here. btnCommit and tvGiftMsg are both TextView, so
   * swapping them would still compile but would bind each field to the other view.
   */
  private ActivityGiftVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCommit, @NonNull ShapeableImageView ivAvatar, @NonNull RecyclerView recyclerView, @NonNull ImageView tvBack, @NonNull TextView tvGiftMsg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvGiftMsg = tvGiftMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is attached by hand below so that
    // bind receives the layout root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_gift_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvGiftMsg;
      TextView tvGiftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMsg == null) {
        break missingId;
      }

      return new ActivityGiftVipBinding((RelativeLayout) rootView, btnCommit, ivAvatar, recyclerView, tvBack, tvGiftMsg);
    }
    // Reached only through a break. For example, when btnCommit, ivAvatar and recyclerView are
    // found but tvBack is not, id still holds tvBack and tvGiftMsg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
