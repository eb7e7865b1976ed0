/*
 * Binds the item_guide_server_old layout: a title, a server image and four ShapeTextView buttons
 * numbered btnQL1 to btnQL4, under a RelativeLayout root. Construction always goes through bind,
 * whether reached from inflate or called directly on an existing view. bind either finds all six
 * children or throws naming the one that is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemGuideServerOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four ShapeTextView fields share one type and are told apart only by their ids, btnQL1
   * through btnQL4, so swapping ids in the layout silently swaps which field a caller gets.
   */
  @NonNull
  public final ShapeTextView btnQL1;

  @NonNull
  public final ShapeTextView btnQL2;

  @NonNull
  public final ShapeTextView btnQL3;

  @NonNull
  public final ShapeTextView btnQL4;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final TextView title;

  private ItemGuideServerOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnQL1, @NonNull ShapeTextView btnQL2, @NonNull ShapeTextView btnQL3,
      @NonNull ShapeTextView btnQL4, @NonNull ImageView ivServer, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnQL1 = btnQL1;
    this.btnQL2 = btnQL2;
    this.btnQL3 = btnQL3;
    this.btnQL4 = btnQL4;
    this.ivServer = ivServer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideServerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideServerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets LayoutParams from parent but is not attached by the inflater, so this call
    // returns the item root and not the container.
    View root = inflater.inflate(R.layout.item_guide_server_old, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideServerOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, the buttons first, then iv_server, then title. id keeps the
    // last one tried, so with btnQL2 and title both absent, the exception names btnQL2.
    missingId: {
      id = R.id.btnQL1;
      ShapeTextView btnQL1 = ViewBindings.findChildViewById(rootView, id);
      if (btnQL1 == null) {
        break missingId;
      }

      id = R.id.btnQL2;
      ShapeTextView btnQL2 = ViewBindings.findChildViewById(rootView, id);
      if (btnQL2 == null) {
        break missingId;
      }

      id = R.id.btnQL3;
      ShapeTextView btnQL3 = ViewBindings.findChildViewById(rootView, id);
      if (btnQL3 == null) {
        break missingId;
      }

      id = R.id.btnQL4;
      ShapeTextView btnQL4 = ViewBindings.findChildViewById(rootView, id);
      if (btnQL4 == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type fails here with
      // ClassCastException.
      return new ItemGuideServerOldBinding((RelativeLayout) rootView, btnQL1, btnQL2, btnQL3, btnQL4,
          ivServer, title);
    }
    // The failing id is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
