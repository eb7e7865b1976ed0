/*
 * Binds the item_home_match_friend layout, whose root is a ShapeRelativeLayout rather than a plain
 * RelativeLayout, and exposes five required children: ivHead, ivIsOnLine, rlTop, tvName and
 * tvTime. Both inflate overloads end in bind, which finds them in that order and calls the private
 * constructor only when all are present. The first absent id is reported in a
 * NullPointerException. getRoot returns the ShapeRelativeLayout type, so callers get the concrete
 * root without casting.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemHomeMatchFriendBinding implements ViewBinding {
  /**
   * Declared as ShapeRelativeLayout, so the cast in bind fails with ClassCastException if the
   * layout's root is any other class.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeImageView ivIsOnLine;

  /**
   * A child of the root, separate from it; unlike the root, it is found by lookup and can be
   * missing.
   */
  @NonNull
  public final ShapeRelativeLayout rlTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTime;

  private ItemHomeMatchFriendBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeImageView ivIsOnLine,
      @NonNull ShapeRelativeLayout rlTop, @NonNull TextView tvName,
      @NonNull ShapeTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsOnLine = ivIsOnLine;
    this.rlTop = rlTop;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMatchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after
   * inflation.
   */
  @NonNull
  public static ItemHomeMatchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_match_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMatchFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with ivHead and ivIsOnLine found but rlTop missing, the break leaves id at
    // R.id.rlTop, and tvName and tvTime are never searched.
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

      id = R.id.rlTop;
      ShapeRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views.
      return new ItemHomeMatchFriendBinding((ShapeRelativeLayout) rootView, ivHead, ivIsOnLine,
          rlTop, tvName, tvTime);
    }
    // Turns the failing int id into its resource name, so the message ends in id/ plus the view's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
