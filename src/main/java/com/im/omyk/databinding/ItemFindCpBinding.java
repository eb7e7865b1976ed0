/*
 * Wraps the item_find_cp layout, whose only referenced view is its RelativeLayout root, so no
 * child lookups are done. inflate builds the tree, optionally adds it to parent, then wraps it
 * through bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemFindCpBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemFindCpBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindCpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindCpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attachToParent true needs parent non-null for the
        // addView.
        View root = inflater.inflate(R.layout.item_find_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindCpBinding bind(View rootView) {
        // A null root fails here with an NPE whose message is "rootView"; a non-RelativeLayout
        // root fails at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemFindCpBinding((RelativeLayout) rootView);
    }
}
