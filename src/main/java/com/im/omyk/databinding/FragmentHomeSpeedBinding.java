/*
 * Binds the fragment_home_speed layout, whose only required child is the RecyclerView rvData, by
 * the same route as the other bindings: either inflate overload builds the tree and passes it to
 * bind, which looks up rvData below the root and throws a NullPointerException naming it if it is
 * absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class FragmentHomeSpeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvData;

    private FragmentHomeSpeedBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvData) {
        this.rootView = rootView;
        this.rvData = rvData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned root is the layout's own view, then adds it
        // only on request; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_home_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeSpeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout.
            return new FragmentHomeSpeedBinding((RelativeLayout) rootView, rvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
