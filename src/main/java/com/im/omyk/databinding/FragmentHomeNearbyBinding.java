/*
 * Gives typed access to five views of the fragment_home_nearby layout: a Banner, an ImageView, a
 * ShapeRelativeLayout and two RecyclerViews. inflate creates the tree from the layout and passes
 * its root to bind. bind looks up each id in turn and builds the instance only once all five are
 * found. A single missing view aborts bind with a NullPointerException naming that view's resource
 * name.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class FragmentHomeNearbyBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, while rlTop is a separate ShapeRelativeLayout found below
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ShapeRelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDataGrid;

  @NonNull
  public final RecyclerView rvDataLinear;

  private FragmentHomeNearbyBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivSign, @NonNull ShapeRelativeLayout rlTop,
      @NonNull RecyclerView rvDataGrid, @NonNull RecyclerView rvDataLinear) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivSign = ivSign;
    this.rlTop = rlTop;
    this.rvDataGrid = rvDataGrid;
    this.rvDataLinear = rvDataLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching is done by addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNearbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so when two views are missing the message names the earlier one.
    // If both rvDataGrid and rvDataLinear are absent, the break happens at rvDataGrid and
    // rvDataLinear is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.rlTop;
      ShapeRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvDataGrid;
      RecyclerView rvDataGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvDataGrid == null) {
        break missingId;
      }

      id = R.id.rvDataLinear;
      RecyclerView rvDataLinear = ViewBindings.findChildViewById(rootView, id);
      if (rvDataLinear == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentHomeNearbyBinding((RelativeLayout) rootView, banner, ivSign, rlTop,
          rvDataGrid, rvDataLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
