/*
 * Inflates the activity_guide_select layout, or wraps a view tree that is already inflated, and
 * exposes its RelativeLayout root and five child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found. A missing view ends the lookup with a
 * NullPointerException naming that view's resource id, so a partly filled binding is never
 * returned.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityGuideSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bgRoot;

    @NonNull
    public final ShapeTextView btnCancel;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final LinearLayout llNew;

    @NonNull
    public final ShapeTextView tvMsg;

    /**
     * Private, so bind is the only way to build an instance; each field is set once here and never
     * reassigned.
     */
    private ActivityGuideSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgRoot,
            @NonNull ShapeTextView btnCancel, @NonNull TextView btnCommit, @NonNull LinearLayout llNew,
            @NonNull ShapeTextView tvMsg) {
        this.rootView = rootView;
        this.bgRoot = bgRoot;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.llNew = llNew;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only so the inflater can build matching layout params for the root.
        // Attaching is done by hand below so that root, not parent, reaches bind, which means
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_guide_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideSelectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.bg_root;
            // The search covers the root's descendants, and the order of these lookups decides the
            // error: with both bg_root and tv_msg absent, the message names bg_root.
            ImageView bgRoot = ViewBindings.findChildViewById(rootView, id);
            if (bgRoot == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.llNew;
            LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
            if (llNew == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            ShapeTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the view passed to
            // bind to be a RelativeLayout.
            return new ActivityGuideSelectBinding((RelativeLayout) rootView, bgRoot, btnCancel, btnCommit, llNew,
                    tvMsg);
        }
        // id still holds the lookup that failed, so a missing tv_msg produces a message ending in
        // its full resource name, of the form package:id/tv_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
