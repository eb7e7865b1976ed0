/*
 * Holds typed references to the child views of the popup_chat_grade layout. Both inflate methods
 * inflate that layout and hand the root to bind. bind finds each child by id in a fixed order and
 * builds the object only when every one exists, otherwise it throws with the first missing id's
 * name.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * The constructor is private and called only from bind after every lookup succeeded, so no public
 * field is ever null.
 */
public final class PopupChatGradeBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ImageView ivColose;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final ImageView ivPrevious;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    private PopupChatGradeBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivColose,
                                  @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull RecyclerView rvData, @NonNull TextView tv1,
                                  @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivColose = ivColose;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.rvData = rvData;
        this.tv1 = tv1;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChatGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChatGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, while a given
        // parent still supplies its layout params.
        View root = inflater.inflate(R.layout.popup_chat_grade, parent, false);
        // A true attachToParent requires a non-null parent, since the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChatGradeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that was not found.
        int id;
        // As each lookup first stores its id, a break leaves id set to the first view that was not
        // found.
        missingId: {
            id = R.id.ivColose;
            ImageView ivColose = ViewBindings.findChildViewById(rootView, id);
            if (ivColose == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.ivPrevious;
            ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
            if (ivPrevious == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded; the root must be a ShapeRelativeLayout or
            // the cast throws.
            return new PopupChatGradeBinding((ShapeRelativeLayout) rootView, ivColose, ivNext,
                    ivPrevious, rvData, tv1, tvSend, tvTitle);
        }
        // The id is turned into its full resource name so the exception shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
