/*
 * Binds R.layout.item_match_message, a RelativeLayout whose only named child is the
 * ShapeableImageView ivHead. Both inflate overloads produce the tree and hand it to bind. bind
 * returns the holder when ivHead exists and otherwise throws a NullPointerException with ivHead's
 * resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemMatchMessageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  private ItemMatchMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the View returned is the layout root, then added to
    // parent only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_match_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ivHead was found non-null, so the only remaining failure is a root that is not a
      // RelativeLayout.
      return new ItemMatchMessageBinding((RelativeLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
