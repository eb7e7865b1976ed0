/*
 * Binds the item_chat_my_speed layout, exposing twenty required child views plus the
 * RelativeLayout root as final public fields. A caller inflates, with or without a parent, or
 * binds an existing view. Both paths go through bind, which looks up every child by id in a fixed
 * sequence and builds the holder only when none are missing. A missing view stops the sequence at
 * once and raises a NullPointerException naming that view's resource. No lookups happen after
 * construction, so the fields stay pointed at the same views for the life of the binding.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemChatMySpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ShapeableImageView ivHead3;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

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
  public final ShapeRelativeLayout rSuccessful;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  /**
   * The constructor is private, so an instance exists only after bind has found all twenty
   * children. Each argument is stored unchanged in its public field, and nothing is checked again
   * here.
   */
  private ItemChatMySpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead2,
      @NonNull ShapeableImageView ivHead3, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivSex, @NonNull ImageView ivVipSign, @NonNull ShapeTextView label1,
      @NonNull ShapeTextView label2, @NonNull ShapeTextView label3, @NonNull LinearLayout llName,
      @NonNull ShapeRelativeLayout rSuccessful, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSpeed, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvTime,
      @NonNull TextView tvTime1) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llName = llName;
    this.rSuccessful = rSuccessful;
    this.rlContent = rlContent;
    this.rlSpeed = rlSpeed;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment. The root therefore gets default layout
    // params and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. The explicit
    // addView below performs any attachment, so requesting it with a null parent is not supported.
    View root = inflater.inflate(R.layout.item_chat_my_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMySpeedBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before every lookup, the error path after this block knows which
    // lookup failed without tracking twenty separate flags.
    missingId: {
      // Lookups run in this fixed order. If, say, both label2 and tvTime are absent, only label2
      // is reported, because the block is left at the first miss.
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.ivHead3;
      ShapeableImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      // The layout id is iv_sex while the field is ivSex, so renaming the id in the layout means
      // changing this lookup as well.
      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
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

      // This view is typed as ShapeRelativeLayout, so a plain RelativeLayout under this id
      // compiles against the layout but fails the type expected here.
      id = R.id.rSuccessful;
      ShapeRelativeLayout rSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (rSuccessful == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlSpeed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      // The root is cast only once every child is found. A non-RelativeLayout root therefore
      // throws ClassCastException here instead of the missing-view error.
      return new ItemChatMySpeedBinding((RelativeLayout) rootView, ivExit, ivHead, ivHead2, ivHead3,
          ivScoreSign, ivSex, ivVipSign, label1, label2, label3, llName, rSuccessful, rlContent,
          rlSpeed, tvContent, tvLike, tvName, tvName1, tvTime, tvTime1);
    }
    // The message uses the full resource name of whichever id was last assigned, which is the
    // first view in the sequence that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
