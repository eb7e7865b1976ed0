/*
 * Binds three child views of the item_friend_object_pop layout to final fields. inflate builds the
 * tree, and bind looks ivSign, rlBg and tvText up in that order. bind builds an instance only if
 * all three are present and otherwise throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemFriendObjectPopBinding implements ViewBinding {

    @NonNull
    public final ImageView ivSign;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvText;

    /**
     * Root of the layout, stored as RelativeLayout because bind casts it to that class.
     */
    private final RelativeLayout rootView;

    private ItemFriendObjectPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign, @NonNull RelativeLayout rlBg, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivSign = ivSign;
        this.rlBg = rlBg;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendObjectPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendObjectPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Attaching is done just below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_friend_object_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendObjectPopBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks out of this block and skips the constructor.
        missingId: {
            id = R.id.ivSign;
            ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
            if (ivSign == null) {
                break missingId;
            }

            id = R.id.rlBg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Runs only when ivSign, rlBg and tvText were all found, and it requires a
            // RelativeLayout root.
            return new ItemFriendObjectPopBinding((RelativeLayout) rootView, ivSign, rlBg, tvText);
        }
        // id is the first id that was not found. If ivSign and rlBg exist but tvText does not, the
        // message ends in the package:id/tvText resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
