/*
 * Wraps the item_speed_text layout, whose root is a plain TextView and the only view it exposes.
 * bind checks the root for null and casts it, so getRoot and tvRoot refer to the same object.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

public final class ItemSpeedTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRoot;

  private ItemSpeedTextBinding(@NonNull TextView rootView, @NonNull TextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the root its layout params; attaching, done below when requested, requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_speed_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here; there are no children to look up.
    TextView tvRoot = (TextView) rootView;

    return new ItemSpeedTextBinding((TextView) rootView, tvRoot);
  }
}
