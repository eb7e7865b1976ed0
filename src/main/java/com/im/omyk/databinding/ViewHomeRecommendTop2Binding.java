/*
 * Binds the view_home_recommend_top_2 layout, a RelativeLayout root holding a single Banner child
 * from the com.youth.banner library. inflate builds the hierarchy and passes its root to bind.
 * bind finds the banner by id and throws a NullPointerException naming that id if it is absent.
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

public final class ViewHomeRecommendTop2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    private ViewHomeRecommendTop2Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeRecommendTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeRecommendTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done after inflation so that bind receives the layout root. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_home_recommend_top_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeRecommendTop2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other root type throws ClassCastException at
            // this cast.
            return new ViewHomeRecommendTop2Binding((RelativeLayout) rootView, banner);
        }
        // With a single lookup, id here is always R.id.banner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
