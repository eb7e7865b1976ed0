/*
 * Binds the activity_purchase_coin layout to typed references: a RecyclerView, a title
 * RelativeLayout, a back ImageView, a ShapeTextView and two TextViews. inflate builds the tree and
 * delegates to bind. bind looks the six views up in field order and either stops at the first
 * missing one with a NullPointerException naming its resource, or passes them all to the private
 * constructor. getRoot returns the top RelativeLayout.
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

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ActivityPurchaseCoinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * rvData is only located here. The caller must set its adapter and layout manager before it
     * shows anything.
     */
    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView tvBack;

    /**
     * tvBuy is a ShapeTextView, so its lookup in bind fails with ClassCastException if the layout
     * holds a plain TextView under that id.
     */
    @NonNull
    public final ShapeTextView tvBuy;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ActivityPurchaseCoinBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvData, @NonNull RelativeLayout titleLayout,
            @NonNull ImageView tvBack, @NonNull ShapeTextView tvBuy, @NonNull TextView tvMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvData = rvData;
        this.titleLayout = titleLayout;
        this.tvBack = tvBack;
        this.tvBuy = tvBuy;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so the returned root is
        // this layout's top view. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_purchase_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseCoinBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Example: with rvData and titleLayout found but tvBack absent, the break leaves id equal
        // to R.id.tvBack, and the thrown message names that id.
        missingId: {
            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tvBack;
            ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            ShapeTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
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

            // Only reached when all six lookups returned non-null. The cast fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityPurchaseCoinBinding((RelativeLayout) rootView, rvData, titleLayout,
                    tvBack, tvBuy, tvMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
