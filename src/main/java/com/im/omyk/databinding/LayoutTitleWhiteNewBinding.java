/*
 * Wraps the layout_title_white_new view tree in a holder for a title bar: back and line images, a
 * title text, a ShapeTextView send control and the RelativeLayout that contains them. Both inflate
 * overloads build the tree from R.layout.layout_title_white_new and pass it to bind. bind resolves
 * each child by id in order and throws on the first missing one. The root is a LinearLayout, while
 * rlTitle is a separate RelativeLayout found inside it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class LayoutTitleWhiteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleLine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so construction goes through bind after every view has been found.
   */
  private LayoutTitleWhiteNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTitleLine, @NonNull RelativeLayout rlTitle, @NonNull ShapeTextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleLine = ivTitleLine;
    this.rlTitle = rlTitle;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleWhiteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWhiteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the root's layout params, since false skips attaching here.
    View root = inflater.inflate(R.layout.layout_title_white_new, parent, false);
    // When attachToParent is true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWhiteNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitleLine;
      ImageView ivTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // rlTitle is a descendant, not the root, so it is found by lookup; the root stays a
      // LinearLayout.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // The generic lookup returns the declared ShapeTextView type; a plain TextView under this id
      // would fail with a ClassCastException.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LayoutTitleWhiteNewBinding((LinearLayout) rootView, ivBack, ivTitleLine, rlTitle,
          tvSend, tvTitle);
    }
    // id holds the first view that failed, so the message names it; for example rlTitle when
    // ivBack and ivTitleLine were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
