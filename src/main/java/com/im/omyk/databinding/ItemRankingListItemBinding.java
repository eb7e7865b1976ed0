/*
 * Binds an item_ranking_list_item layout: a ShapeRelativeLayout root holding a ShapeableImageView,
 * an ImageView and three TextViews. inflate builds the tree and passes it to bind. bind resolves
 * the five children in the order ivHead, ivIcon, tvName, tvNum, tvScore. It either returns a
 * binding with all of them set or throws, naming the first one absent. The binding only holds
 * references and sets no text or images.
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

public final class ItemRankingListItemBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind gets it by casting the passed view, not by looking
     * up an id.
     */
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    /**
     * Private: instances exist only after bind has found all five children.
     */
    private ItemRankingListItemBinding(@NonNull ShapeRelativeLayout rootView,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivIcon, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.ivHead = ivHead;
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
    public static ItemRankingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, so no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout params while addView does any attach.
        // attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.item_ranking_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankingListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Each null result breaks to the error path with id naming that child, and skips every
        // later lookup.
        missingId: {
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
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

            // The cast is reached only after all lookups succeed. A root that is not a
            // ShapeRelativeLayout throws ClassCastException, not the missing-id error.
            return new ItemRankingListItemBinding((ShapeRelativeLayout) rootView, ivHead, ivIcon,
                    tvName, tvNum, tvScore);
        }
        // Example: if tvName and tvScore are both missing, the block breaks at tvName, so the
        // message names tvName's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
