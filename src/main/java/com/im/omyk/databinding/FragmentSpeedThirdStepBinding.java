/*
 * Binds fragment_speed_third_step, whose RelativeLayout root contains the same five child ids and
 * view types as FragmentSpeedSecondStepBinding, looked up in the same order. Either inflate
 * overload builds the tree and calls bind. bind resolves the children by id and stops at the first
 * one missing with a NullPointerException naming it. Otherwise it passes all five views to the
 * private constructor.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class FragmentSpeedThirdStepBinding implements ViewBinding {
  /**
   * Stored after bind casts the given root; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEditCp;

  @NonNull
  public final TextView btnEditXc;

  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final LinearLayout cpLinearLayout;

  @NonNull
  public final LinearLayout xcLinearLayout;

  private FragmentSpeedThirdStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditCp, @NonNull TextView btnEditXc, @NonNull ShapeTextView btnSubmit,
      @NonNull LinearLayout cpLinearLayout, @NonNull LinearLayout xcLinearLayout) {
    this.rootView = rootView;
    this.btnEditCp = btnEditCp;
    this.btnEditXc = btnEditXc;
    this.btnSubmit = btnSubmit;
    this.cpLinearLayout = cpLinearLayout;
    this.xcLinearLayout = xcLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_third_step, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedThirdStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When every lookup up to cpLinearLayout succeeds and xcLinearLayout is missing, id is
    // R.id.xcLinearLayout at the break; an earlier miss stops the search sooner.
    missingId: {
      id = R.id.btnEditCp;
      TextView btnEditCp = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCp == null) {
        break missingId;
      }

      id = R.id.btnEditXc;
      TextView btnEditXc = ViewBindings.findChildViewById(rootView, id);
      if (btnEditXc == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cpLinearLayout;
      LinearLayout cpLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpLinearLayout == null) {
        break missingId;
      }

      id = R.id.xcLinearLayout;
      LinearLayout xcLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (xcLinearLayout == null) {
        break missingId;
      }

      // Passing a root that is not a RelativeLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new FragmentSpeedThirdStepBinding((RelativeLayout) rootView, btnEditCp, btnEditXc,
          btnSubmit, cpLinearLayout, xcLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
