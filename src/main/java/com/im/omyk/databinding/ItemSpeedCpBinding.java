/*
 * Wraps the item_speed_cp layout in a holder exposing fifteen views: fourteen children found by
 * ID, plus the ShapeRelativeLayout root. The root is also kept in the private root field that
 * getRoot returns. Instances come only from bind, reached directly or through either inflate
 * overload. bind resolves the IDs one after another and builds the instance once all have been
 * found. The first absent ID ends the search, and its resource name becomes the message of the
 * NullPointerException that bind throws.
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

public final class ItemSpeedCpBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout root;

  @NonNull
  public final ShapeTextView btnCommit;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivAvatar and ivHead are separate views read from different IDs, iv_avatar and ivHead. Both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivHead;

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

  /**
   * Refers to the same view as the private root field, not to a separate child.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root twice: first for the private root field and later as rootView. bind passes the
   * same object in both places.
   */
  private ItemSpeedCpBinding(@NonNull ShapeRelativeLayout root, @NonNull ShapeTextView btnCommit,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivHead,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign,
      @NonNull ShapeTextView label1, @NonNull ShapeTextView label2, @NonNull ShapeTextView label3,
      @NonNull LinearLayout llName, @NonNull ShapeRelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.root = root;
    this.btnCommit = btnCommit;
    this.ivAvatar = ivAvatar;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.llName = llName;
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpeedCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is detached but carries the parent's layout
    // params if a parent was given. With true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_speed_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedCpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, a layout lacking both
      // btn_commit and tvTime is reported as missing btn_commit only.
      id = R.id.btn_commit;
      ShapeTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Cast after ten successful lookups. A root of another class throws ClassCastException here,
      // not the NullPointerException below.
      ShapeRelativeLayout root = (ShapeRelativeLayout) rootView;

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

      // The first argument and root are the same cast view. The fourteen found children fill the
      // remaining parameters in the order the fields are declared.
      return new ItemSpeedCpBinding((ShapeRelativeLayout) rootView, btnCommit, ivAvatar, ivHead,
          ivScoreSign, ivSex, ivVipSign, label1, label2, label3, llName, root, tvContent, tvLike,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
