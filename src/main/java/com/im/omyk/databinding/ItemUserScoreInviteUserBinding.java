/*
 * Binds the item_user_score_invite_user layout, rooted at a RelativeLayout, to six required
 * children: three images, the rlType container, the tvTime text and the tvType label. The inflate
 * overloads build the tree and pass it to bind. bind checks the children in field order and either
 * returns a fully populated instance or throws naming the first missing id. The fields are final
 * and public, so callers read the views directly from the binding.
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

public final class ItemUserScoreInviteUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ShapeableImageView ivUserHead;

  @NonNull
  public final ImageView ivYes;

  /**
   * A ShapeRelativeLayout from the shape library; tvType is a ShapeTextView from the same library,
   * while the other views are platform or Material types.
   */
  @NonNull
  public final ShapeRelativeLayout rlType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvType;

  private ItemUserScoreInviteUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChange, @NonNull ShapeableImageView ivUserHead, @NonNull ImageView ivYes,
      @NonNull ShapeRelativeLayout rlType, @NonNull TextView tvTime,
      @NonNull ShapeTextView tvType) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.ivUserHead = ivUserHead;
    this.ivYes = ivYes;
    this.rlType = rlType;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserScoreInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserScoreInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment, if requested, happens once through
    // addView below.
    View root = inflater.inflate(R.layout.item_user_score_invite_user, parent, false);
    // parent must be non-null here; with attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserScoreInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in the order ivChange, ivUserHead, ivYes, rlType, tvTime, tvType, and id
    // always holds the current one, so a break reports exactly the view that resolved to null. If
    // only tvTime were absent, the first four would succeed and the message would name tvTime.
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.rlType;
      // The lookup result is assigned to ShapeRelativeLayout, so a view with this id but another
      // class fails with ClassCastException instead.
      ShapeRelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      ShapeTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all six children have
      // resolved.
      return new ItemUserScoreInviteUserBinding((RelativeLayout) rootView, ivChange, ivUserHead,
          ivYes, rlType, tvTime, tvType);
    }
    // Resolving the name needs the root's Resources; the message carries the resource name rather
    // than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
