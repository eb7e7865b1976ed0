/*
 * Gives typed access to the item_edit_info_tag layout: a RelativeLayout root with a required
 * ImageView and ShapeTextView. inflate creates the tree, optionally adds it to parent, and hands
 * it to bind, which resolves the two children in a fixed order and stops at the first missing one.
 * Callers read the views through the public final fields and the root through getRoot.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemEditInfoTagBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivAdd;

    public final ShapeTextView tvText;

    private ItemEditInfoTagBinding(RelativeLayout rootView, ImageView ivAdd, ShapeTextView tvText) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
        this.tvText = tvText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemEditInfoTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEditInfoTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; adding to it happens in the next step.
        View root = inflater.inflate(R.layout.item_edit_info_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEditInfoTagBinding bind(View rootView) {
        int id;
        missingId:
        {
            // id is overwritten before each lookup, so at the throw it names the failed one: ivAdd
            // missing leaves R.id.ivAdd, ivAdd found but tvText missing leaves R.id.tvText.
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd != null) {
                id = R.id.tvText;
                ShapeTextView tvText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                // A null tvText falls out of the labeled block straight to the throw, with id
                // already set to tvText.
                if (tvText != null) {
                    // The cast requires the inflated root to be a RelativeLayout, otherwise a
                    // ClassCastException is thrown.
                    return new ItemEditInfoTagBinding((RelativeLayout) rootView, ivAdd, tvText);
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
