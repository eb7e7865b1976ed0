/*
 * Wraps one inflated R.layout.item_rating_banner_type view and exposes its RelativeLayout root
 * plus three required children: a ShapeImageView, an ImageView and a ShapeTextView. Both inflate
 * methods end in bind, and callers may also call bind on a view they already hold. bind finds
 * every child before the private constructor runs, so a returned binding never has a null field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** View binding for {@code R.layout.item_rating_banner_type}. No logic; layout holders only. */
public final class ItemRatingBannerTypeBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final ShapeImageView ivBg;
  @NonNull public final ImageView ivIcon;
  @NonNull public final ShapeTextView tvName;
  private ItemRatingBannerTypeBinding(@NonNull RelativeLayout rootView, @NonNull ShapeImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static ItemRatingBannerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemRatingBannerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so the view is added once at most. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_rating_banner_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static ItemRatingBannerTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup. If a lookup returns null and breaks out of this
    // labelled block, id still names the missing view. Only the first missing view in this order
    // is reported: with ivIcon absent, the message names ivIcon even if tvName is absent too.
    missingId: {
      id = R.id.ivBg;
      ShapeImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvName;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemRatingBannerTypeBinding((RelativeLayout) rootView, ivBg, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
