/*
 * Binds the activity_comment_detail layout, exposing twenty-one child views: the exit and title
 * views, the author's head, name and sign icons, the comment text, like and ping counters, a
 * refreshable list with an empty placeholder, and the bottom comment button. inflate creates the
 * tree and passes it to bind; bind can also wrap a tree inflated elsewhere. bind resolves every id
 * in a fixed order and throws on the first one missing, so every public field of a built instance
 * is non-null. The root is a LinearLayout, so getRoot returns that type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots in the other screen bindings, this root is a LinearLayout, and
   * getRoot narrows its return type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  /**
   * Typed as a plain View, so the layout may use any view class at ivTop and callers get only View
   * methods here without a cast.
   */
  @NonNull
  public final View ivTop;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout pingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout must be declared at R.id.refreshLayout; a different class there makes
   * bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share the TextView, ImageView or LinearLayout types, so the compiler cannot
   * catch two of them passed in swapped order; keep the call in bind aligned with this parameter
   * list.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnComment, @NonNull ImageView ivExit,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivPing,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull View ivTop,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout likeLayout,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull LinearLayout pingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvLike, @NonNull TextView tvNickName, @NonNull TextView tvPing,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivExit = ivExit;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivPing = ivPing;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.ivVipSign = ivVipSign;
    this.likeLayout = likeLayout;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.pingLayout = pingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvLike = tvLike;
    this.tvNickName = tvNickName;
    this.tvPing = tvPing;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout that bind received; getRoot never returns null because bind only
   * builds an instance after the cast succeeds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so layout_ attributes on the XML root take effect only
    // once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; attachToParent true then relies on parent
    // being non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break exits here with id holding the constant just tried, so if both ivSex and tvText
    // are missing only ivSex is reported, since it is checked first.
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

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

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPing;
      ImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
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

      id = R.id.ivTop;
      // No typed cast happens here because the local is a plain View, so any view class at ivTop
      // passes this check.
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivVipSign;
      ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSign == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pingLayout;
      LinearLayout pingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup is cast to SmartRefreshLayout at this assignment, so a wrong class at
      // this id throws ClassCastException instead of reaching the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all twenty-one lookups have
      // already succeeded.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, btnComment, ivExit, ivHead,
          ivLike, ivPing, ivScoreSign, ivSex, ivTop, ivVipSign, likeLayout, llBottom, llTop,
          pingLayout, recyclerView, refreshLayout, rlEmpty, tvLike, tvNickName, tvPing, tvText,
          tvTitle);
    }
    // For a missing rlEmpty, getResourceName yields the package-qualified name, so the message
    // ends in "id/rlEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
