/*
 * Binds the activity_new_friend layout to six typed child views: three ImageViews, a
 * SmartRefreshLayout, a title RelativeLayout and a RecyclerView. The inflate overloads inflate
 * that layout and pass its root to bind. bind looks each child up in order and throws on the first
 * one it cannot find, so a returned binding never holds a null view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllChoose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Private, so construction goes through bind and its null checks.
   */
  private ActivityNewFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllChoose, @NonNull ImageView ivBack, @NonNull ImageView ivDel, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivAllChoose = ivAllChoose;
    this.ivBack = ivBack;
    this.ivDel = ivDel;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied; attaching the root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, so bind
    // is handed the inflated root, never the parent. A null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction. id still holds the id that failed, so the
    // exception names exactly that view.
    missingId: {
      id = R.id.ivAllChoose;
      ImageView ivAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChoose == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // Found like the other children, by id anywhere below the root, so the refresh layout need
      // not be a direct child.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; any other root type fails with
      // ClassCastException here.
      return new ActivityNewFriendBinding((RelativeLayout) rootView, ivAllChoose, ivBack, ivDel, refreshLayout, rlTitle, rvData);
    }
    // Only the first missing id is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
