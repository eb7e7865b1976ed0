/*
 * Binds the item_guide_user_reply layout: an avatar image and a text view under a RelativeLayout
 * root. Inflate builds the view tree and hands it to bind. bind finds both children or throws, and
 * only then casts the root and builds the binding.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemGuideUserReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvUserSelect;

  private ItemGuideUserReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvUserSelect) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvUserSelect = tvUserSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideUserReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is free-standing and has no
    // container-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideUserReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, but with attach false, lets the root pick up LayoutParams for that
    // container while this call still returns the item root.
    View root = inflater.inflate(R.layout.item_guide_user_reply, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideUserReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The avatar is searched first, then the text view, with id updated each time. If ivHead is
    // absent, the message names ivHead and tv_user_select is never looked up.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_user_select;
      TextView tvUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelect == null) {
        break missingId;
      }

      // The cast happens last, after both lookups succeed, so a root of the wrong type shows up as
      // ClassCastException, not as a missing id.
      return new ItemGuideUserReplyBinding((RelativeLayout) rootView, ivHead, tvUserSelect);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
