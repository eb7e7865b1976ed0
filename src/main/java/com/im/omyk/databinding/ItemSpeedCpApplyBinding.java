/*
 * Binds the item_speed_cp_apply layout to a typed holder of its eight looked-up children plus its
 * ShapeRelativeLayout root. inflate builds the tree, and bind resolves each ID in order, throwing
 * a NullPointerException that names the first one not found. The root is stored twice: privately
 * in rootView_, which getRoot returns, and publicly in the field rootView. Both refer to the one
 * view, so either can be used.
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
import com.im.omyk.R;

public final class ItemSpeedCpApplyBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView_;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  /**
   * Same object as rootView_. It is the cast root, not a child found by ID.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemSpeedCpApplyBinding(@NonNull ShapeRelativeLayout rootView_,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivSex, @NonNull ImageView ivVipSign, @NonNull LinearLayout llName,
      @NonNull ShapeRelativeLayout rootView, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.ivAvatar = ivAvatar;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSpeedCpApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedCpApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only lends layout params. Passing attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_speed_cp_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedCpApplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Field names and IDs differ here: ivAvatar is read from iv_avatar and ivSex from iv_sex.
      // Renaming either ID in the layout means changing the R.id reference here.
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // This cast sits between lookups, so it runs only if the first five views were found. A root
      // that is not a ShapeRelativeLayout, with those views present, throws ClassCastException
      // here before tvName is checked.
      ShapeRelativeLayout root = (ShapeRelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for rootView_. Both casts yield the same object, so getRoot() and
      // the public rootView field are identical.
      return new ItemSpeedCpApplyBinding((ShapeRelativeLayout) rootView, ivAvatar, ivScoreSign,
          ivSex, ivVipSign, llName, root, tvName, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
