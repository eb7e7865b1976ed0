/*
 * Binds the activity_new_friend_request layout to nine typed child views. These include a
 * ShapeableImageView, three ShapeTextViews, a LinearLayout and plain TextViews. Callers obtain an
 * instance from inflate, which inflates the layout and delegates to bind, or from bind on an
 * existing root. bind resolves the ids in a fixed order and constructs the binding only after
 * every lookup succeeds. getRoot returns the RelativeLayout at the top of the layout.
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
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityNewFriendRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvSuperLike;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ActivityNewFriendRequestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivHead, @NonNull LinearLayout llUser, @NonNull ShapeTextView tvAge, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvSuperLike, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llUser = llUser;
    this.tvAge = tvAge;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvSuperLike = tvSuperLike;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent layout params until the caller places it
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is supplied. The parent only shapes layout params;
    // the addView below attaches explicitly, so bind always sees the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, skipping construction. id keeps the
    // failing id. For example, if only tvSend were absent, ivBack through tvName would succeed and
    // the error would name tvSend.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The declared type must match the view in the layout; a different class under this id would
      // fail with a ClassCastException rather than return null.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSuperLike;
      ShapeTextView tvSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLike == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityNewFriendRequestBinding((RelativeLayout) rootView, ivBack, ivHead, llUser, tvAge, tvLike, tvName, tvSend, tvSuperLike, tvText);
    }
    // Reached only after a break; it maps the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
