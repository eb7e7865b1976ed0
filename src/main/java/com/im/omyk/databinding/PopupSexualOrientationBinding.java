/*
 * Binds the popup_sexual_orientation layout into final fields: a RelativeLayout root, an exit
 * ImageView, a RecyclerView, a ShapeTextView and two TextViews. Callers either inflate the layout
 * or hand an existing view to bind. bind searches for each child id in turn and builds the holder
 * through the private constructor once all five are found. If any is absent, it throws a
 * NullPointerException naming that id, so no partly bound holder is returned.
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

public final class PopupSexualOrientationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Typed as ShapeTextView, so the layout's tvConfirm view must be that class or a subclass.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvText;

  private PopupSexualOrientationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExit, @NonNull RecyclerView rvData,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvSign, @NonNull TextView tvText) {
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
  public static PopupSexualOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSexualOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the inflater does not attach. When
    // attachToParent is true, the next lines add the root themselves, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.popup_sexual_orientation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSexualOrientationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the exception. id still holds the
    // failing lookup's value, for example tvSign if ivExit, rvData and tvConfirm were found but
    // tvSign was not.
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

      // The RelativeLayout cast is the only check on the root's type; another root class throws
      // ClassCastException here.
      return new PopupSexualOrientationBinding((RelativeLayout) rootView, ivExit, rvData, tvConfirm,
          tvSign, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
