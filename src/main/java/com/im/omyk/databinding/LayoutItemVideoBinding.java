/*
 * Binds a ShapeRelativeLayout row that holds a text view and a ShapeableImageView cover. inflate
 * builds R.layout.layout_item_video and hands the root to bind. bind resolves videoContent and
 * then videoCover as children, and returns one binding that holds the root and both views.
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
import com.im.omyk.R;

public final class LayoutItemVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView videoContent;

  @NonNull
  public final ShapeableImageView videoCover;

  private LayoutItemVideoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView videoContent, @NonNull ShapeableImageView videoCover) {
    this.rootView = rootView;
    this.videoContent = videoContent;
    this.videoCover = videoCover;
  }

  @NonNull
  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent only triggers the addView below, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed; if
    // videoContent is missing, videoCover is never searched.
    missingId: {
      id = R.id.videoContent;
      TextView videoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoContent == null) {
        break missingId;
      }

      id = R.id.videoCover;
      ShapeableImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root must be a ShapeRelativeLayout or this cast throws ClassCastException after both
      // lookups succeed.
      return new LayoutItemVideoBinding((ShapeRelativeLayout) rootView, videoContent, videoCover);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry, so a
    // missing cover gives a message ending in id/videoCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
