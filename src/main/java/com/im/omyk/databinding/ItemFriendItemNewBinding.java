/*
 * Binds the twelve child views of the item_friend_item_new layout to typed final fields. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks the ids up one by
 * one in a fixed order and calls the private constructor only once every lookup has succeeded. The
 * first id that is not found stops the search and ends in a NullPointerException naming it, so an
 * instance never holds a null view.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemFriendItemNewBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ShapeImageView ivIsOnLine;

    @NonNull
    public final ImageView ivScoreSign;

    @NonNull
    public final ImageView ivVipSign;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnline;

    /**
     * Top of the inflated tree. It is typed RelativeLayout because bind casts the root to that
     * class, and it is reached only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null.
     */
    private ItemFriendItemNewBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivHead, @NonNull ShapeImageView ivIsOnLine, @NonNull ImageView ivScoreSign, @NonNull ImageView ivVipSign, @NonNull LinearLayout llName, @NonNull LinearLayout llSign, @NonNull ShapeTextView tvAge, @NonNull TextView tvDistance, @NonNull TextView tvFollow, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvOnline) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIsOnLine = ivIsOnLine;
        this.ivScoreSign = ivScoreSign;
        this.ivVipSign = ivVipSign;
        this.llName = llName;
        this.llSign = llSign;
        this.tvAge = tvAge;
        this.tvDistance = tvDistance;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the attributes on the layout's top element are not turned into
     * layout params, so the caller must set them when adding the root somewhere.
     */
    @NonNull
    public static ItemFriendItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent only supplies layout params for the root. When attachToParent is true,
     * parent must not be null, because parent.addView is then called on it.
     */
    @NonNull
    public static ItemFriendItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This always passes false, so inflate returns the layout's own root. With true it would
        // return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_friend_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendItemNewBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup uses break to leave this labeled block, skipping the remaining
        // lookups and the constructor and landing on the error code below.
        missingId: {
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivIsOnLine;
            ShapeImageView ivIsOnLine = ViewBindings.findChildViewById(rootView, id);
            if (ivIsOnLine == null) {
                break missingId;
            }

            id = R.id.ivScoreSign;
            ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreSign == null) {
                break missingId;
            }

            id = R.id.ivVipSign;
            ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
            if (ivVipSign == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llSign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOnline;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views. The cast fails if the layout's
            // top element is not a RelativeLayout.
            return new ItemFriendItemNewBinding((RelativeLayout) rootView, ivHead, ivIsOnLine,
                    ivScoreSign, ivVipSign, llName, llSign, tvAge, tvDistance, tvFollow, tvLike,
                    tvName, tvOnline);
        }
        // id still holds the id that failed. For example, if ivHead through ivVipSign were found
        // but llName was not, getResourceName gives the full package:id/llName form.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here makes a layout that lacks a required view fail as soon as it is bound,
        // instead of later at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
