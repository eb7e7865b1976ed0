/*
 * Gives typed references to the views of the activity_tag layout, whose root, unlike the other
 * activity bindings here, is a LinearLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up seven required children in a fixed order and builds the instance
 * only when all are found. Otherwise it throws a NullPointerException naming the first missing
 * one. getRoot returns the LinearLayout root, so callers get that type without a cast.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mAllTags;

  @NonNull
  public final LinearLayout mSelfTags;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ActivityTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout mAllTags, @NonNull LinearLayout mSelfTags,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvClose,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mAllTags = mAllTags;
    this.mSelfTags = mSelfTags;
    this.titleLayout = titleLayout;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and the
    // manual addView below attaches when asked. With attachToParent true, a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break identifies the first absent view. For
    // example, if ivBack and mAllTags exist but mSelfTags does not, id is R.id.mSelfTags and the
    // four later views are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mAllTags;
      LinearLayout mAllTags = ViewBindings.findChildViewById(rootView, id);
      if (mAllTags == null) {
        break missingId;
      }

      id = R.id.mSelfTags;
      LinearLayout mSelfTags = ViewBindings.findChildViewById(rootView, id);
      if (mSelfTags == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is to LinearLayout, so a root of any other type raises ClassCastException even
      // after all children are found.
      return new ActivityTagBinding((LinearLayout) rootView, ivBack, mAllTags, mSelfTags,
          titleLayout, tvClose, tvSubmit, tvTitle);
    }
    // Resolves the failing id into a name such as package:id/mSelfTags for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
