/*
 * Wraps the inflated popup_voice_finish layout, a RelativeLayout holding an input field, three
 * images and five text labels, so callers reach each child through a final field instead of
 * repeated lookups. Both inflate overloads funnel into bind. bind resolves every child by id in a
 * fixed order and builds the instance only when all nine are present. A failed lookup ends in a
 * NullPointerException that names the missing resource, so a layout edit that drops or renames an
 * id fails at bind time rather than at first use.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupVoiceFinishBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the narrower RelativeLayout type
     * rather than View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvSend;

    @NonNull
    public final ShapeTextView tvSuperLike;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private PopupVoiceFinishBinding(@NonNull RelativeLayout rootView, @NonNull EditText etText,
            @NonNull ImageView ivExit, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivVoice,
            @NonNull ShapeTextView tvAge, @NonNull TextView tvLike, @NonNull TextView tvName,
            @NonNull ShapeTextView tvSend, @NonNull ShapeTextView tvSuperLike) {
        this.rootView = rootView;
        this.etText = etText;
        this.ivExit = ivExit;
        this.ivHead = ivHead;
        this.ivVoice = ivVoice;
        this.tvAge = tvAge;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvSend = tvSend;
        this.tvSuperLike = tvSuperLike;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVoiceFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so root-level layout_ attributes from the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVoiceFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for the root, and attaching happens separately below so bind always receives the
        // layout root rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.popup_voice_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVoiceFinishBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the id of the failed lookup survives the break,
        // and each step assigns it before searching. For example, if etText is found but ivExit is
        // not, id still holds R.id.ivExit when control reaches the throw.
        int id;
        missingId: {
            id = R.id.etText;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivVoice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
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

            id = R.id.tvSend;
            ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvSuperLike;
            ShapeTextView tvSuperLike = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperLike == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type raises
            // ClassCastException.
            return new PopupVoiceFinishBinding((RelativeLayout) rootView, etText, ivExit, ivHead, ivVoice, tvAge,
                    tvLike, tvName, tvSend, tvSuperLike);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
