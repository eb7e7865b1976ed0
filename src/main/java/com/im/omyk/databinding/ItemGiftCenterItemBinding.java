/*
 * Binds eight child views of the item_gift_center_item layout, whose top element is a CardView, to
 * final fields. inflate builds the tree and passes its root to bind. bind looks the ids up from
 * ivImage to tvUserName in a fixed order and constructs the binding only when every lookup has
 * returned a view. The first id that is not found stops the process with a NullPointerException
 * that carries its resource name.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemGiftCenterItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ShapeableImageView ivUserHead;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * This is typed CardView because bind casts the bound root to that class.
     */
    private final CardView rootView;

    /**
     * This constructor is private, so instances can only come from bind. Its parameter order
     * matches the order of the lookups there.
     */
    private ItemGiftCenterItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImage, @NonNull ShapeableImageView ivUserHead, @NonNull ShapeTextView tvAge, @NonNull TextView tvName, @NonNull ShapeTextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivUserHead = ivUserHead;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * This uses no parent, so the layout root gets no layout params until a caller adds it to a
     * container.
     */
    @NonNull
    public static ItemGiftCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftCenterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater returns the layout root rather than the parent, which is the
        // view that bind and the CardView cast expect.
        View root = inflater.inflate(R.layout.item_gift_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top element of a layout that contains all eight ids. Otherwise bind
     * throws instead of returning an instance with null fields.
     */
    @NonNull
    public static ItemGiftCenterItemBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivUserHead;
            ShapeableImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNum;
            ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all eight lookups have succeeded. A root that is not a CardView
            // fails here with a ClassCastException.
            return new ItemGiftCenterItemBinding((CardView) rootView, ivImage, ivUserHead, tvAge,
                    tvName, tvNum, tvPrice, tvTime, tvUserName);
        }
        // id stays at the first id that failed. For example, if ivImage through tvNum were found
        // and tvPrice was not, the message names package:id/tvPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
