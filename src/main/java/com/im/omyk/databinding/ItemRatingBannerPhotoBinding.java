/*
 * Wraps an item_rating_banner_photo layout whose binding references no child views, so it holds
 * only its ConstraintLayout root. bind performs no lookups; it only rejects null and casts the
 * view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.im.omyk.R;

import java.util.Objects;

public final class ItemRatingBannerPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemRatingBannerPhotoBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingBannerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no container layout params and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingBannerPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false, with attaching left to addView, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_rating_banner_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingBannerPhotoBinding bind(@NonNull View rootView) {
        // A null view throws NullPointerException with the message rootView. A
        // non-ConstraintLayout view throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");

        return new ItemRatingBannerPhotoBinding((ConstraintLayout) rootView);
    }
}
