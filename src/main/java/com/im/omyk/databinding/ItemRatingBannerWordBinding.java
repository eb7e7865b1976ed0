/*
 * Binds a layout whose only exposed view is its ConstraintLayout root. With no child lookups, bind
 * succeeds for any non-null ConstraintLayout.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

/** View binding for {@code R.layout.item_rating_banner_word}. No logic; layout holders only. */
public final class ItemRatingBannerWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRatingBannerWordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBannerWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBannerWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view
    // itself when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rating_banner_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBannerWordBinding bind(@NonNull View rootView) {
    // The null check is the only validation here. A non-null root of another type fails at the
    // cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRatingBannerWordBinding((ConstraintLayout) rootView);
  }
}
