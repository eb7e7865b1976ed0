/*
 * Binds the view_custom_help_score layout: a RelativeLayout root with two image views, two
 * RelativeLayouts named rlMyReceive and rlMySend, and five text views. inflate reads the layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind looks the nine
 * children up in declaration order and either builds the immutable holder or throws a
 * NullPointerException naming the first absent id. The private constructor leaves bind as the only
 * way to get an instance.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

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

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ViewCustomHelpScoreBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivReceiveBg;

    @NonNull
    public final ImageView ivSendBg;

    @NonNull
    public final RelativeLayout rlMyReceive;

    @NonNull
    public final RelativeLayout rlMySend;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvShowQY;

    /**
     * Takes each view as already found and does no check of its own, so bind is what guarantees
     * that none is null.
     */
    private ViewCustomHelpScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivReceiveBg,
            @NonNull ImageView ivSendBg, @NonNull RelativeLayout rlMyReceive, @NonNull RelativeLayout rlMySend,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAgree, @NonNull TextView tvRefuse,
            @NonNull TextView tvShowQY) {
        this.rootView = rootView;
        this.ivReceiveBg = ivReceiveBg;
        this.ivSendBg = ivSendBg;
        this.rlMyReceive = rlMyReceive;
        this.rlMySend = rlMySend;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAgree = tvAgree;
        this.tvRefuse = tvRefuse;
        this.tvShowQY = tvShowQY;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCustomHelpScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomHelpScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps LayoutInflater from attaching, so root is the layout's own RelativeLayout.
        // Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_custom_help_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomHelpScoreBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // Order matters only for the error: with both ivSendBg and tvAgree missing, the
            // lookups stop at ivSendBg and report that one.
            id = R.id.ivReceiveBg;
            ImageView ivReceiveBg = ViewBindings.findChildViewById(rootView, id);
            if (ivReceiveBg == null) {
                break missingId;
            }

            id = R.id.ivSendBg;
            ImageView ivSendBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSendBg == null) {
                break missingId;
            }

            id = R.id.rlMyReceive;
            RelativeLayout rlMyReceive = ViewBindings.findChildViewById(rootView, id);
            if (rlMyReceive == null) {
                break missingId;
            }

            id = R.id.rlMySend;
            RelativeLayout rlMySend = ViewBindings.findChildViewById(rootView, id);
            if (rlMySend == null) {
                break missingId;
            }

            // R.id.tv1 is the same id used by the permission and ping bindings, but this lookup
            // only sees views under this rootView.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvRefuse;
            TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuse == null) {
                break missingId;
            }

            // This is the last lookup; if it fails, id still holds R.id.tvShowQY and the message
            // ends with its entry name.
            id = R.id.tvShowQY;
            TextView tvShowQY = ViewBindings.findChildViewById(rootView, id);
            if (tvShowQY == null) {
                break missingId;
            }

            // Reached only after all nine views are found; the cast requires a RelativeLayout
            // root.
            return new ViewCustomHelpScoreBinding((RelativeLayout) rootView, ivReceiveBg, ivSendBg, rlMyReceive,
                    rlMySend, tv1, tv2, tvAgree, tvRefuse, tvShowQY);
        }
        // getResourceName turns the int id back into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
