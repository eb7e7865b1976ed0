/*
 * Binds the activity_cp_start layout to typed fields; among its nine bound views are an
 * AppBarLayout, a SmartRefreshLayout and a RecyclerView. Both inflate overloads create the tree
 * and send its root to bind. bind finds each view by id in field order and either throws for the
 * first absent one or passes them all to the private constructor; getRoot then returns the
 * RelativeLayout root.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only by bind, as the constructor is private, so every field is non-null and comes from one
 * tree.
 */
public final class ActivityCpStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShapeLinearLayout btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  private ActivityCpStartBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ShapeLinearLayout btnStart, @NonNull ImageView ivBack, @NonNull ImageView ivFiltrate,
      @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivFiltrate = ivFiltrate;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root, the view bind casts. Parent, if
    // given, only supplies layout params until the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cp_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any null lookup breaks out past the return, leaving id at the failing view's id for the
    // error message.
    missingId: {
      // The layout id is app_bar while the field is appBar, so an error for this view names
      // app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnStart;
      ShapeLinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFiltrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      // Looked up with the plain View type, so any view class with this id is accepted and no cast
      // can fail for it.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all nine views were found. If, for instance, ivTop is absent, the break
      // comes before recyclerView, refreshLayout, tvTitle and v1 are searched.
      return new ActivityCpStartBinding((RelativeLayout) rootView, appBar, btnStart, ivBack,
          ivFiltrate, ivTop, recyclerView, refreshLayout, tvTitle, v1);
    }
    // getResourceName renders the id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
