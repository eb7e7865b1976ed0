/*
 * Collects the seventeen child views of the fragment_home_new_friends layout, whose root is a
 * RelativeLayout, into public final fields. Instances come only from bind, called either directly
 * on an existing view tree or through inflate, which creates the tree first. bind searches the ids
 * one after another and keeps the current id in a local, so the first missing view ends the search
 * and is named in the thrown NullPointerException. The constructor is reached only after all
 * seventeen searches succeed.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewFriendsBinding implements ViewBinding {
  /**
   * The root is typed RelativeLayout, as is rlRating, but they are different views: rlRating is
   * found by id below the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under the id app_bar, whose spelling differs from the field name.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivFiltrate2;

  @NonNull
  public final ImageView ivGridType;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed ShapeTextView, unlike the plain TextView fields, so a view of any other type under
   * tvLocate would throw ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final ShapeTextView tvLocate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeNewFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivAdd, @NonNull ImageView ivFiltrate,
      @NonNull ImageView ivFiltrate2, @NonNull ImageView ivGridType, @NonNull ImageView ivRating,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llSpeed,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlRating,
      @NonNull RecyclerView rvData, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCity,
      @NonNull ShapeTextView tvLocate, @NonNull TextView tvRating, @NonNull TextView tvSpeed,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivAdd = ivAdd;
    this.ivFiltrate = ivFiltrate;
    this.ivFiltrate2 = ivFiltrate2;
    this.ivGridType = ivGridType;
    this.ivRating = ivRating;
    this.llCity = llCity;
    this.llSpeed = llSpeed;
    this.refreshLayout = refreshLayout;
    this.rlRating = rlRating;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvLocate = tvLocate;
    this.tvRating = tvRating;
    this.tvSpeed = tvSpeed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root handed to bind is the layout's own;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seventeen lookups run in constructor-parameter order, and each overwrites id first.
    // Example: if the layout had every view except tvLocate, thirteen lookups succeed, the
    // fourteenth returns null, id holds R.id.tvLocate, and tvRating, tvSpeed and viewPager are
    // never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivFiltrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.ivFiltrate2;
      ImageView ivFiltrate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate2 == null) {
        break missingId;
      }

      id = R.id.ivGridType;
      ImageView ivGridType = ViewBindings.findChildViewById(rootView, id);
      if (ivGridType == null) {
        break missingId;
      }

      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlRating;
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvLocate;
      ShapeTextView tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All seventeen references are non-null here. The cast of rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new FragmentHomeNewFriendsBinding((RelativeLayout) rootView, appBar, ivAdd, ivFiltrate,
          ivFiltrate2, ivGridType, ivRating, llCity, llSpeed, refreshLayout, rlRating, rvData,
          tabLayout, tvCity, tvLocate, tvRating, tvSpeed, viewPager);
    }
    // getResourceName turns the id left by the failing lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
