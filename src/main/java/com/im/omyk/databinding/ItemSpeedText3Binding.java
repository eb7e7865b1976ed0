/*
 * Wraps the item_speed_text3 layout: a RelativeLayout root holding a single ShapeTextView with id
 * tvRoot. Inflating hands the root to bind, which finds that child by id and throws a
 * NullPointerException naming the id if it is absent, so a binding always holds the view.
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

public final class ItemSpeedText3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvRoot;

  private ItemSpeedText3Binding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvRoot) {
    this.rootView = rootView;
    this.tvRoot = tvRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedText3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedText3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching follows below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_speed_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedText3Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tvRoot;
      // Searches below the root only, so a root that itself carries the tvRoot id does not count.
      ShapeTextView tvRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child was
      // found.
      return new ItemSpeedText3Binding((RelativeLayout) rootView, tvRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
