/*
 * Wraps the popup_get_vip layout, whose LinearLayout root holds a single ShapeTextView child.
 * Inflating goes through bind, which fails unless that child is found.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** ViewBinding */
public final class PopupGetVipBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ShapeTextView tvGet;

  private PopupGetVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvGet) {
    this.rootView = rootView;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.popup_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGetVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvGet;
      ShapeTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The cast fails unless the layout's root element is a LinearLayout.
      return new PopupGetVipBinding((LinearLayout) rootView, tvGet);
    }
    // Only one lookup exists here, so this point is reached only when tvGet is absent, and the
    // message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
