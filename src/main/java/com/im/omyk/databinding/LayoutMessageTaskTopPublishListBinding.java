/*
 * Binds a RelativeLayout header for a published-task list: a Banner, a publish button, an
 * empty-state LinearLayout and two total TextViews. inflate builds
 * R.layout.layout_message_task_top_publish_list and hands the root to bind. bind checks five child
 * IDs in a fixed order and stops at the first one that is missing. Only when all five are found
 * does it build the binding, with the root stored both as rootView and as topView.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class LayoutMessageTaskTopPublishListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeTextView btnPublish;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView todayPublishTotal;

  @NonNull
  public final TextView todayReceiveCompletionTotal;

  /**
   * The root view again, exposed under this name so callers can reach the header through the same
   * binding field set; bind does not search for it.
   */
  @NonNull
  public final RelativeLayout topView;

  private LayoutMessageTaskTopPublishListBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull ShapeTextView btnPublish,
      @NonNull LinearLayout noDataLayout, @NonNull TextView todayPublishTotal,
      @NonNull TextView todayReceiveCompletionTotal, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnPublish = btnPublish;
    this.noDataLayout = noDataLayout;
    this.todayPublishTotal = todayPublishTotal;
    this.todayReceiveCompletionTotal = todayReceiveCompletionTotal;
    this.topView = topView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTaskTopPublishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTaskTopPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation so that the root, not the parent, is returned; attaching
    // happens next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_message_task_top_publish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTaskTopPublishListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // The lookups run in the order banner, btnPublish, noDataLayout, todayPublishTotal,
    // todayReceiveCompletionTotal. For example, with the banner present and noDataLayout missing,
    // the break leaves id at R.id.noDataLayout and the two later IDs are never checked.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This ID has the same name as the one bound in the not-publish header; each binding
      // resolves it only inside its own root.
      id = R.id.btnPublish;
      ShapeTextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.todayPublishTotal;
      TextView todayPublishTotal = ViewBindings.findChildViewById(rootView, id);
      if (todayPublishTotal == null) {
        break missingId;
      }

      id = R.id.todayReceiveCompletionTotal;
      TextView todayReceiveCompletionTotal = ViewBindings.findChildViewById(rootView, id);
      if (todayReceiveCompletionTotal == null) {
        break missingId;
      }

      // Taken from the root by cast; a root of any other type throws ClassCastException here,
      // after all five lookups have succeeded.
      RelativeLayout topView = (RelativeLayout) rootView;

      return new LayoutMessageTaskTopPublishListBinding((RelativeLayout) rootView, banner,
          btnPublish, noDataLayout, todayPublishTotal, todayReceiveCompletionTotal, topView);
    }
    // id still holds the failing constant, and getResourceName expands it to the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
