/*
 * Exposes the seven required children of the item_post_reply_new layout, whose root is a
 * LinearLayout, as final typed fields. Either inflate overload builds the tree and calls bind.
 * bind checks ivHead, ivImge, ivVipSign, tvNickName, tvReply, tvText and tvTime in that order,
 * then either constructs the binding or throws with the resource name of the first absent view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

/**
 * A view binding for a layout file as regular view, not a merge and not a
 * fragment or activity.
 */
public final class ItemPostReplyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImge;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so every instance comes from bind with all seven views already verified non-null.
   */
  private ItemPostReplyNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivImge,
      @NonNull ImageView ivVipSign, @NonNull TextView tvNickName, @NonNull TextView tvReply,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImge = ivImge;
    this.ivVipSign = ivVipSign;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the inflater from attaching; addView below attaches only when
    // requested and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_post_reply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostReplyNewBinding bind(@NonNull View rootView) {
    int id;
    // Single exit for failures: the id assigned last before a break is the one missing, and
    // control falls to the throw after the block.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivImge;
      ShapeableImageView ivImge = ViewBindings.findChildViewById(rootView, id);
      if (ivImge == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven checks; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPostReplyNewBinding((LinearLayout) rootView, ivHead, ivImge, ivVipSign,
          tvNickName, tvReply, tvText, tvTime);
    }
    // If ivHead and ivImge were found but ivVipSign was not, id still equals the ivVipSign id here
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
