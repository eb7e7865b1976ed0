/*
 * Wraps the view tree of the popup_interest layout and exposes its eleven identified child views
 * as typed final fields. Callers either inflate the layout through one of the inflate overloads,
 * which finish by calling bind, or pass an already inflated root straight to bind. bind looks up
 * each child in a fixed order and constructs the binding only when every one is present, so no
 * field is ever null. The first missing view ends the search and raises a NullPointerException
 * naming that view. The binding holds no other state and is ready to use as soon as it is
 * returned.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

/**
 * A view binding class for the popup_interest layout.
 */
public final class PopupInterestBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout rlSign2;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShapeRelativeLayout tlNormal;

  @NonNull
  public final ShapeRelativeLayout tlOther;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * argument was found in the layout.
   */
  private PopupInterestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull LinearLayout rlSign2, @NonNull RecyclerView rvData,
      @NonNull ShapeRelativeLayout tlNormal, @NonNull ShapeRelativeLayout tlOther,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvSign, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.rlSign2 = rlSign2;
    this.rvData = rvData;
    this.tlNormal = tlNormal;
    this.tlOther = tlOther;
    this.tvConfirm = tvConfirm;
    this.tvSign = tvSign;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout rather than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is left unattached.
   */
  @NonNull
  public static PopupInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static PopupInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters for the
    // root; attaching separately below keeps the returned view the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.popup_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose tree contains the expected ids, such as a view inflated elsewhere from
   * popup_interest.
   */
  @NonNull
  public static PopupInterestBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a failure reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.ivExit;
      // The search runs beneath rootView, and the declared type is not checked: a view with this
      // id but another class fails with ClassCastException rather than the missing-view error.
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rlSign2;
      LinearLayout rlSign2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSign2 == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tlNormal;
      ShapeRelativeLayout tlNormal = ViewBindings.findChildViewById(rootView, id);
      if (tlNormal == null) {
        break missingId;
      }

      id = R.id.tlOther;
      ShapeRelativeLayout tlOther = ViewBindings.findChildViewById(rootView, id);
      if (tlOther == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new PopupInterestBinding((RelativeLayout) rootView, ivExit, rlSign2, rvData, tlNormal,
          tlOther, tvConfirm, tvSign, tvText1, tvText2, tvTitle1, tvTitle2);
    }
    // Worked case: if ivExit through tvConfirm are found but tvSign is not, id still equals
    // tvSign's id, and getResourceName yields a name of the form package:type/entry ending in
    // id/tvSign.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partial one; because the
    // search stops at the first gap, only one missing view is named even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
