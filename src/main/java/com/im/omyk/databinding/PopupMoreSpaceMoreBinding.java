/*
 * Binds the popup_more_space_more layout, which has no identified children, so the binding holds
 * only its RelativeLayout root. inflate creates the tree and calls bind, which checks the root for
 * null and casts it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

/**
 * A view binding class for the popup_more_space_more layout.
 */
public final class PopupMoreSpaceMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this, after its null check, so rootView is never null.
   */
  private PopupMoreSpaceMoreBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreSpaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachment, when requested, needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_more_space_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreSpaceMoreBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only input rejected
    // here, and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a RelativeLayout.
    return new PopupMoreSpaceMoreBinding((RelativeLayout) rootView);
  }
}
