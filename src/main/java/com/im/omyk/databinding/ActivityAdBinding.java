/*
 * Binds the activity_ad layout to ivStart, rlBg and splashContainer. inflate makes the view tree
 * with no parent attached, optionally adds it to one, and calls bind, which finds each view by id
 * in that order. A missing view breaks out of the lookups and the method throws a
 * NullPointerException with that view's resource name, so a binding exists only when all three
 * views are present.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has found its
   * view.
   */
  private ActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStart, @NonNull RelativeLayout rlBg, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.rlBg = rlBg;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rlBg;
      // The lookup is typed: a view with this id that is not a RelativeLayout fails at this
      // assignment with ClassCastException.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      return new ActivityAdBinding((RelativeLayout) rootView, ivStart, rlBg, splashContainer);
    }
    // This is reached only after a break, and id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
