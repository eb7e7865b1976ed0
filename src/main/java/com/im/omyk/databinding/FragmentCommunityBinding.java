/*
 * Gives typed access to the fragment_community layout: a top bar, a tab strip, a view pager, two
 * status texts and a shape-backed linear layout. The static inflate overloads build the view tree
 * and route it into bind, which resolves six ids in declaration order. Any failed lookup aborts
 * the whole bind with an exception naming the absent id, so all six public fields are non-null on
 * every constructed instance.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout llRant;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout llRant, @NonNull RelativeLayout rlTop,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvStatus, @NonNull TextView tvStatus2,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so layout params declared on the root element
    // are not applied until something adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before testing, so a break leaves id holding
    // the first missing one. For example, if tabLayout and viewPager are both absent, the break
    // happens at tabLayout and the message names tabLayout.
    missingId: {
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
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException even when all six ids resolve.
      return new FragmentCommunityBinding((RelativeLayout) rootView, llRant, rlTop, tabLayout,
          tvStatus, tvStatus2, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
