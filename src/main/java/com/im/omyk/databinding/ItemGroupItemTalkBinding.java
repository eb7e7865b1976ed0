/*
 * Binds two child views of the item_group_item_talk layout, indicator and rvTalk, to final fields.
 * inflate builds the tree and passes the root to bind. bind finds both views in turn and builds an
 * instance only if both exist. Otherwise it throws a NullPointerException that names the missing
 * id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.im.omyk.view.MyDrawableIndicator;

public final class ItemGroupItemTalkBinding implements ViewBinding {

    @NonNull
    public final MyDrawableIndicator indicator;

    @NonNull
    public final RecyclerView rvTalk;

    /**
     * Root of the layout, stored as RelativeLayout because bind casts it to that type.
     */
    private final RelativeLayout rootView;

    private ItemGroupItemTalkBinding(@NonNull RelativeLayout rootView, @NonNull MyDrawableIndicator indicator, @NonNull RecyclerView rvTalk) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.rvTalk = rvTalk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupItemTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself. The manual addView below requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_group_item_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupItemTalkBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.indicator;
            MyDrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.rvTalk;
            RecyclerView rvTalk = ViewBindings.findChildViewById(rootView, id);
            if (rvTalk == null) {
                break missingId;
            }

            // Runs only when both indicator and rvTalk were found. The root must be a
            // RelativeLayout.
            return new ItemGroupItemTalkBinding((RelativeLayout) rootView, indicator, rvTalk);
        }
        // If indicator is found but rvTalk is missing, id is still the id of rvTalk, and the
        // message ends in package:id/rvTalk.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
