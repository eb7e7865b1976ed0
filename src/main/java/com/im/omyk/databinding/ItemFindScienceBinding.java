/*
 * Wraps the item_find_science layout, holding just its RelativeLayout root, so bind resolves no
 * children by id. inflate creates the tree, adds it to parent on request, and returns it wrapped
 * by bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemFindScienceBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemFindScienceBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindScienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindScienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent without attaching lets the root take parent's layout params; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_find_science, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindScienceBinding bind(View rootView) {
        // A null root throws here with the message "rootView"; a root that is not a RelativeLayout
        // throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemFindScienceBinding((RelativeLayout) rootView);
    }
}
