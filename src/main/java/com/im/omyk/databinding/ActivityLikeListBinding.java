/*
 * Inflates the activity_like_list layout, or wraps a view tree that already exists, and exposes
 * its RelativeLayout root plus a back image, a SmartRefreshLayout, a title bar, a RecyclerView and
 * a title text. Both inflate overloads pass the new root to bind. bind looks up the five children
 * by id in a fixed order and builds the binding only when every one is present. The first id with
 * no view ends the call with a NullPointerException carrying that resource's name.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLikeListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only route to an instance is bind, after all five children are found.
     */
    private ActivityLikeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
            @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvData = rvData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is created detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params; the root is attached below, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_like_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLikeListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // The view under this id must be a SmartRefreshLayout; a view of another class fails
            // at this assignment rather than at the null check.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a RelativeLayout, even when all
            // children were found.
            return new ActivityLikeListBinding((RelativeLayout) rootView, ivBack, refreshLayout,
                    rlTitle, rvData, tvTitle);
        }
        // id holds the lookup that broke out; a missing rvData, for example, is reported by its
        // full name, of the form package:id/rvData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
