/*
 * Wraps the item_speed_question layout, whose root is itself a ShapeTextView with no children to
 * find. Inflating hands the root to bind, which only checks it is not null and casts it, so
 * getRoot and tvRoot return the same object.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemSpeedQuestionBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvRoot;

  private ItemSpeedQuestionBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_speed_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedQuestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here rather than the missing-view error
    // the other bindings give.
    ShapeTextView tvRoot = (ShapeTextView) rootView;

    return new ItemSpeedQuestionBinding((ShapeTextView) rootView, tvRoot);
  }
}
