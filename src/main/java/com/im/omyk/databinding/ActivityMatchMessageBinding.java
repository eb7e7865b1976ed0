/*
 * Binds the activity_match_message layout, keeping its RelativeLayout root together with an
 * ImageView, a nested RelativeLayout and a RecyclerView found under it. Views are bound once in
 * bind, whether it is called directly or from inflate. A missing id ends the call with a
 * NullPointerException that names that id.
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

public final class ActivityMatchMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  /**
   * rlTitle has the same class as the root but is a separate child found by id; rootView is the
   * view bind was handed.
   */
  private ActivityMatchMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSetting, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is left to addView below, inflate always returns the layout root for bind;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_match_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order ivSetting, rlTitle, rvData, and the first null breaks out. A layout
      // lacking both rlTitle and rvData therefore reports only rlTitle.
      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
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

      return new ActivityMatchMessageBinding((RelativeLayout) rootView, ivSetting, rlTitle, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
