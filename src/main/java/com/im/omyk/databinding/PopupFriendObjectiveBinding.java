/*
 * Builds a typed handle on the popup_friend_objective layout, whose RelativeLayout root holds an
 * ImageView, a RecyclerView, a ShapeTextView and two TextViews. Both inflate overloads end in
 * bind. Bind finds each child by ID and passes them all to the private constructor, so an instance
 * exists only when all five children were found. Callers then reach the children through the
 * public final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/** ViewBinding */
public final class PopupFriendObjectiveBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivExit;

  @NonNull public final RecyclerView rvData;

  @NonNull public final ShapeTextView tvConfirm;

  @NonNull public final TextView tvText;

  @NonNull public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and is never null afterwards.
   */
  private PopupFriendObjectiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvData, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFriendObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFriendObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is done by hand
    // afterwards. That way the view returned here stays the inflated root rather than the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_friend_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFriendObjectiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new PopupFriendObjectiveBinding((RelativeLayout) rootView, ivExit, rvData, tvConfirm,
          tvText, tvTitle);
    }
    // The id variable still holds the last ID tried. If ivExit is found but rvData is not, the
    // message names rvData's resource, for example "Missing required view with ID:
    // com.im.omyk:id/rvData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
