/*
 * Binds the activity_apply_details layout to nineteen final view fields behind a RelativeLayout
 * root; six of the fields are RecyclerViews and three are ShapeTextViews. inflate creates the tree
 * without attaching it, adds it to the parent only when attachToParent is set, and passes it to
 * bind. bind looks up each id in field order. It either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first view not found, so callers can use
 * every field without checking.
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
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityApplyDetailsBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnAgree, btnReject and tvAge are ShapeTextViews, so the layout must declare them with that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final ShapeTextView btnReject;

  /**
   * There are six RecyclerView fields: fsRecyclerView, recyclerView, recyclerView2, recyclerView3,
   * xgRecyclerView and xxRecyclerView. Each is a separate lookup, and all six must exist.
   */
  @NonNull
  public final RecyclerView fsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  /**
   * ivHead is a ShapeableImageView, unlike the plain ImageViews around it, and its lookup is typed
   * to match.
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
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView xgRecyclerView;

  @NonNull
  public final RecyclerView xxRecyclerView;

  /**
   * The parameter order must match bind's constructor call. Several parameters share a type, so
   * swapping recyclerView2 and recyclerView3 would still compile but would bind each field to the
   * other's view.
   */
  private ActivityApplyDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView btnAgree, @NonNull ShapeTextView btnReject, @NonNull RecyclerView fsRecyclerView, @NonNull ImageView ivBack, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex, @NonNull ImageView ivVipSign, @NonNull LinearLayout llName, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3, @NonNull TextView tvAddress, @NonNull ShapeTextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull RecyclerView xgRecyclerView, @NonNull RecyclerView xxRecyclerView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.fsRecyclerView = fsRecyclerView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.xgRecyclerView = xgRecyclerView;
    this.xxRecyclerView = xxRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new layout rather than the parent. When
    // a parent is given, its layout params are still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_apply_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the code after the block knows which one failed.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If both ivSex and tvName are missing, the
      // error names ivSex, because it is tried first.
      id = R.id.btnAgree;
      ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ShapeTextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.fsRecyclerView;
      RecyclerView fsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView, recyclerView2 and recyclerView3 have separate ids, and finding one does not
      // stand in for another.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.xgRecyclerView;
      RecyclerView xgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xgRecyclerView == null) {
        break missingId;
      }

      id = R.id.xxRecyclerView;
      RecyclerView xxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (xxRecyclerView == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups succeeded. The root cast assumes the
      // layout's top view is a RelativeLayout.
      return new ActivityApplyDetailsBinding((RelativeLayout) rootView, btnAgree, btnReject, fsRecyclerView, ivBack, ivHead, ivScoreSign, ivSex, ivVipSign, llName, recyclerView, recyclerView2, recyclerView3, tvAddress, tvAge, tvContent, tvLike, tvName, xgRecyclerView, xxRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with a name such as package:id/xxRecyclerView, which points at the view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
