/*
 * Binds the 18 required child views of the item_post_comment_new layout, rooted at a LinearLayout,
 * into final typed fields so callers skip repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves each id in a fixed order and either calls the private
 * constructor or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

/**
 * A view binding for a layout file as regular view, not a merge and not a
 * fragment or activity.
 */
public final class ItemPostCommentNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the view
   * it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivImge;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llChildComment;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llZan;

  /**
   * Declared as LinearLayout, so the view carrying this id must be a LinearLayout or subclass, or
   * the lookup in bind fails its cast.
   */
  @NonNull
  public final LinearLayout rlMore;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvChildComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked for null first.
   */
  private ItemPostCommentNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivImge,
      @NonNull ImageView ivLike, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llChildComment,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llZan, @NonNull LinearLayout rlMore,
      @NonNull RecyclerView rvReplies, @NonNull TextView tvChildComment, @NonNull TextView tvLike,
      @NonNull TextView tvMore, @NonNull TextView tvNickName, @NonNull TextView tvReply,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImge = ivImge;
    this.ivLike = ivLike;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llChildComment = llChildComment;
    this.llTop = llTop;
    this.llZan = llZan;
    this.rlMore = rlMore;
    this.rvReplies = rvReplies;
    this.tvChildComment = tvChildComment;
    this.tvLike = tvLike;
    this.tvMore = tvMore;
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
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached;
    // the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, which lets parent generate LayoutParams for the
    // root from its layout attributes while leaving the attach decision to the next step.
    View root = inflater.inflate(R.layout.item_post_comment_new, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentNewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: each lookup writes its id first, so a break
    // leaves id holding the first missing one and control jumps past the return to the throw
    // below.
    missingId: {
      // Lookups run in this fixed order over the 18 required views; if both ivHead and tvTime are
      // absent, only ivHead is reported because the first break ends the search.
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

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivScoreSign;
      ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
      if (ivScoreSign == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.llChildComment;
      LinearLayout llChildComment = ViewBindings.findChildViewById(rootView, id);
      if (llChildComment == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.rlMore;
      LinearLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rvReplies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.tvChildComment;
      TextView tvChildComment = ViewBindings.findChildViewById(rootView, id);
      if (tvChildComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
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

      // Reached only when all 18 lookups returned non-null; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ItemPostCommentNewBinding((LinearLayout) rootView, ivHead, ivImge, ivLike,
          ivScoreSign, ivSex, ivVipSign, llChildComment, llTop, llZan, rlMore, rvReplies,
          tvChildComment, tvLike, tvMore, tvNickName, tvReply, tvText, tvTime);
    }
    // Turns the remembered id into its full resource name, of the form package:id/entry, so the
    // message names the view, for example ivImge when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
