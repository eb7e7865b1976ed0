/*
 * Binds the view_empty layout, whose RelativeLayout root contains one required child, rlNoData.
 * The root is also published as the public rootView field, while the private root field backs
 * getRoot; both refer to the same view object.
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

public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final RelativeLayout rootView;

    private ViewEmptyBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlNoData,
            @NonNull RelativeLayout rootView) {
        this.root = root;
        this.rlNoData = rlNoData;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // Only one child is checked, so the failure path is written inline rather than as a
        // labelled block.
        int id = R.id.rlNoData;
        RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
        if (rlNoData == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is taken from the argument rather than searched by id, since the id lookup
        // above starts at the children of rootView.
        RelativeLayout rootViewId = (RelativeLayout) rootView;

        // The same view is passed twice, once for getRoot and once for the public field.
        return new ViewEmptyBinding((RelativeLayout) rootView, rlNoData, rootViewId);
    }
}
