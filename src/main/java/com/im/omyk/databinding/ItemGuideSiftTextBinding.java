/*
 * Binds the item_guide_sift_text layout, whose root is itself a single TextView. No child lookup
 * takes place: bind casts the root and stores it as both rootView and tvRoot.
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

public final class ItemGuideSiftTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The very object getRoot() returns; bind assigns both from the same cast.
   */
  @NonNull
  public final TextView tvRoot;

  private ItemGuideSiftTextBinding(@NonNull TextView rootView, @NonNull TextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideSiftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSiftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_sift_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSiftTextBinding bind(@NonNull View rootView) {
    // An explicit null check exists because no findChildViewById call is made here that would
    // surface a missing view. A null root fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException, the only other way this method
    // fails.
    TextView tvRoot = (TextView) rootView;

    return new ItemGuideSiftTextBinding((TextView) rootView, tvRoot);
  }
}
