/*
 * Binds the popup_cp_notice_new layout, whose RelativeLayout root holds a ShapeTextView, an
 * ImageView, two ShapeableImageViews, a LinearLayout, an inner RelativeLayout and two TextViews.
 * The inflate overloads produce the view tree, and bind looks up all eight children by id in a
 * fixed order. A missing child stops the process with a NullPointerException carrying that id's
 * resource name. Otherwise the views are stored once in final public fields.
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

public final class PopupCpNoticeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final ImageView ivExit;

  /**
   * ivHead and ivHead2 are separate ids, each looked up and required on its own.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Distinct from the root: it is found by id among the root's children, while getRoot returns the
   * outer RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private PopupCpNoticeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull ImageView ivExit,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead2,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlContent, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivExit = ivExit;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.llTop = llTop;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCpNoticeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCpNoticeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root; if attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.popup_cp_notice_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCpNoticeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is btnSubmit, ivExit, ivHead, ivHead2, llTop, rlContent, tvDesc, tvName; with ivHead
    // present and ivHead2 absent, id stays R.id.ivHead2 at the break and only that name is
    // reported.
    missingId: {
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The generic lookup casts to ShapeableImageView at assignment, so a plain ImageView
      // carrying this id throws ClassCastException.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eight children were found; the outer root is cast to RelativeLayout.
      return new PopupCpNoticeNewBinding((RelativeLayout) rootView, btnSubmit, ivExit, ivHead,
          ivHead2, llTop, rlContent, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
