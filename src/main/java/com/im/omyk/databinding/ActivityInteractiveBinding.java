/*
 * Inflates the activity_interactive layout, or wraps a view tree that already exists, and exposes
 * its RelativeLayout root along with a back image, a top bar, a SlidingTabLayout and a ViewPager.
 * The inflate overloads only build the tree and hand it to bind. bind resolves the four children
 * by id in a fixed order and constructs the binding only when all of them are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ActivityInteractiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so every instance comes from bind with all four children already resolved.
     */
    private ActivityInteractiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTop, @NonNull SlidingTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; attaching is done by hand, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_interactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInteractiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The lookup only checks that the id exists; the assignment requires the view to be a
            // SlidingTabLayout, and any other class fails here.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout.
            return new ActivityInteractiveBinding((RelativeLayout) rootView, ivBack, rlTop,
                    tabLayout, viewPager);
        }
        // Names the lookup that broke out: if only viewPager is absent, the message ends with its
        // full name, of the form package:id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
