/*
 * Gives typed access to the item_find layout: a RelativeLayout root with one required
 * ShapeableImageView, ivHead. inflate builds the tree and delegates to bind, which finds ivHead by
 * id and builds the binding, or throws naming the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemFindBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ShapeableImageView ivHead;

    private ItemFindBinding(RelativeLayout rootView, ShapeableImageView ivHead) {
        this.rootView = rootView;
        this.ivHead = ivHead;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-derived layout params;
        // attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFindBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivHead;
            ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                // The root is cast to RelativeLayout, so a different root type fails here with
                // ClassCastException.
                return new ItemFindBinding((RelativeLayout) rootView, ivHead);
            }
            break missingId;
        }
        // id still equals R.id.ivHead, the only lookup, so the message names that view.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
