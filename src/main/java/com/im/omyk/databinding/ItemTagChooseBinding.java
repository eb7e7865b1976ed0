/*
 * Wraps the item_tag_choose layout, a RelativeLayout root with an ImageView ivExit and a TextView
 * tvText inside. The inflate overloads create the layout and pass it to bind, which finds both
 * children by id in that order. On the first one missing, bind throws a NullPointerException
 * naming it.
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

import com.im.omyk.R;

public final class ItemTagChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvText;

  private ItemTagChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; the explicit addView below attaches it,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so if ivExit exists but tvText does not, the break leaves
    // id at R.id.tvText and the message ends in id/tvText.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast, not looked up; any other root type throws ClassCastException here after
      // both children were found.
      return new ItemTagChooseBinding((RelativeLayout) rootView, ivExit, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
