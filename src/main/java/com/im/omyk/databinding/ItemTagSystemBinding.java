/*
 * Wraps the item_tag_system layout: a LinearLayout root with one TextView, mItemLabelTv. bind
 * finds that child by id under the root and throws a NullPointerException naming the id if it is
 * absent, so each binding holds the view. The inflate overloads create the layout and pass it to
 * bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemTagSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mItemLabelTv;

  private ItemTagSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView mItemLabelTv) {
    this.rootView = rootView;
    this.mItemLabelTv = mItemLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; the addView below does the attaching, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSystemBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.mItemLabelTv;
      // Only descendants of the root are searched; null means the layout has no view with this id
      // below its root.
      TextView mItemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (mItemLabelTv == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException here.
      return new ItemTagSystemBinding((LinearLayout) rootView, mItemLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
