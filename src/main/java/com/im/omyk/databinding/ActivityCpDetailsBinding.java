/*
 * Binds the activity_cp_details layout to twenty-two typed fields, six of them RecyclerViews, so
 * callers can use the views without their own id lookups. Both inflate overloads create the tree
 * and pass its root to bind. bind looks up each child, throws if any is absent, and gives the
 * found views and the RelativeLayout root to the private constructor. The returned object is then
 * read through its public final fields, with getRoot giving the tree to display.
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

/**
 * The constructor is private, so bind is the only way to get an instance and no instance holds a
 * null view.
 */
public final class ActivityCpDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class. A layout whose root is another
   * class fails there with a ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as R.id.btn_agree. Fields take the camel-case form of the layout id, as btnReject
   * does of btn_reject and ivSex of iv_sex, so renaming an id in the layout changes the R.id name
   * bind must use.
   */
  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final ShapeTextView btnReject;

  @NonNull
  public final RecyclerView fsRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  /**
   * Like the other five RecyclerViews here, it is only found, not given an adapter or layout
   * manager. The caller must set those before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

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

  private ActivityCpDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnAgree, @NonNull ShapeTextView btnReject,
      @NonNull RecyclerView fsRecyclerView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivScoreSign, @NonNull ImageView ivSex,
      @NonNull ImageView ivVipSign, @NonNull LinearLayout llBottom, @NonNull LinearLayout llName,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RelativeLayout titleLayout,
      @NonNull RelativeLayout top, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull RecyclerView xgRecyclerView, @NonNull RecyclerView xxRecyclerView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.fsRecyclerView = fsRecyclerView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivScoreSign = ivScoreSign;
    this.ivSex = ivSex;
    this.ivVipSign = ivVipSign;
    this.llBottom = llBottom;
    this.llName = llName;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.titleLayout = titleLayout;
    this.top = top;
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
    return rootView;
  }

  @NonNull
  public static ActivityCpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and the
    // caller must place it, for instance through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent,
    // which bind needs for its cast. Parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_cp_details, parent, false);
    // Because addView is called on parent directly, parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every break from this labeled block skips the return and lands on the error code below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_agree;
      // The generic result is cast to ShapeTextView at assignment. A view of a different class
      // with this id throws ClassCastException, not the missing-view error.
      ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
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

      // The id uses an underscore while the field does not, so when tracing a failure, the message
      // shows iv_sex, not ivSex.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-two lookups returned a view. The arguments must follow the
      // constructor's parameter order, since swapping two same-typed ones such as recyclerView2
      // and recyclerView3 would still compile.
      return new ActivityCpDetailsBinding((RelativeLayout) rootView, btnAgree, btnReject,
          fsRecyclerView, ivBack, ivHead, ivScoreSign, ivSex, ivVipSign, llBottom, llName,
          recyclerView, recyclerView2, recyclerView3, titleLayout, top, tvAddress, tvAge, tvContent,
          tvLike, tvName, xgRecyclerView, xxRecyclerView);
    }
    // If, say, every view up to tvLike is found but tvName is absent, id here equals R.id.tvName,
    // and getResourceName renders it as package:id/tvName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
