/*
 * Binds the popup_match_success layout and exposes nine child views under a RelativeLayout root:
 * two ShapeableImageViews, a plain RelativeLayout, two ShapeRelativeLayouts, three ShapeTextViews
 * and a TextView. The inflate overloads create the tree and call bind. bind resolves the children
 * one at a time in field order and constructs the binding only when every lookup succeeds, so all
 * fields are non-null. A missing child ends the search and throws a NullPointerException naming
 * that child's id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * A view binding class for the popup_match_success layout.
 */
public final class PopupMatchSuccessBinding implements ViewBinding {
  /**
   * Also a RelativeLayout, like rlPic, but it comes from the view passed to bind rather than from
   * an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead1;

  @NonNull
  public final ShapeableImageView ivHead2;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final ShapeRelativeLayout rlTop;

  @NonNull
  public final ShapeRelativeLayout rlTop2;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvChat;

  @NonNull
  public final ShapeTextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments follow the lookup order in bind, and some neighbours share a type (ivHead1 and
   * ivHead2, rlTop and rlTop2), so swapping them would compile but hold the wrong views.
   */
  private PopupMatchSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
      @NonNull RelativeLayout rlPic, @NonNull ShapeRelativeLayout rlTop,
      @NonNull ShapeRelativeLayout rlTop2, @NonNull ShapeTextView tvAge,
      @NonNull ShapeTextView tvChat, @NonNull ShapeTextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.rlPic = rlPic;
    this.rlTop = rlTop;
    this.rlTop2 = rlTop2;
    this.tvAge = tvAge;
    this.tvChat = tvChat;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the root is attached afterwards only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMatchSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view; e.g. if
    // rlTop2 is missing, ivHead1, ivHead2, rlPic and rlTop have resolved, id equals rlTop2's id,
    // and tvAge through tvName are never searched.
    missingId: {
      id = R.id.ivHead1;
      ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.ivHead2;
      ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.rlPic;
      // A view with this id that is not a RelativeLayout fails here with ClassCastException
      // instead of producing the missing-view message.
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ShapeRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTop2;
      ShapeRelativeLayout rlTop2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvChat;
      ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvLike;
      ShapeTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PopupMatchSuccessBinding((RelativeLayout) rootView, ivHead1, ivHead2, rlPic, rlTop,
          rlTop2, tvAge, tvChat, tvLike, tvName);
    }
    // Converts the numeric id into a package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
