/*
 * Binds a LinearLayout tip layout that holds a ShapeTextView button and a nested LinearLayout
 * group. bind looks up btn_agree and then groupLocation as children of the root. It takes
 * mLocationLl from the root itself, so the binding holds the same LinearLayout twice, as rootView
 * and as mLocationLl. A missing child ends in an exception that names its ID.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class LayoutLocationPermissionTipNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnAgree;

  @NonNull
  public final LinearLayout groupLocation;

  /**
   * The same object as the root view; bind fills it from rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout mLocationLl;

  private LayoutLocationPermissionTipNewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnAgree, @NonNull LinearLayout groupLocation,
      @NonNull LinearLayout mLocationLl) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.groupLocation = groupLocation;
    this.mLocationLl = mLocationLl;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionTipNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionTipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attaching, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_permission_tip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationPermissionTipNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one ends in the exception below.
    int id;
    missingId: {
      // The checks run in this order, so when both children are missing the message names
      // btn_agree, the first one tried.
      id = R.id.btn_agree;
      ShapeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.groupLocation;
      LinearLayout groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up by ID; if it is not a LinearLayout, the
      // cast throws ClassCastException before the binding is built.
      LinearLayout mLocationLl = (LinearLayout) rootView;

      return new LayoutLocationPermissionTipNewBinding((LinearLayout) rootView, btnAgree,
          groupLocation, mLocationLl);
    }
    // Reached only through a break, with id holding the last constant assigned, for example
    // R.id.groupLocation when btn_agree was found but groupLocation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
