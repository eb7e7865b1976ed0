/*
 * Wraps the nickname-completion layout, giving typed access to its root and six views: a nickname
 * field, a head image and its container, a title bar, a back image and a confirm button. inflate
 * builds the tree and delegates to bind. bind checks the views in declaration order and throws
 * naming the first one not found, or returns an object whose final fields all hold non-null views.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityCompleteNicknameBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeRelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ShapeTextView tvConfirm;

  private ActivityCompleteNicknameBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull EditText etNickname, @NonNull ShapeableImageView ivHead,
      @NonNull ShapeRelativeLayout rlHead, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView tvBack, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself (false), so the returned value is always the
    // layout root that bind expects. Only the attachToParent branch adds it to parent, and that
    // branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_complete_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to that view's ID, so a break out of the block carries the
    // exact ID that came back null. For example, if etNickname is found but ivHead is not, id
    // equals R.id.ivHead when the block exits.
    missingId: {
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlHead;
      ShapeRelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only when all six lookups succeed. The root must itself be a ShapeRelativeLayout, or
      // this cast throws before any object is made.
      return new ActivityCompleteNicknameBinding((ShapeRelativeLayout) rootView, etNickname, ivHead,
          rlHead, rlTitle, tvBack, tvConfirm);
    }
    // The message joins a fixed prefix with the resource name of the missing ID, so the failure
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
