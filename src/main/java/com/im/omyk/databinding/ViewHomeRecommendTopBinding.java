/*
 * Binds the view_home_recommend_top layout, a RelativeLayout root whose only bound child is a
 * Banner. Instances come from inflate, which creates the views and delegates to bind, or from bind
 * called directly on an already inflated root. Both paths fail with a NullPointerException naming
 * R.id.banner if that child is missing.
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

import com.im.omyk.R;
import com.youth.banner.Banner;

public final class ViewHomeRecommendTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    private ViewHomeRecommendTopBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes have no container to resolve against
        // until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeRecommendTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false and attaching happens below, so bind always receives the
        // inflated root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_home_recommend_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeRecommendTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ViewHomeRecommendTopBinding((RelativeLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
