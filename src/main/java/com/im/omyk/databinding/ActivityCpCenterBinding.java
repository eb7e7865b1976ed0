/*
 * Wraps the centre screen's layout with two parallel head groups (image, container and nickname
 * text, numbered 1 and 2), a top container, an enter image and an exit text. inflate produces the
 * tree and hands it to bind, which resolves all nine views and returns them with the root in one
 * immutable object. If any view is absent, no object is built and a NullPointerException names the
 * first missing ID.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ActivityCpCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. This must match the root type of the layout, because
   * bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeRelativeLayout rlHead1;

  @NonNull
  public final ShapeRelativeLayout rlHead2;

  @NonNull
  public final ShapeRelativeLayout rlTop;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNickName1;

  @NonNull
  public final TextView tvNickName2;

  private ActivityCpCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEnter,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull ShapeRelativeLayout rlHead1, @NonNull ShapeRelativeLayout rlHead2,
      @NonNull ShapeRelativeLayout rlTop, @NonNull TextView tvExit, @NonNull TextView tvNickName1,
      @NonNull TextView tvNickName2) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.rlHead1 = rlHead1;
    this.rlHead2 = rlHead2;
    this.rlTop = rlTop;
    this.tvExit = tvExit;
    this.tvNickName1 = tvNickName1;
    this.tvNickName2 = tvNickName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. Attaching depends
    // only on attachToParent, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cp_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpCenterBinding bind(@NonNull View rootView) {
    int id;
    // id records which ID is being searched, so that after a break the code following the block
    // can name it. The search order decides which view is reported when more than one is absent.
    missingId: {
      id = R.id.ivEnter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.rlHead1;
      ShapeRelativeLayout rlHead1 = ViewBindings.findChildViewById(rootView, id);
      if (rlHead1 == null) {
        break missingId;
      }

      id = R.id.rlHead2;
      ShapeRelativeLayout rlHead2 = ViewBindings.findChildViewById(rootView, id);
      if (rlHead2 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ShapeRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvNickName1;
      TextView tvNickName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName1 == null) {
        break missingId;
      }

      id = R.id.tvNickName2;
      TextView tvNickName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The paired head views are passed in matching
      // order (ivHead1 and ivHead2, then rlHead1 and rlHead2), and since each pair shares a type,
      // swapping them would still compile.
      return new ActivityCpCenterBinding((RelativeLayout) rootView, ivEnter, ivHead1, ivHead2,
          rlHead1, rlHead2, rlTop, tvExit, tvNickName1, tvNickName2);
    }
    // For example, if ivEnter and both head images resolve but rlHead1 is absent, the exception
    // names rlHead1 and stops there, so rlHead2 and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
