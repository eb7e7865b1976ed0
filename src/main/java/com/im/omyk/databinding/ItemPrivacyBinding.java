/*
 * Wraps one inflated item_privacy layout and keeps typed references to its ImageView, SwitchButton
 * and TextView, so callers skip repeated lookups. Both inflate methods build the view tree and
 * pass it to bind. bind finds each required child in a fixed order and fails with the missing id's
 * resource name. bind can also be called directly on a tree that was inflated elsewhere.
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
import com.suke.widget.SwitchButton;

public final class ItemPrivacyBinding implements ViewBinding {
    /**
     * The top-level RelativeLayout that getRoot returns; bind gets it by casting the view it was
     * given, not by an id lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClick;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so every instance comes from bind, and only after all three children were found
     * non-null.
     */
    private ItemPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClick,
            @NonNull SwitchButton switchButton, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivClick = ivClick;
        this.switchButton = switchButton;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater still uses parent to build
        // layout params while the add happens in the next step. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivacyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block to the error path after it; the only normal
        // exit is the return. So any code after the block runs with id holding the first missing
        // id.
        missingId: {
            id = R.id.ivClick;
            ImageView ivClick = ViewBindings.findChildViewById(rootView, id);
            if (ivClick == null) {
                break missingId;
            }

            id = R.id.switchButton;
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a RelativeLayout; this is reached
            // only once all three children exist.
            return new ItemPrivacyBinding((RelativeLayout) rootView, ivClick, switchButton, tvName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
