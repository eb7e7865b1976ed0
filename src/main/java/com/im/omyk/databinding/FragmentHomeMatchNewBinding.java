/*
 * Holds direct references to the views of the fragment_home_match_new layout, so callers do not
 * have to look them up again. An instance comes either from inflate, which builds the view tree
 * and hands its root to bind, or from bind called on a tree that already exists. bind looks up
 * nine child ids in a fixed order and builds the instance only when all nine are found. If any is
 * absent, it throws a single exception naming the first missing id, so every public field is
 * non-null on a returned object.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeMatchNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's root class
   * ShapeRelativeLayout rather than as a plain View.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final LinearLayout llInitiateSpeed;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeMatchNewBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivFiltrate, @NonNull ImageView ivTime,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llInitiateSpeed,
      @NonNull LinearLayout llTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivFiltrate = ivFiltrate;
    this.ivTime = ivTime;
    this.llCp = llCp;
    this.llInitiateSpeed = llInitiateSpeed;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so parent only shapes the
    // root's layout params and bind always receives the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_home_match_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMatchNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break leaves the
    // block, id still names the missing view. Example: if app_bar and ivFiltrate are found but
    // ivTime is not, the break fires with id equal to R.id.ivTime, the message ends with a name of
    // the form package:id/ivTime, and the later ids are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivFiltrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llCp;
      LinearLayout llCp = ViewBindings.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      id = R.id.llInitiateSpeed;
      LinearLayout llInitiateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llInitiateSpeed == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeRelativeLayout; a root of any other type makes
      // it throw ClassCastException.
      return new FragmentHomeMatchNewBinding((ShapeRelativeLayout) rootView, appBar, ivFiltrate,
          ivTime, llCp, llInitiateSpeed, llTime, refreshLayout, tabLayout, viewPager);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
