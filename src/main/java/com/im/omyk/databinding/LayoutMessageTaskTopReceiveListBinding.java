/*
 * Binds a RelativeLayout header for a received-task list: a Banner, a TextView button and three
 * LinearLayouts for the empty and tip states. inflate builds
 * R.layout.layout_message_task_top_receive_list and hands the root to bind. bind resolves five
 * child IDs one after another and exits at the first missing one. The root is exposed twice, as
 * getRoot and as topView.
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

import com.im.omyk.R;
import com.youth.banner.Banner;

public final class LayoutMessageTaskTopReceiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnReceiveList2;

  @NonNull
  public final LinearLayout llNoTask;

  @NonNull
  public final LinearLayout llRightTips;

  @NonNull
  public final LinearLayout llShowNoTask;

  /**
   * Holds the root view itself; bind assigns it by cast without an ID lookup.
   */
  @NonNull
  public final RelativeLayout topView;

  private LayoutMessageTaskTopReceiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull TextView btnReceiveList2, @NonNull LinearLayout llNoTask,
      @NonNull LinearLayout llRightTips, @NonNull LinearLayout llShowNoTask,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnReceiveList2 = btnReceiveList2;
    this.llNoTask = llNoTask;
    this.llRightTips = llRightTips;
    this.llShowNoTask = llShowNoTask;
    this.topView = topView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTaskTopReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTaskTopReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root; the addView below performs any
    // attaching and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_message_task_top_receive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTaskTopReceiveListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    // The lookup order is banner, btnReceiveList2, llNoTask, llRightTips, llShowNoTask. For
    // example, if only llRightTips is absent, the first three succeed, id becomes
    // R.id.llRightTips, and the break skips llShowNoTask.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnReceiveList2;
      TextView btnReceiveList2 = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveList2 == null) {
        break missingId;
      }

      id = R.id.llNoTask;
      LinearLayout llNoTask = ViewBindings.findChildViewById(rootView, id);
      if (llNoTask == null) {
        break missingId;
      }

      id = R.id.llRightTips;
      LinearLayout llRightTips = ViewBindings.findChildViewById(rootView, id);
      if (llRightTips == null) {
        break missingId;
      }

      // The last lookup; passing it means all five children exist and only the root cast remains.
      id = R.id.llShowNoTask;
      LinearLayout llShowNoTask = ViewBindings.findChildViewById(rootView, id);
      if (llShowNoTask == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this failure does not go
      // through the missing-ID path.
      RelativeLayout topView = (RelativeLayout) rootView;

      return new LayoutMessageTaskTopReceiveListBinding((RelativeLayout) rootView, banner,
          btnReceiveList2, llNoTask, llRightTips, llShowNoTask, topView);
    }
    // Reached only via break; the message carries the full resource name of the failing ID, ending
    // in id/ plus its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
