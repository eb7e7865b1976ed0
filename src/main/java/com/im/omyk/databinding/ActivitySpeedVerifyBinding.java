/*
 * Gives typed access to the eight views of the activity_speed_verify layout: a RelativeLayout root
 * and seven required children. Inflation goes through the inflate overloads, which hand the new
 * root to bind. bind looks up each child in a fixed order and fails fast on the first missing one.
 * A successful bind returns an instance whose every field is non-null, because the private
 * constructor is called only after all checks pass.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class ActivitySpeedVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final ShapeLinearLayout llVip;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivitySpeedVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llGroup, @NonNull ShapeLinearLayout llVip,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvMore, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGroup = llGroup;
    this.llVip = llVip;
    this.titleLayout = titleLayout;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; when attachToParent is true, the explicit
    // addView below does it instead. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_speed_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so on a break id names the first absent view. For
    // example, if ivBack, llGroup, llVip and titleLayout are found but tvMore is not, id is
    // R.id.tvMore and tvNum and tvTitle are never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llVip;
      ShapeLinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is some other view type, even if every
      // child exists.
      return new ActivitySpeedVerifyBinding((RelativeLayout) rootView, ivBack, llGroup, llVip,
          titleLayout, tvMore, tvNum, tvTitle);
    }
    // The missing view is reported by its package-qualified resource name, for example
    // package:id/tvMore, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
