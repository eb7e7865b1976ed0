/*
 * Binds the fragment_home_near_speed layout, whose root is a RelativeLayout, to typed references:
 * a nested binding for an included permission-tip layout and the rvData list. inflate builds the
 * tree and passes its root to bind. bind looks up both ids and constructs the instance only when
 * both are found; otherwise it throws, naming the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentHomeNearSpeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a view but the binding of the included layout, built from the view found under
   * permission_layout.
   */
  @NonNull
  public final LayoutLocationPermissionTipNewBinding permissionLayout;

  @NonNull
  public final RecyclerView rvData;

  private FragmentHomeNearSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLocationPermissionTipNewBinding permissionLayout,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.permissionLayout = permissionLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNearSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root itself, so bind gets the layout root and
    // not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_near_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearSpeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.permission_layout;
      View permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }
      // The included layout's own bind runs before rvData is looked up, and it works on the
      // include's root view rather than on this layout's root.
      LayoutLocationPermissionTipNewBinding binding_permissionLayout = LayoutLocationPermissionTipNewBinding.bind(permissionLayout);

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new FragmentHomeNearSpeedBinding((RelativeLayout) rootView, binding_permissionLayout,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
