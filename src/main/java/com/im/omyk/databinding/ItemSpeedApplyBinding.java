/*
 * Gives typed access to the eleven required children of the item_speed_apply layout, whose root is
 * a ShapeRelativeLayout. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child ID in turn and builds the binding only when all are found, so a returned
 * instance holds no null view. The first missing child ends the lookups, and bind throws a
 * NullPointerException whose message carries that child's resource name.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemSpeedApplyBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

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
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemSpeedApplyBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivVipSign, @NonNull ShapeTextView label1, @NonNull ShapeTextView label2,
      @NonNull ShapeTextView label3, @NonNull LinearLayout llName, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llName = llName;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays detached but carries the parent's layout
    // params if a parent was given. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_speed_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedApplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivHead;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException here instead of yielding
      // null.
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
      // label1 to label3 are checked in that order, so when several are absent the message names
      // the lowest-numbered one. For example, with label2 and label3 both missing it reports
      // label2.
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a root of the wrong class surfaces
      // as ClassCastException only once every child is present.
      return new ItemSpeedApplyBinding((ShapeRelativeLayout) rootView, ivHead, ivScoreSign,
          ivVipSign, label1, label2, label3, llName, tvContent, tvLike, tvName, tvTime);
    }
    // getResourceName turns the stored int ID into its full resource name for the message. An ID
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
