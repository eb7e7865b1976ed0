/*
 * Holds the views of R.layout.item_impeach: a RelativeLayout root and one ShapeTextView, tvText.
 * Callers inflate through either overload, both of which route the new tree into bind, or call
 * bind directly on an already inflated view. bind fails fast with a NullPointerException when
 * tvText is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemImpeachBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemImpeachBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImpeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImpeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_impeach, parent, false);
    // With attachToParent true the root is appended as parent's last child; a null parent at that
    // point throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImpeachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a RelativeLayout throws
      // ClassCastException here after tvText was found.
      return new ItemImpeachBinding((RelativeLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
