/*
 * Binds the activity_single_publish_task layout to typed view references. The inflate methods
 * build the view tree and pass its root to bind. bind looks up ten required children in a fixed
 * order and only then calls the private constructor with the root cast to RelativeLayout. The
 * children include a SmartRefreshLayout and a RecyclerView next to several TextViews. A missing
 * child ends in a NullPointerException naming its ID, so an instance exists only with every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySinglePublishTaskBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its RelativeLayout type relies on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvUnWcNum;

  @NonNull
  public final TextView tvWcNum;

  /**
   * Only bind calls this, and only once all ten arguments have passed their null checks.
   */
  private ActivitySinglePublishTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTop,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout titleLayout,
      @NonNull ImageView tvBack, @NonNull TextView tvGiftDesc, @NonNull TextView tvTaskContent,
      @NonNull TextView tvTaskName, @NonNull TextView tvUnWcNum, @NonNull TextView tvWcNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
    this.tvBack = tvBack;
    this.tvGiftDesc = tvGiftDesc;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskName = tvTaskName;
    this.tvUnWcNum = tvUnWcNum;
    this.tvWcNum = tvWcNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout params are then not resolved
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so the only attach is the
    // addView call below. If attachToParent is true and parent is null, that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_single_publish_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePublishTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup breaks out with id still holding its ID. For example, if tvTaskName is
    // absent, id stays R.id.tvTaskName and tvUnWcNum and tvWcNum are not looked up. When more than
    // one child is missing, only the first in this order is named.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The expected class comes from the variable's type. A view of another class under this ID
      // throws ClassCastException here, not the missing-view error.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvUnWcNum;
      TextView tvUnWcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnWcNum == null) {
        break missingId;
      }

      id = R.id.tvWcNum;
      TextView tvWcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWcNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all ten children were found.
      return new ActivitySinglePublishTaskBinding((RelativeLayout) rootView, recyclerView, rlTop,
          smartRefreshLayout, titleLayout, tvBack, tvGiftDesc, tvTaskContent, tvTaskName, tvUnWcNum,
          tvWcNum);
    }
    // Turns the int ID into its full package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
