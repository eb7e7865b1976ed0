/*
 * Binds the activity_publish_task layout. inflate builds the tree, bind finds the back image,
 * title bar, SlidingTabLayout and ViewPager by id and passes them to the private constructor, and
 * getRoot returns the top RelativeLayout. Lookups go in field order, and the first missing view
 * aborts with a NullPointerException naming its resource, so no instance ever holds a null view.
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

public final class ActivityPublishTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Nothing here links tabLayout to viewPager, so any such wiring must be done by the caller
     * after binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityPublishTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so parent only supplies layout
        // params. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_publish_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id still set. For example, a layout without
        // tabLayout leaves id equal to R.id.tabLayout, and viewPager is never searched.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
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

            // Only reached when all four lookups succeeded. The cast requires the layout's root to
            // be a RelativeLayout.
            return new ActivityPublishTaskBinding((RelativeLayout) rootView, ivBack, rlTitle,
                    tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
