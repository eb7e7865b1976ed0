/*
 * Binds the popup_select_emoji layout, whose root is a ShapeLinearLayout holding a RecyclerView
 * and a SmartRefreshLayout. inflate builds the views from the layout resource and hands the root
 * to bind. bind looks up the two children by id and either returns the filled holder or throws a
 * NullPointerException that names the first absent id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PopupSelectEmojiBinding implements ViewBinding {
  /**
   * getRoot returns this with its ShapeLinearLayout type, so callers need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private PopupSelectEmojiBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand so that bind receives the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.popup_select_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is checked before refreshLayout, so if both are absent the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the layout root to be a ShapeLinearLayout
      // and throws ClassCastException otherwise.
      return new PopupSelectEmojiBinding((ShapeLinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
