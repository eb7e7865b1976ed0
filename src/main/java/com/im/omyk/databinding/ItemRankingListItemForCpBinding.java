/*
 * Binds an item_ranking_list_item_for_cp layout: a ShapeRelativeLayout root with two
 * ShapeableImageViews, an ImageView and three TextViews. inflate builds the tree and passes it to
 * bind. bind looks up the six children in the order ivHead1, ivHead2, ivIcon, tvName, tvNum,
 * tvScore. It stops at the first one absent and throws with its resource name. Otherwise it
 * returns a binding that holds all six together with the cast root.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemRankingListItemForCpBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot, taken by casting the view given to bind.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivHead1;

    @NonNull
    public final ShapeableImageView ivHead2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    /**
     * Private: built only by bind once all six children were found. Argument order there must
     * match these parameters.
     */
    private ItemRankingListItemForCpBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeableImageView ivHead1, @NonNull ShapeableImageView ivHead2,
            @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankingListItemForCpBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingListItemForCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes parent serve only for layout params; attaching goes through
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_ranking_list_item_for_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingListItemForCpBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still naming that child. Lookups after it do not run.
        missingId: {
            id = R.id.ivHead1;
            ShapeableImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead1 == null) {
                break missingId;
            }

            // The two avatar views are checked separately, so a layout with only ivHead1 fails
            // here and reports ivHead2.
            id = R.id.ivHead2;
            ShapeableImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, which happens only after
            // every child was found.
            return new ItemRankingListItemForCpBinding((ShapeRelativeLayout) rootView, ivHead1,
                    ivHead2, ivIcon, tvName, tvNum, tvScore);
        }
        // Example: with ivIcon and tvNum both absent, the block breaks at ivIcon, and only
        // ivIcon's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
