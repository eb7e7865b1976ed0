/*
 * Binds an item_purchase_coin layout whose root is a MaterialCardView holding one ShapeImageView
 * with id bgView. bind makes a single id lookup. The card needs no lookup because it is the root,
 * and it is exposed both by getRoot and by the public cardView field.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;

public final class ItemPurchaseCoinBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeImageView bgView;

    /**
     * The same object as getRoot's result, not a separate child view.
     */
    @NonNull
    public final MaterialCardView cardView;

    private ItemPurchaseCoinBinding(@NonNull MaterialCardView rootView,
            @NonNull ShapeImageView bgView, @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through addView, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_purchase_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchaseCoinBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // id is assigned only once, so a failure message always names bgView.
        missingId: {
            id = R.id.bgView;
            ShapeImageView bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here, but only after bgView was
            // found.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new ItemPurchaseCoinBinding((MaterialCardView) rootView, bgView, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
