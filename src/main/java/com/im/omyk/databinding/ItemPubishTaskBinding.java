/*
 * Binds one item_pubish_task layout: a LinearLayout root around thirteen required children. These
 * are a delete ImageView, four ShapeableImageViews, a more ImageView, a ShapeRelativeLayout whose
 * id is rootView, five TextViews and a ShapeTextView. The inflate methods build the tree and pass
 * it to bind, which looks the children up in a fixed order and stops at the first one absent. The
 * root is stored twice, privately for getRoot and publicly as root. The public rootView field is
 * the inner child with that id, not the root.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemPubishTaskBinding implements ViewBinding {
    /**
     * Holds the same object as the public root field; getRoot reads only this one.
     */
    @NonNull
    private final LinearLayout rootLinearLayout;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ShapeableImageView ivHead1;

    @NonNull
    public final ShapeableImageView ivHead2;

    @NonNull
    public final ShapeableImageView ivHead3;

    @NonNull
    public final ShapeableImageView ivHead4;

    @NonNull
    public final ImageView ivMore;

    /**
     * The layout root itself, cast in bind from the view passed in, so it is identical to
     * getRoot's result.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Despite its name, a child found by the id R.id.rootView; it is not the layout root.
     */
    @NonNull
    public final ShapeRelativeLayout rootView;

    @NonNull
    public final TextView tvGiftNum;

    @NonNull
    public final ShapeTextView tvRepublish;

    @NonNull
    public final TextView tvStatusTaskNum;

    @NonNull
    public final TextView tvTaskContent;

    @NonNull
    public final TextView tvTaskStatus;

    @NonNull
    public final TextView tvTaskTitle;

    /**
     * Parameter order must match the argument list in bind. The first and eighth parameters both
     * receive the same root view.
     */
    private ItemPubishTaskBinding(@NonNull LinearLayout rootLinearLayout,
            @NonNull ImageView deleteButton, @NonNull ShapeableImageView ivHead1,
            @NonNull ShapeableImageView ivHead2, @NonNull ShapeableImageView ivHead3,
            @NonNull ShapeableImageView ivHead4, @NonNull ImageView ivMore,
            @NonNull LinearLayout root, @NonNull ShapeRelativeLayout rootView,
            @NonNull TextView tvGiftNum, @NonNull ShapeTextView tvRepublish,
            @NonNull TextView tvStatusTaskNum, @NonNull TextView tvTaskContent,
            @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTitle) {
        this.rootLinearLayout = rootLinearLayout;
        this.deleteButton = deleteButton;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivHead4 = ivHead4;
        this.ivMore = ivMore;
        this.root = root;
        this.rootView = rootView;
        this.tvGiftNum = tvGiftNum;
        this.tvRepublish = tvRepublish;
        this.tvStatusTaskNum = tvStatusTaskNum;
        this.tvTaskContent = tvTaskContent;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTitle = tvTaskTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLinearLayout;
    }

    @NonNull
    public static ItemPubishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent: no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPubishTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params. Attaching, if
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_pubish_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPubishTaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the error path with id still set to that child's id. Later
        // lookups are never attempted.
        missingId: {
            // The resource id is snake_case while the field is camelCase. If the layout's id
            // changes, bind fails here and reports this id.
            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.ivHead1;
            ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead1 == null) {
                break missingId;
            }

            id = R.id.ivHead2;
            ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.ivHead3;
            ShapeableImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead3 == null) {
                break missingId;
            }

            id = R.id.ivHead4;
            ShapeableImageView ivHead4 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead4 == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // Reached only after the first six children were found. If the root is not a
            // LinearLayout, it throws ClassCastException here instead of reporting any later
            // missing id.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rootView;
            // Called rootView2 because the parameter already uses the name rootView. This local
            // becomes the public rootView field.
            ShapeRelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvRepublish;
            ShapeTextView tvRepublish = ViewBindings.findChildViewById(rootView, id);
            if (tvRepublish == null) {
                break missingId;
            }

            // Another snake_case id, mapped to the field tvStatusTaskNum.
            id = R.id.tv_status_task_num;
            TextView tvStatusTaskNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTaskNum == null) {
                break missingId;
            }

            id = R.id.tvTaskContent;
            TextView tvTaskContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskContent == null) {
                break missingId;
            }

            id = R.id.tvTaskStatus;
            TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskStatus == null) {
                break missingId;
            }

            id = R.id.tvTaskTitle;
            TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            // The cast root is passed as both the first argument (rootLinearLayout) and as root,
            // so the two fields share one object.
            return new ItemPubishTaskBinding((LinearLayout) rootView, deleteButton, ivHead1,
                    ivHead2, ivHead3, ivHead4, ivMore, root, rootView2, tvGiftNum, tvRepublish,
                    tvStatusTaskNum, tvTaskContent, tvTaskStatus, tvTaskTitle);
        }
        // Example: if both ivHead3 and tvTaskTitle are absent, the block breaks at ivHead3, so
        // only ivHead3's name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
