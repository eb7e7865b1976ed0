/*
 * Wraps the item_speed_text_two layout, a single TextView root that is also exposed as tvRoot.
 * bind does no lookups: it rejects a null root and casts it, so both getRoot and tvRoot give back
 * that one view.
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

public final class ItemSpeedTextTwoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRoot;

  private ItemSpeedTextTwoBinding(@NonNull TextView rootView, @NonNull TextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedTextTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedTextTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching; a
    // null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.item_speed_text_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedTextTwoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException instead of a missing-view error.
    TextView tvRoot = (TextView) rootView;

    return new ItemSpeedTextTwoBinding((TextView) rootView, tvRoot);
  }
}
