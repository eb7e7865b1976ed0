/*
 * Holds the views of the item_guide_select layout in typed fields, so callers reach the avatar,
 * signs, name row, texts and select button without repeated id lookups. Both inflate overloads end
 * in bind, which looks up every required child by id and either returns a complete binding or
 * throws. A returned instance therefore never holds a null view. The root RelativeLayout is
 * reachable both through getRoot() and as rlAll.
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
import com.im.omyk.R;

public final class ItemGuideSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private ItemGuideSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSelect,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llName, @NonNull RelativeLayout rlAll,
      @NonNull TextView tvAge, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.rlAll = rlAll;
    this.tvAge = tvAge;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it. Attaching stays false
    // and is done by hand below, because inflating with attach set to true would return the parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.item_guide_select, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before checking, so a break leaves id naming the first absent view
    // in field order; if tvAge and tvName are both absent, the message names tvAge.
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // No lookup happens here, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-id error.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      return new ItemGuideSelectBinding((RelativeLayout) rootView, btnSelect, ivHead, ivScoreSign,
          ivSex, ivVipSign, llName, rlAll, tvAge, tvLike, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
