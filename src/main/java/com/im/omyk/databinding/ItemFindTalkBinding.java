/*
 * Wraps the item_find_talk layout, exposing only its RelativeLayout root and no child views.
 * inflate builds the tree, optionally adds it to parent, and returns the binding made by bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemFindTalkBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private ItemFindTalkBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindTalkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindTalkBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only; attachToParent true requires a non-null parent for
        // the addView call below.
        View root = inflater.inflate(R.layout.item_find_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindTalkBinding bind(View rootView) {
        // A null root fails with a "rootView" NPE; any root type other than RelativeLayout fails
        // at the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemFindTalkBinding((RelativeLayout) rootView);
    }
}
