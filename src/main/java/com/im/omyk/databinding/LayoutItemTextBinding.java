/*
 * Binds a layout whose root is a ShapeRelativeLayout holding one required TextView. Both inflate
 * overloads inflate R.layout.layout_item_text and pass the root to bind. bind finds the child by
 * ID and then either builds the binding or throws an exception naming the missing ID.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class LayoutItemTextBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvTextContent;

  private LayoutItemTextBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.tvTextContent = tvTextContent;
  }

  @NonNull
  @Override
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the returned view is the layout root itself and not the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_item_text, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTextBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.tvTextContent;
      TextView tvTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeRelativeLayout; a root of any other type
      // ends in a ClassCastException, not the missing-view exception.
      return new LayoutItemTextBinding((ShapeRelativeLayout) rootView, tvTextContent);
    }
    // Reached only through the break, with id still set to R.id.tvTextContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
