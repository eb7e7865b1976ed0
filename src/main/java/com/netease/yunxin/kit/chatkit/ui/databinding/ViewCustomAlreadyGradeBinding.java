/*
 * Binds the view_custom_already_grade layout, a RelativeLayout root holding one text view,
 * tvConfirm. inflate reads the layout and passes the root to bind, which throws a
 * NullPointerException naming tvConfirm if the layout lacks it.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ViewCustomAlreadyGradeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    private ViewCustomAlreadyGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCustomAlreadyGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomAlreadyGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the layout's own root, not parent, comes back for bind.
        View root = inflater.inflate(R.layout.view_custom_already_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomAlreadyGradeBinding bind(@NonNull View rootView) {
        // With a single view to find there is no labeled block. The missing case throws right
        // here, and the message carries the full resource name of tvConfirm.
        int id = R.id.tvConfirm;
        TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (tvConfirm == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return new ViewCustomAlreadyGradeBinding((RelativeLayout) rootView, tvConfirm);
    }
}
