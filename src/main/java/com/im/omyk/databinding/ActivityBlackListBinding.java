/*
 * Wraps the activity_black_list layout so callers reach its title bar, list and three title-row
 * views through typed fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves every required child and builds the holder; bind can
 * also wrap a tree inflated elsewhere. If the layout lacks any of the five ids, bind throws
 * instead of returning a partial holder.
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

import com.im.omyk.R;

public final class ActivityBlackListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose RelativeLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ActivityBlackListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvData, @NonNull ImageView tvBack, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.rvData = rvData;
    this.tvBack = tvBack;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the root, while the addView below
    // decides attachment, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and lands on the throw with id
    // still holding the failed lookup, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBack;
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityBlackListBinding((RelativeLayout) rootView, rlTitle, rvData, tvBack,
          tvMore, tvTitle);
    }
    // For a missing rvData the message ends in "id/rvData", because getResourceName returns the
    // package-qualified type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
