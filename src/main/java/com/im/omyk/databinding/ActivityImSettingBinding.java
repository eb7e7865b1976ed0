/*
 * Inflates the activity_im_setting layout, or binds a view tree that already exists, and exposes
 * its RelativeLayout root and nineteen child references as final fields. Eighteen of them are
 * plain views. titleBar is instead a nested LayoutTitleWhiteBinding, built from the child view
 * that has that id. Both inflate overloads lead into bind, which looks up every child in a fixed
 * order, stops at the first one that is absent, and reports it by resource name through a
 * NullPointerException. Only a lookup that resolves every child reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityImSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivMDR;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ShapeableImageView ivPhoto3;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final ImageView ivVipSign;

  @NonNull
  public final ImageView ivZD;

  @NonNull
  public final RelativeLayout rlAddBlack;

  @NonNull
  public final RelativeLayout rlClearRecord;

  @NonNull
  public final RelativeLayout rlDong;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlSearchRecord;

  /**
   * Holds the binding object built from the child with id titleBar, not that child view itself.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleBar;

  @NonNull
  public final ShapeTextView tvAge;

  @NonNull
  public final ShapeTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private; only bind calls this, passing the found views in field order after every lookup has
   * succeeded.
   */
  private ActivityImSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivMDR,
      @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2,
      @NonNull ShapeableImageView ivPhoto3, @NonNull ImageView ivScoreSign,
      @NonNull ImageView ivVipSign, @NonNull ImageView ivZD, @NonNull RelativeLayout rlAddBlack,
      @NonNull RelativeLayout rlClearRecord, @NonNull RelativeLayout rlDong,
      @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlSearchRecord, @NonNull LayoutTitleWhiteBinding titleBar,
      @NonNull ShapeTextView tvAge, @NonNull ShapeTextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMDR = ivMDR;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivScoreSign = ivScoreSign;
    this.ivVipSign = ivVipSign;
    this.ivZD = ivZD;
    this.rlAddBlack = rlAddBlack;
    this.rlClearRecord = rlClearRecord;
    this.rlDong = rlDong;
    this.rlRemark = rlRemark;
    this.rlReport = rlReport;
    this.rlSearchRecord = rlSearchRecord;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is never requested
    // here, so the returned view is the layout's own root and can be handed to bind.
    View root = inflater.inflate(R.layout.activity_im_setting, parent, false);
    // Attaching happens by hand after inflation, which requires parent to be non-null whenever
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest: with both ivZD and tvName missing, it reports ivZD.
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMDR;
      ImageView ivMDR = ViewBindings.findChildViewById(rootView, id);
      if (ivMDR == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ShapeableImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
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

      id = R.id.ivZD;
      ImageView ivZD = ViewBindings.findChildViewById(rootView, id);
      if (ivZD == null) {
        break missingId;
      }

      id = R.id.rlAddBlack;
      RelativeLayout rlAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlAddBlack == null) {
        break missingId;
      }

      id = R.id.rlClearRecord;
      RelativeLayout rlClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlClearRecord == null) {
        break missingId;
      }

      id = R.id.rlDong;
      RelativeLayout rlDong = ViewBindings.findChildViewById(rootView, id);
      if (rlDong == null) {
        break missingId;
      }

      id = R.id.rlRemark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rlSearchRecord;
      RelativeLayout rlSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Typed only as View because this step checks that the id exists; the typed wrapper is made
      // in the next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once the titleBar view is known to exist. An exception thrown inside this nested
      // bind leaves the method directly, skipping the missing-id message below.
      LayoutTitleWhiteBinding binding_titleBar = LayoutTitleWhiteBinding.bind(titleBar);

      id = R.id.tvAge;
      ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails here even when all children were found.
      return new ActivityImSettingBinding((RelativeLayout) rootView, ivHead, ivMDR, ivPhoto1,
          ivPhoto2, ivPhoto3, ivScoreSign, ivVipSign, ivZD, rlAddBlack, rlClearRecord, rlDong,
          rlRemark, rlReport, rlSearchRecord, binding_titleBar, tvAge, tvLike, tvName, tvRemark);
    }
    // Uses whichever id was assigned last before the break, turning for example R.id.rlReport into
    // its full resource name, of the form package:id/rlReport, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
