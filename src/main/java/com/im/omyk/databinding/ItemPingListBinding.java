/*
 * Wraps the item_ping_list layout, whose root is a RelativeLayout, and holds references to
 * fourteen of its child views, including three ShapeableImageView and two ShapeRelativeLayout
 * children. Callers obtain an instance only through inflate or bind, since the constructor is
 * private, and inflate creates the view tree and forwards its root to bind. bind searches for each
 * child by id in a fixed order and builds the binding once all are present. The first missing
 * child ends the search and is reported by resource name in a NullPointerException.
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
import com.im.omyk.R;

public final class ItemPingListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and non-null from construction on, since bind never reaches the constructor
   * with a null lookup.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final ImageView ivLikeSign;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final ShapeRelativeLayout rlHF;

  @NonNull
  public final ShapeRelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters line up with the fields in declaration order. Reordering them without changing the
   * call in bind would assign views to the wrong fields, or fail to compile where the types
   * differ.
   */
  private ItemPingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHead2,
      @NonNull ImageView ivLikeSign, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivVipSign, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSign, @NonNull ShapeRelativeLayout rlHF,
      @NonNull ShapeRelativeLayout rlLike, @NonNull RelativeLayout rlSign, @NonNull TextView tvName,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.ivLikeSign = ivLikeSign;
    this.ivPic = ivPic;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.llSign = llSign;
    this.rlHF = rlHF;
    this.rlLike = rlLike;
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
  public static ItemPingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ItemPingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is the layout root rather than parent. This
    // keeps bind's input the same in both cases while still giving the root LayoutParams from
    // parent.
    View root = inflater.inflate(R.layout.item_ping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each search, so a break leaves it holding the id of the first child not
    // found. For example, if llName is absent, the six image views pass, id becomes R.id.llName,
    // and the remaining seven lookups are skipped.
    missingId: {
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

      id = R.id.ivLikeSign;
      ImageView ivLikeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeSign == null) {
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

      id = R.id.llSign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.rlHF;
      ShapeRelativeLayout rlHF = ViewBindings.findChildViewById(rootView, id);
      if (rlHF == null) {
        break missingId;
      }

      id = R.id.rlLike;
      ShapeRelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlSign;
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

      // Reached only when all fourteen views were found. The cast of rootView to RelativeLayout
      // throws a ClassCastException if bind was given any other kind of view.
      return new ItemPingListBinding((RelativeLayout) rootView, ivHead, ivHead2, ivLikeSign, ivPic,
          ivScoreSign, ivVipSign, llName, llSign, rlHF, rlLike, rlSign, tvName, tvText, tvTime);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
