/*
 * Binds the item_cp_success layout, exposing its RelativeLayout root and six required child views
 * as final public fields. Callers inflate, optionally into a parent, or bind an existing view, and
 * every path ends in bind. bind looks up the six ids in a fixed sequence and stops at the first
 * miss. It throws a NullPointerException carrying that view's full resource name, and otherwise
 * passes all of them to the private constructor. Nothing is looked up again later, so the fields
 * always refer to the views found during binding.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemCpSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemCpSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
    // Each argument is stored as given. The constructor is reachable only from bind, after every
    // view has been found non-null.
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.rlAvatar = rlAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attachment happens separately below,
    // and requesting it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cp_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. If ivCover, ivHead1 and ivHead2 are found but rlAvatar
    // is not, the break leaves id at rlAvatar's id, and only that view is reported, even if
    // tvContent and tvName are also missing.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      // rlAvatar is a child found by id and is a different view from the RelativeLayout root.
      RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only once all six children are found. A root of another type therefore
      // throws ClassCastException here rather than the missing-view error.
      return new ItemCpSuccessBinding((RelativeLayout) rootView, ivCover, ivHead1, ivHead2,
          rlAvatar, tvContent, tvName);
    }
    // getResourceName yields the full package:type/entry name for the last id tried, so the
    // exception pinpoints which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
