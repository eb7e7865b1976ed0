/*
 * Binds the popup_guide_question layout to typed fields. inflate reads the layout into a fresh
 * RelativeLayout root, adds it to a parent only when asked, and hands the root to bind. bind looks
 * up seven children by id and builds the immutable holder. Because the constructor is private,
 * bind is the only way to get an instance, so every instance holds all seven views. A layout
 * lacking any of them fails with a NullPointerException naming the id instead of yielding a
 * partial binding.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Holds views only and keeps no listeners or data, so callers fill the RecyclerView and the text
 * views themselves.
 */
public final class PopupGuideQuestionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires; the cast in
     * bind fixes its type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvBatch;

    @NonNull
    public final TextView tvContent;

    private PopupGuideQuestionBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCommit,
            @NonNull ImageView ivExit, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvBatch, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ivExit = ivExit;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.recyclerView = recyclerView;
        this.tvBatch = tvBatch;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it.
     */
    @NonNull
    public static PopupGuideQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because the view is then added with
     * parent.addView.
     */
    @NonNull
    public static PopupGuideQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so LayoutInflater returns the layout's own root rather than parent,
        // which bind needs; parent is still passed so the root's layout params are built for that
        // container.
        View root = inflater.inflate(R.layout.popup_guide_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupGuideQuestionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // id is set before each lookup so that at a break it still holds the id that failed.
            // For example, a layout without btn_commit leaves id at R.id.btn_commit, and the
            // message ends with that resource name. Lookups run in field order, so only the first
            // missing view is reported.
            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_batch;
            TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new PopupGuideQuestionBinding((RelativeLayout) rootView, btnCommit, ivExit, ivLeft, ivRight,
                    recyclerView, tvBatch, tvContent);
        }
        // getResourceName yields the full package:type/entry form, such as a name ending in
        // id/tv_batch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
