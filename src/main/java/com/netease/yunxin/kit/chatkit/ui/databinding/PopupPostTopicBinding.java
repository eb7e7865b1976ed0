/*
 * Binds the popup_post_topic layout: a RelativeLayout root with an exit image, a RecyclerView and
 * a RelativeLayout named title. inflate reads the layout and hands its root to bind. bind finds
 * the three children in order and either builds the holder or throws a NullPointerException naming
 * the first id not found.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class PopupPostTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout title;

    private PopupPostTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent fails at addView. With false, the parent,
     * if given, only shapes the root's layout params.
     */
    @NonNull
    public static PopupPostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the layout's own root comes back for bind rather than
        // parent.
        View root = inflater.inflate(R.layout.popup_post_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPostTopicBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The result is assigned to a RelativeLayout, so a layout that gives this id to
            // another view type fails here with a ClassCastException.
            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast needs a RelativeLayout, which is the same type getRoot returns.
            return new PopupPostTopicBinding((RelativeLayout) rootView, ivExit, recyclerView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
