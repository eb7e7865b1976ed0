/*
 * Binds R.layout.item_like_list, a RelativeLayout row with two ShapeableImageViews, two
 * ImageViews, a LinearLayout, a nested RelativeLayout and three TextViews. inflate creates the
 * tree, and bind resolves all nine children by ID in declaration order, constructing the holder
 * only when every lookup succeeds. A missing child aborts binding with a NullPointerException that
 * names its resource ID, so the layout and the fields must be kept in step.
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

public final class ItemLikeListBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  /**
   * rlSign is a RelativeLayout inside the row, distinct from the root. The two share a type, so
   * the root is kept private and reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private ItemLikeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivVipSign,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlSign, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.rlSign = rlSign;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding happens on the next lines when attachToParent is
    // true, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share this labeled block, and id is reassigned before each, so after a break it
    // names the failed view. For example, if ivVipSign is absent, the first three lookups succeed,
    // id is R.id.ivVipSign, and the message ends with that resource's name.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlSign;
      // ViewBindings.findChildViewById takes its result type from the variable, so a view with
      // this ID that is not a RelativeLayout fails with ClassCastException, not with the
      // missing-ID message.
      RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
      if (rlSign == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast here only after all children are found, so a wrong root type surfaces
      // last.
      return new ItemLikeListBinding((RelativeLayout) rootView, ivHead, ivPic, ivScoreSign,
          ivVipSign, llName, rlSign, tvName, tvText, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
