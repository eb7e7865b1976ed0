/*
 * Holds the five child views of fragment_speed_second_step under a RelativeLayout root: two
 * TextViews, a ShapeTextView and two LinearLayouts. inflate creates the tree and delegates to
 * bind. bind finds each child by id in a fixed order and throws on the first one absent, so the
 * constructor only receives non-null views.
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

public final class FragmentSpeedSecondStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnEditCp and btnEditXc share the TextView type, as do the two LinearLayout fields, so the
   * compiler cannot catch them being swapped in the constructor call.
   */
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

  private FragmentSpeedSecondStepBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSpeedSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters at inflation; attaching happens below, so the
    // returned root is the layout's own view.
    View root = inflater.inflate(R.layout.fragment_speed_second_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedSecondStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If btnEditCp and btnEditXc are found but btnSubmit is not, id holds R.id.btnSubmit when the
    // break runs, and the message names it.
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

      return new FragmentSpeedSecondStepBinding((RelativeLayout) rootView, btnEditCp, btnEditXc,
          btnSubmit, cpLinearLayout, xcLinearLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
