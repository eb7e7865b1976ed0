/*
 * Wraps the item_find_party layout, whose RelativeLayout root is the only view the binding holds,
 * so bind does no child lookups. inflate builds the tree, attaches it to parent when asked, and
 * returns the result of bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemFindPartyBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemFindPartyBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindPartyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindPartyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; adding it happens below, and only with a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_find_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindPartyBinding bind(View rootView) {
        // A null root throws NullPointerException with message "rootView"; otherwise the root must
        // be a RelativeLayout to pass the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemFindPartyBinding((RelativeLayout) rootView);
    }
}
