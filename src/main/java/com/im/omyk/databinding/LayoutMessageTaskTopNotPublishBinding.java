/*
 * Binds a RelativeLayout header that holds one ShapeTextView button. inflate builds
 * R.layout.layout_message_task_top_not_publish and hands the root to bind. bind finds btnPublish
 * as a child and exposes the root both as getRoot and as topView.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class LayoutMessageTaskTopNotPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnPublish;

  /**
   * Refers to the same RelativeLayout that getRoot returns; bind fills it from the root, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout topView;

  private LayoutMessageTaskTopNotPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnPublish, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.topView = topView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTaskTopNotPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTaskTopNotPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachToParent is handled by the addView below, which
    // needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_message_task_top_not_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTaskTopNotPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    missingId: {
      // The only ID searched here, so a failure message can only name btnPublish.
      id = R.id.btnPublish;
      ShapeTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, before the
      // constructor runs.
      RelativeLayout topView = (RelativeLayout) rootView;

      return new LayoutMessageTaskTopNotPublishBinding((RelativeLayout) rootView, btnPublish,
          topView);
    }
    // Builds the message from the resource name, e.g. "Missing required view with ID: " followed
    // by a name ending in id/btnPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
