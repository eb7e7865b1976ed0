/*
 * Holds typed references to the views of the fragment_self layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands the new root to
 * bind. bind looks up each required child by id and only then calls the private constructor, so
 * every instance carries a full set of non-null views. bind can also wrap a root that already
 * exists, as long as that root is a RelativeLayout. None of the fields changes after construction.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.view.GradientCircleView;

public final class FragmentSelfBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the passed root to RelativeLayout
   * before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GradientCircleView ivFollow;

  @NonNull
  public final GradientCircleView ivTui;

  @NonNull
  public final ShapeLinearLayout llRant;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final ShapeTextView tvStatus2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull GradientCircleView ivFollow, @NonNull GradientCircleView ivTui,
      @NonNull ShapeLinearLayout llRant, @NonNull RelativeLayout rlTop,
      @NonNull SlidingTabLayout tabLayout, @NonNull ShapeTextView tvStatus,
      @NonNull ShapeTextView tvStatus2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivTui = ivTui;
    this.llRant = llRant;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root rather than the parent, which is
    // what bind must receive and cast.
    View root = inflater.inflate(R.layout.fragment_self, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in a fixed order and id is updated before each lookup, so a failure names
    // the first absent view; if ivFollow and ivTui are found but llRant is not, the break leaves
    // id at R.id.llRant.
    missingId: {
      id = R.id.ivFollow;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // here with ClassCastException rather than reaching the null check.
      GradientCircleView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivTui;
      GradientCircleView ivTui = ViewBindings.findChildViewById(rootView, id);
      if (ivTui == null) {
        break missingId;
      }

      id = R.id.llRant;
      ShapeLinearLayout llRant = ViewBindings.findChildViewById(rootView, id);
      if (llRant == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      ShapeTextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentSelfBinding((RelativeLayout) rootView, ivFollow, ivTui, llRant, rlTop,
          tabLayout, tvStatus, tvStatus2, viewPager);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
