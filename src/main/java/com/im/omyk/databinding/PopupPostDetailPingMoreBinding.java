/*
 * Wraps the popup_post_detail_ping_more layout and holds typed references to its fourteen views.
 * These include a SmartRefreshLayout, a RecyclerView, a ShapeableImageView and several text and
 * image views. inflate builds the tree without attaching it and hands it to bind. bind resolves
 * the IDs one by one in field order and creates the binding only when all fourteen are found.
 * Otherwise it throws a NullPointerException naming the first ID that is absent. The fields are
 * final and public, and getRoot returns the top RelativeLayout that callers place on screen.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PopupPostDetailPingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etText;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ShapeLinearLayout llSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once every lookup has returned a view, so no field of a built
   * binding is null.
   */
  private PopupPostDetailPingMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etText, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivScoreSign, @NonNull ImageView ivVipSign,
      @NonNull ShapeLinearLayout llSign, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeRelativeLayout rlBottom,
      @NonNull RecyclerView rvData, @NonNull TextView tvNickName, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.llSign = llSign;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rvData = rvData;
    this.tvNickName = tvNickName;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostDetailPingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, giving a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostDetailPingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is left to addView, so passing true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_post_detail_ping_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostDetailPingMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    // Lookups follow the field order. If ivHead is found but ivLike is not, id is left at
    // R.id.ivLike, the break fires, and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.etText;
      // findChildViewById is generic, so the declared type sets the cast. Any view that is a
      // TextView or one of its subclasses fits here, while any other view type throws
      // ClassCastException.
      TextView etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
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

      id = R.id.llSign;
      ShapeLinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The pull-to-refresh container is required like every other view; if it is absent, bind
      // fails here before reaching rlBottom or rvData.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ShapeRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Arguments follow the
      // constructor's parameter order, so any reordering of fields must also change this call.
      return new PopupPostDetailPingMoreBinding((RelativeLayout) rootView, etText, ivHead, ivLike,
          ivScoreSign, ivVipSign, llSign, llTop, refreshLayout, rlBottom, rvData, tvNickName, tvText,
          tvTime, tvTitle);
    }
    // getResourceName gives the readable "package:type/entry" name for the int ID, so the
    // exception message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
