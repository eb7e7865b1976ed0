/*
 * Wraps the views of R.layout.activity_visitor: a RelativeLayout root and fifteen children, found
 * by id. inflate creates the tree, optionally appends it to a parent, and delegates to bind. bind
 * resolves the ids one after another and either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first absent id. Beyond these references the binding
 * holds no state.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityVisitorBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts its argument, so this layout's top element must
   * stay a RelativeLayout or binding fails after the child lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ShapeImageView ivChooseDay;

  @NonNull
  public final ShapeImageView ivChooseHistory;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llChooseDay;

  @NonNull
  public final LinearLayout llChooseHistory;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This class attaches no adapter or layout manager, so the list stays empty until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Holds an ImageView, not a TextView, so only image and view methods apply to it.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final ShapeTextView tvSign;

  /**
   * Only bind calls this, after confirming that none of the fifteen views is null.
   */
  private ActivityVisitorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ShapeImageView ivChooseDay, @NonNull ShapeImageView ivChooseHistory,
      @NonNull ImageView ivSign, @NonNull LinearLayout llChooseDay,
      @NonNull LinearLayout llChooseHistory, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData,
      @NonNull ImageView tvBack, @NonNull TextView tvDayNum, @NonNull TextView tvHistoryNum,
      @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvSign) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivChooseDay = ivChooseDay;
    this.ivChooseHistory = ivChooseHistory;
    this.ivSign = ivSign;
    this.llChooseDay = llChooseDay;
    this.llChooseHistory = llChooseHistory;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.tvBack = tvBack;
    this.tvDayNum = tvDayNum;
    this.tvHistoryNum = tvHistoryNum;
    this.tvSend = tvSend;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams derived from its layout_
    // attributes until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build LayoutParams for the root. attachToRoot
    // is false so that the return value is the layout root, which bind expects, rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_visitor, parent, false);
    // The view is appended to parent here, so it is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sequence begins with ivCenter and ends with tvSign. When several views are absent, the
      // exception names whichever comes first in this order, for example ivSign before rvData.
      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivChooseDay;
      ShapeImageView ivChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseDay == null) {
        break missingId;
      }

      id = R.id.ivChooseHistory;
      ShapeImageView ivChooseHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseHistory == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.llChooseDay;
      LinearLayout llChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDay == null) {
        break missingId;
      }

      id = R.id.llChooseHistory;
      LinearLayout llChooseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llChooseHistory == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvHistoryNum;
      TextView tvHistoryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNum == null) {
        break missingId;
      }

      id = R.id.tvSend;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSign;
      ShapeTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The (RelativeLayout) cast applies to the root itself, so it succeeds only for a layout
      // whose top element is a RelativeLayout.
      return new ActivityVisitorBinding((RelativeLayout) rootView, ivCenter, ivChooseDay,
          ivChooseHistory, ivSign, llChooseDay, llChooseHistory, rlBottom, rlTitle, rlTop, rvData,
          tvBack, tvDayNum, tvHistoryNum, tvSend, tvSign);
    }
    // id still holds the identifier whose lookup returned null, and getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
