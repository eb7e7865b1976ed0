/*
 * Holds typed references to the fourteen named views of fragment_community_comment_mode. Among
 * them are a list inside a refresh container, an empty-state layout, like and ping rows with icons
 * and counters, a bottom bar and a comment button. inflate builds the tree and delegates to bind,
 * and bind can also be used on a root obtained elsewhere. bind checks all fourteen ids one after
 * another and builds the object only when every one resolves; otherwise it reports the first
 * absent id through an exception.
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

import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommunityCommentModeBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is private so callers reach it only through that
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is assigned once in the constructor and never changed; this class sets no
   * visibility, text or listener on any of them.
   */
  @NonNull
  public final TextView btnComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPing;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout pingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed. The argument
   * order must match the call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private FragmentCommunityCommentModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnComment, @NonNull ImageView ivLike, @NonNull ImageView ivPing,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout pingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvPing,
      @NonNull TextView tvPingNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.ivLike = ivLike;
    this.ivPing = ivPing;
    this.likeLayout = likeLayout;
    this.llBottom = llBottom;
    this.pingLayout = pingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvPing = tvPing;
    this.tvPingNum = tvPingNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCommentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCommentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false even when the caller asks for attachment,
    // then added by hand afterwards. This way bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_community_comment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCommentModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being resolved; it stays set after a failed lookup so the code after
    // the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.btnComment;
      TextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, and when several views are absent only
      // the earliest in this order is reported. For example, a layout lacking both ivPing and
      // tvTitle fails on ivPing.
      id = R.id.ivPing;
      ImageView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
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

      id = R.id.tvPing;
      TextView tvPing = ViewBindings.findChildViewById(rootView, id);
      if (tvPing == null) {
        break missingId;
      }

      id = R.id.tvPingNum;
      TextView tvPingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen locals are non-null; the cast to RelativeLayout throws if
      // the root is some other view type.
      return new FragmentCommunityCommentModeBinding((RelativeLayout) rootView, btnComment, ivLike,
          ivPing, likeLayout, llBottom, pingLayout, recyclerView, refreshLayout, rlEmpty, tvContent,
          tvLike, tvPing, tvPingNum, tvTitle);
    }
    // Only reachable through a break, so id is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
