/*
 * Gives typed access to the fragment_home_friends layout, whose RelativeLayout root holds twelve
 * named children. They are five ImageViews, a SmartRefreshLayout, a nested RelativeLayout, a
 * RecyclerView, a SlidingTabLayout, a ShapeTextView, a TextView and a ViewPager. Either inflate
 * overload builds the tree and calls bind, which resolves the children by id in declaration order
 * and passes them to the private constructor. A binding therefore either holds all twelve views or
 * is never created, because the first absent id raises an exception.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout found by its own id inside the root. It is a separate view from rootView,
   * which bind receives directly and does not look up.
   */
  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Declared as the hjq ShapeTextView type, so the layout must place that class at tvLocate. The
   * lookup's result is cast on assignment, and a different class throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvLocate;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes thirteen positional parameters. Two ImageView arguments swapped in the bind call would
   * still compile but store the wrong views, so that call's order must track this list.
   */
  private FragmentHomeFriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd, @NonNull ImageView ivFiltrate, @NonNull ImageView ivFiltrate2, @NonNull ImageView ivGridType, @NonNull ImageView ivRating, @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlRating, @NonNull RecyclerView rvData, @NonNull SlidingTabLayout tabLayout, @NonNull ShapeTextView tvLocate, @NonNull TextView tvRating, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFiltrate = ivFiltrate;
    this.ivFiltrate2 = ivFiltrate2;
    this.ivGridType = ivGridType;
    this.ivRating = ivRating;
    this.refreshLayout = refreshLayout;
    this.rlRating = rlRating;
    this.rvData = rvData;
    this.tabLayout = tabLayout;
    this.tvLocate = tvLocate;
    this.tvRating = tvRating;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFriendsBinding bind(@NonNull View rootView) {
    // Twelve lookups run in declaration order. If tvLocate, the tenth, is absent, nine views were
    // found, tvRating and viewPager are never searched, and id holds the tvLocate id when the
    // exception is built.
    int id;
    missingId: {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeFriendsBinding((RelativeLayout) rootView, ivAdd, ivFiltrate, ivFiltrate2, ivGridType, ivRating, refreshLayout, rlRating, rvData, tabLayout, tvLocate, tvRating, viewPager);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message; an id
    // unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
