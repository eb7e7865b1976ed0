/*
 * Gives typed access to the views of the item_dy_tags layout, whose root is a ShapeLinearLayout
 * holding one required TextView. Both inflate overloads build the view tree and pass it to bind,
 * which looks up mItemLabelTv by id and then either wraps the root or throws.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.im.omyk.R;

public final class ItemDyTagsBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final TextView mItemLabelTv;

    private ItemDyTagsBinding(ShapeLinearLayout rootView, TextView mItemLabelTv) {
        this.rootView = rootView;
        this.mItemLabelTv = mItemLabelTv;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemDyTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDyTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachment off lets parent supply layout params while the explicit
        // addView below does the attaching; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dy_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDyTagsBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.mItemLabelTv;
            TextView mItemLabelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mItemLabelTv != null) {
                return new ItemDyTagsBinding((ShapeLinearLayout) rootView, mItemLabelTv);
            }
            break missingId;
        }
        // Reached only when the label view was not found; id still holds R.id.mItemLabelTv, so the
        // message names that entry.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
