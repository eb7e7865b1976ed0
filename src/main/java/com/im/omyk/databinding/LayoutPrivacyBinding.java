/*
 * Binds a RelativeLayout that holds two ImageViews and a title TextView. inflate builds
 * R.layout.layout_privacy and hands the root to bind. bind finds ivFollow, iv_vip and tvTitle in
 * that order, then returns a binding or throws an exception naming the first ID that was not
 * found.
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

import com.im.omyk.R;

public final class LayoutPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvTitle;

  private LayoutPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivVip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivVip = ivVip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; attaching follows only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view
      // was missing.
      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The resource ID is iv_vip while the field is ivVip, so a message for this view names
      // iv_vip.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException
      // after all three lookups succeed.
      return new LayoutPrivacyBinding((RelativeLayout) rootView, ivFollow, ivVip, tvTitle);
    }
    // For example, if ivFollow and ivVip exist but tvTitle does not, id is R.id.tvTitle here and
    // the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
