/*
 * Wraps the item_speed_nearby layout so callers get its twelve child views as typed fields instead
 * of looking each one up. Either inflate overload creates the layout and hands it to bind, which
 * finds every child by id under a RelativeLayout root and builds the binding through the private
 * constructor. bind can also be called on a view inflated elsewhere. The first child that cannot
 * be found stops binding with a NullPointerException naming that id, so a binding instance always
 * holds all twelve views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemSpeedNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ShapeTextView label1;

  @NonNull
  public final ShapeTextView label2;

  @NonNull
  public final ShapeTextView label3;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private ItemSpeedNearbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDistance,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivVipSign, @NonNull ShapeTextView label1, @NonNull ShapeTextView label2,
      @NonNull ShapeTextView label3, @NonNull LinearLayout llName, @NonNull TextView tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still giving false lets the inflater use the parent to build the root's
    // layout params without attaching it; attaching is done on the next lines instead. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_speed_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding a view inflated elsewhere, so a layout lacking one of the
    // ids fails here.
    return bind(root);
  }

  @NonNull
  public static ItemSpeedNearbyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step first stores the id in the shared variable and then looks it up, so after a break
    // id still holds the one not found; for example, if tvContent is missing, the eight earlier
    // lookups succeed and the message ends in id/tvContent.
    missingId: {
      id = R.id.iv_distance;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches, which is what each null check tests.
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.label1;
      ShapeTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      ShapeTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      ShapeTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemSpeedNearbyBinding((RelativeLayout) rootView, ivDistance, ivHead, ivScoreSign,
          ivVipSign, label1, label2, label3, llName, tvContent, tvDistance, tvLike, tvName);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
