/*
 * Inflates the activity_invite_history layout, or wraps a view tree that already exists, and
 * exposes its RelativeLayout root and five child views as final fields. The inflate overloads
 * produce the tree, and bind resolves each child by id in a fixed order before calling the private
 * constructor. The first id with no matching view ends binding with a NullPointerException naming
 * that resource, so a returned binding holds a found view for each field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ActivityInviteHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvData;

    /**
     * Typed as ImageView, so the view in the layout under the tvBack id must be an ImageView or
     * one of its subclasses.
     */
    @NonNull
    public final ImageView tvBack;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private ActivityInviteHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull ImageView tvBack,
            @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlTop = rlTop;
        this.rvData = rvData;
        this.tvBack = tvBack;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is built detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it is attached below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invite_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // rlTop is looked up first, so if it and tvTitle are both missing, the exception names
            // rlTop.
            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tvBack;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout, even when all
            // children exist.
            return new ActivityInviteHistoryBinding((RelativeLayout) rootView, rlTop, rvData,
                    tvBack, tvMore, tvTitle);
        }
        // id still refers to the failed lookup; a missing tvMore gives a message ending in its
        // full name, of the form package:id/tvMore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
