/*
 * Binds the activity_speed_info layout to typed view references. The inflate methods build the
 * view tree and pass its root to bind. bind finds twelve required children, including a
 * LinearLayout, a FrameLayout and a row of TextViews, then calls the private constructor with the
 * root cast to RelativeLayout. Resource IDs with underscores such as tv_index2_str map to the
 * camel-case fields such as tvIndex2Str. A missing child ends in a NullPointerException that names
 * its ID.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivitySpeedInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view given to bind after that method narrows it to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvIndex2Str;

  @NonNull
  public final TextView tvIndex3;

  @NonNull
  public final TextView tvIndex3Str;

  @NonNull
  public final TextView tvIndexStr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, which has already null-checked every argument, is the only caller. The
   * public fields can therefore be used without null checks.
   */
  private ActivitySpeedInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTab, @NonNull FrameLayout mainContent,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvClose, @NonNull TextView tvIndex1,
      @NonNull TextView tvIndex2, @NonNull TextView tvIndex2Str, @NonNull TextView tvIndex3,
      @NonNull TextView tvIndex3Str, @NonNull TextView tvIndexStr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTab = llTab;
    this.mainContent = mainContent;
    this.titleLayout = titleLayout;
    this.tvClose = tvClose;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex2Str = tvIndex2Str;
    this.tvIndex3 = tvIndex3;
    this.tvIndex3Str = tvIndex3Str;
    this.tvIndexStr = tvIndexStr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its layout params are not resolved from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the root itself.
    // The addView call below does that once. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_speed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // The break leaves id at the ID whose lookup returned null. For example, if tv_index2 is
    // absent, id stays R.id.tv_index2 and the five lookups after it are skipped. The order below
    // decides which ID is reported when several are missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // From here on, the resource IDs use underscores, so an error message shows names such as
      // tv_index1 rather than the field names.
      id = R.id.tv_index1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_index2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_index2_str;
      TextView tvIndex2Str = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2Str == null) {
        break missingId;
      }

      id = R.id.tv_index3;
      TextView tvIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex3 == null) {
        break missingId;
      }

      id = R.id.tv_index3_str;
      TextView tvIndex3Str = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex3Str == null) {
        break missingId;
      }

      // tv_index_str is checked after tv_index3_str, so if both are missing, tv_index3_str is the
      // one reported.
      id = R.id.tv_index_str;
      TextView tvIndexStr = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexStr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve children were found. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySpeedInfoBinding((RelativeLayout) rootView, ivBack, llTab, mainContent,
          titleLayout, tvClose, tvIndex1, tvIndex2, tvIndex2Str, tvIndex3, tvIndex3Str, tvIndexStr,
          tvTitle);
    }
    // Uses the same name as the label, which Java allows because labels have their own namespace.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
