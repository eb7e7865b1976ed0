/*
 * Binds three child views of the item_get_vip_user layout, whose top element is a
 * ConstraintLayout, to final fields. inflate creates the tree and bind fills the fields after
 * finding ivHead, ivNum and rlContent in turn. The first id that is missing aborts binding with a
 * NullPointerException that names it.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemGetVipUserBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivNum;

    @NonNull
    public final ShapeRelativeLayout rlContent;

    /**
     * This is typed ConstraintLayout, unlike the other root fields, because this layout's top
     * element is cast to that class in bind.
     */
    private final ConstraintLayout rootView;

    private ItemGetVipUserBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivNum, @NonNull ShapeRelativeLayout rlContent) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivNum = ivNum;
        this.rlContent = rlContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetVipUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetVipUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the result is the layout root itself. Attaching afterwards
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_get_vip_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetVipUserBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivNum;
            ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.rlContent;
            ShapeRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // This runs only if all three ids were found. Binding a view whose class is not
            // ConstraintLayout fails with a ClassCastException at this cast.
            return new ItemGetVipUserBinding((ConstraintLayout) rootView, ivHead, ivNum,
                    rlContent);
        }
        // This turns the numeric id of the failed lookup into its name. For example, a missing
        // rlContent produces a message ending in package:id/rlContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
