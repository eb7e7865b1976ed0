/*
 * Binds the popup_vip_service_detail layout to ivClose, a ShapeRelativeLayout rlContent, a
 * ShapeTextView tvOpen and two TextViews, under a RelativeLayout root reachable only through
 * getRoot. Callers either inflate, which passes the new tree to bind, or call bind on a tree they
 * already have. Bind throws a NullPointerException naming the first of the five ids it cannot
 * find.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * Fields are final, so an instance cannot be rebound; binding another tree means calling bind
 * again.
 */
public final class PopupVipServiceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopupVipServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeRelativeLayout rlContent,
      @NonNull ShapeTextView tvOpen, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvOpen = tvOpen;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root detached and without container layout params.
   */
  @NonNull
  public static PopupVipServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when attachToParent is true, so the inflater returns the layout's
    // own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.popup_vip_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipServiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The first null breaks out to the throw, so views after it are not looked up; several missing
    // ids can hide behind the one reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlContent;
      ShapeRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      return new PopupVipServiceDetailBinding((RelativeLayout) rootView, ivClose, rlContent, tvOpen,
          tvText, tvTitle);
    }
    // Example: without rlContent, id holds R.id.rlContent and the message ends with
    // package:id/rlContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
