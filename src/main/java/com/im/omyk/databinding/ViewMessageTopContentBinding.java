/*
 * Binds the view_message_top_content layout, a RelativeLayout root with two LinearLayout children,
 * llMatch and llNotice, and hands them to callers as final fields. Both inflate overloads end in
 * bind. bind checks llMatch and then llNotice and builds the instance only when both exist.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ViewMessageTopContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llMatch;

    @NonNull
    public final LinearLayout llNotice;

    private ViewMessageTopContentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMatch,
            @NonNull LinearLayout llNotice) {
        this.rootView = rootView;
        this.llMatch = llMatch;
        this.llNotice = llNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMessageTopContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMessageTopContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment follows inflation so that bind gets the layout root, not the parent. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_message_top_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMessageTopContentBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception names the child that failed. For example, if
        // llMatch is found and llNotice is not, id equals R.id.llNotice when the block is left.
        int id;
        missingId: {
            id = R.id.llMatch;
            LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
            if (llMatch == null) {
                break missingId;
            }

            id = R.id.llNotice;
            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
            if (llNotice == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ViewMessageTopContentBinding((RelativeLayout) rootView, llMatch, llNotice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
