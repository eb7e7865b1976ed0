/*
 * Wraps the item_find_news layout, exposing only its RelativeLayout root with no child fields to
 * resolve. inflate creates the tree, optionally attaches it to parent, and finishes through bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemFindNewsBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemFindNewsBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindNewsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching supplies layout params; attachment then
        // follows only when requested, and needs parent non-null.
        View root = inflater.inflate(R.layout.item_find_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindNewsBinding bind(View rootView) {
        // The null check gives a named NPE ("rootView") before the cast; a root of another type
        // throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemFindNewsBinding((RelativeLayout) rootView);
    }
}
