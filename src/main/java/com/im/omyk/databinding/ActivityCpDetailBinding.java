/*
 * Binds the activity_cp_detail layout to typed fields so callers reach its twelve child views
 * without looking each one up by id. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds every child, throws if one is absent, and hands the views plus the root to
 * the private constructor. Callers then read the public final fields and use getRoot to place the
 * tree.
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
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * found in the same root.
 */
public final class ActivityCpDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a tree with another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGift;

  @NonNull
  public final ShapeRelativeLayout rlHead1;

  @NonNull
  public final ShapeRelativeLayout rlHead2;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final ShapeTextView tvGiftDetail;

  @NonNull
  public final TextView tvText;

  private ActivityCpDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlGift,
      @NonNull ShapeRelativeLayout rlHead1, @NonNull ShapeRelativeLayout rlHead2,
      @NonNull RelativeLayout rlRank, @NonNull RelativeLayout rlTitle, @NonNull ImageView tvBack,
      @NonNull TextView tvDayNum, @NonNull ShapeTextView tvGiftDetail, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.rlBottom = rlBottom;
    this.rlGift = rlGift;
    this.rlHead1 = rlHead1;
    this.rlHead2 = rlHead2;
    this.rlRank = rlRank;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvDayNum = tvDayNum;
    this.tvGiftDetail = tvGiftDetail;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root, which bind needs; true would return parent instead. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cp_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCpDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the return. The code after the block
    // therefore runs only on failure, with id holding the id that was not found.
    missingId: {
      // Lookups run in field order. If ivHead1 and ivHead2 are found but rlBottom is not, id is
      // left at R.id.rlBottom and the later views are never searched.
      id = R.id.ivHead1;
      // findChildViewById returns null when the id is absent under the root. Its result is cast at
      // assignment, so a view of another class throws ClassCastException instead of taking the
      // missing-view path.
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlGift;
      RelativeLayout rlGift = ViewBindings.findChildViewById(rootView, id);
      if (rlGift == null) {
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

      id = R.id.rlRank;
      RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvGiftDetail;
      ShapeTextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityCpDetailBinding((RelativeLayout) rootView, ivHead1, ivHead2, rlBottom,
          rlGift, rlHead1, rlHead2, rlRank, rlTitle, tvBack, tvDayNum, tvGiftDetail, tvText);
    }
    // getResourceName gives the package:type/entry form, so in the case above the message ends
    // with id/rlBottom rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
