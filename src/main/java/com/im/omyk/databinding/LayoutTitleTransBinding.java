/*
 * Wraps the layout_title_trans view tree in a holder for a title row: back and line images plus
 * title and more texts. Both inflate overloads build the tree from R.layout.layout_title_trans and
 * pass it to bind. bind finds each required child by id and throws on the first missing one. The
 * parentLayout field is the root itself, cast rather than looked up, so it is the same object that
 * getRoot() returns.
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

public final class LayoutTitleTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLine;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind once every view is confirmed present.
   */
  private LayoutTitleTransBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLine,
      @NonNull LinearLayout parentLayout, @NonNull ImageView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleLine = ivTitleLine;
    this.parentLayout = parentLayout;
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
  public static LayoutTitleTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.layout_title_trans, parent, false);
    // A non-null parent is needed here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivTitleLine;
      ImageView ivTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLine == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches descendants only, so it is
      // cast directly; this fails if the root is not a LinearLayout.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvBack;
      // tvBack is declared as an ImageView despite its prefix, so set an image on it, not text.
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

      // rootView and parentLayout receive the same view.
      return new LayoutTitleTransBinding((LinearLayout) rootView, ivTitleLine, parentLayout, tvBack,
          tvMore, tvTitle);
    }
    // parentLayout can never be named here, because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
