/*
 * Binds the popup_sex_select layout: a RelativeLayout root with an exit ImageView, a RecyclerView,
 * a ShapeTextView and two TextViews. Both inflate overloads go through bind. bind checks the five
 * ids in declaration order and stops at the first child it cannot find, throwing a
 * NullPointerException with that id's resource name. A returned holder has every field set, so
 * callers can use them without null checks.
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

public final class PopupSexSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Declared as ShapeTextView rather than TextView, so the view at tvConfirm must be that type or
   * the assignment from the lookup fails.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvText;

  private PopupSexSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull RecyclerView rvData, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvSign,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
    this.tvSign = tvSign;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSexSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the failure path reports the first absent view. With
    // rvData absent, the message names rvData, and tvConfirm, tvSign and tvText are not searched.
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

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, because this cast is the only check on its type.
      return new PopupSexSelectBinding((RelativeLayout) rootView, ivExit, rvData, tvConfirm, tvSign,
          tvText);
    }
    // Reached only through a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
