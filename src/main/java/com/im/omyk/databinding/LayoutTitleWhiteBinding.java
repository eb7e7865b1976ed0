/*
 * Wraps the layout_title_white view tree in a holder for a title row with back and line images and
 * title and more texts. Both inflate overloads build the tree from R.layout.layout_title_white and
 * pass it to bind. bind resolves the four children by id in order and throws on the first missing
 * one. Every field is final and set once.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class LayoutTitleWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLine;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind with each argument verified non-null.
   */
  private LayoutTitleWhiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLine,
      @NonNull ImageView tvBack, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleLine = ivTitleLine;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachToParent alone decides.
    View root = inflater.inflate(R.layout.layout_title_white, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search all descendants of the root but never the root itself.
      id = R.id.ivTitleLine;
      ImageView ivTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // tvBack is typed ImageView; treating it as a TextView would fail at the cast inside the
      // lookup.
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new LayoutTitleWhiteBinding((LinearLayout) rootView, ivTitleLine, tvBack, tvMore,
          tvTitle);
    }
    // id names the view that ended the block, for example tvMore when ivTitleLine and tvBack were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
