/*
 * Binds the item_task_user_select layout: a RelativeLayout root with a shaped head image, four
 * status images, a name row and three text views. The inflate overloads create the root and pass
 * it to bind. bind looks up nine views by ID in turn and reuses the root itself for rlAll. It then
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * view not found.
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

public final class ItemTaskUserSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also stored in rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  /**
   * This is not a child view: bind sets it to the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private ItemTaskUserSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlAll, @NonNull TextView tvAge,
      @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSelect = ivSelect;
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
  public static ItemTaskUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView runs only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_task_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskUserSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order, and id is set before each one. If ivHead through ivVipSign
    // are found but llName is not, the block breaks with id equal to R.id.llName, and the later
    // views are never searched.
    missingId: {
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

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Looked up by R.id.iv_sex, whose spelling differs from the other IDs here, while the field
      // is named ivSex.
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

      // Taken from the root with no lookup, so it cannot be missing. The cast fails with a
      // ClassCastException unless the top view is a RelativeLayout.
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

      return new ItemTaskUserSelectBinding((RelativeLayout) rootView, ivHead, ivScoreSign, ivSelect,
          ivSex, ivVipSign, llName, rlAll, tvAge, tvLike, tvName);
    }
    // Reached only by a break. getResourceName gives the full resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
