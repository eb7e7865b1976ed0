/*
 * Binds the view_dialog_loading layout, a LinearLayout root with an image and a text label, and
 * exposes both children as fields. inflate creates the hierarchy and hands its root to bind. bind
 * looks up the image first and then the text, and throws a NullPointerException naming whichever
 * id is absent.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ViewDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView tvText;

    private ViewDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflating so that bind always sees the layout root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogLoadingBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the message after the labelled block names the first
        // child that was not found; here imageview is checked before tvText.
        int id;
        missingId: {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise the cast throws ClassCastException.
            return new ViewDialogLoadingBinding((LinearLayout) rootView, imageview, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
