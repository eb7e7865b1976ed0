/*
 * Binds the activity_anonymous layout's ivBack ImageView, SlidingTabLayout and ViewPager to final
 * fields of one object whose root is the layout's RelativeLayout. Both inflate overloads end in
 * bind, which fails fast. The first of the three ids with no view leads to a NullPointerException
 * carrying its resource name, so callers never see a null field.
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

public final class ActivityAnonymousBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAnonymousBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout itself, which bind needs as its root;
    // attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_anonymous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnonymousBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out to the throw and skips the
    // constructor.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new ActivityAnonymousBinding((RelativeLayout) rootView, ivBack, tabLayout, viewPager);
    }
    // getResourceName gives the full resource name, for example package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
