/*
 * Gives typed access to the fragment_home layout: four ImageViews, a SlidingTabLayout and a
 * ViewPager under a RelativeLayout root. inflate produces the view tree and bind looks up the six
 * children by id in declaration order. The private constructor stores them in public final fields,
 * so holders read the views directly without further lookups.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.im.omyk.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the method the ViewBinding interface requires;
   * getRoot narrows its return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFiends;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFiends, @NonNull ImageView ivLogo, @NonNull ImageView ivMatch, @NonNull ImageView ivSearch, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivFiends = ivFiends;
    this.ivLogo = ivLogo;
    this.ivMatch = ivMatch;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Six lookups run in order, and the first null stops the rest. If tabLayout is missing, the
    // four ImageViews have already been found, viewPager is never searched, and id holds the
    // tabLayout id when the exception is built.
    int id;
    missingId: {
      id = R.id.ivFiends;
      ImageView ivFiends = ViewBindings.findChildViewById(rootView, id);
      if (ivFiends == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMatch;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // SlidingTabLayout comes from the flyco tab library. The generic lookup's result is cast on
      // assignment, so a different view class at this id throws ClassCastException.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, ivFiends, ivLogo, ivMatch, ivSearch, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
