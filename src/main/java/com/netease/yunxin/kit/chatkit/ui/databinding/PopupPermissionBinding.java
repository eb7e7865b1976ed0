/*
 * Binds the popup_permission layout, whose root is a ShapeConstraintLayout, to its two text views.
 * inflate reads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * finds tv1 and tvPermission and fails with a NullPointerException naming the first one that is
 * absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class PopupPermissionBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvPermission;

    private PopupPermissionBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tv1,
            @NonNull TextView tvPermission) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tvPermission = tvPermission;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that the layout's own root is returned and can be
        // cast in bind. The addView below does the attaching when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPermissionBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // tv1 is looked up first, so if both views are missing the message names tv1.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvPermission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            // A root of any type other than ShapeConstraintLayout throws ClassCastException at
            // this cast.
            return new PopupPermissionBinding((ShapeConstraintLayout) rootView, tv1, tvPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
