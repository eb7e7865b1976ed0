/*
 * Binds the activity_album_edit layout, which has a RelativeLayout root, to final fields for
 * ivBack, rvPic and tvSend. inflate never asks the inflater to attach the view; it adds the view
 * itself when attachToParent is set, then calls bind. bind looks the three views up in order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityAlbumEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ShapeTextView tvSend;

  /**
   * The arguments arrive in field order from bind's single constructor call.
   */
  private ActivityAlbumEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvPic, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvPic = rvPic;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, and attachToParent false keeps that null from being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_album_edit, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // tvSend must be a ShapeTextView in the layout; any other view class at this id throws
      // ClassCastException here.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityAlbumEditBinding((RelativeLayout) rootView, ivBack, rvPic, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
