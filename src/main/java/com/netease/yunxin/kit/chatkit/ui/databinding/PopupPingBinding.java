/*
 * Binds the popup_ping layout to typed fields: a ShapeRelativeLayout root holding an exit image, a
 * RelativeLayout named rlSign, a RecyclerView and four text views. Either inflate overload reads
 * the layout and routes the root through bind. bind is the only way to build an instance because
 * the constructor is private. It looks the seven children up in a fixed order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * Fields are final and set once in the constructor, so a binding stays tied to the one view tree
 * it was built from.
 */
public final class PopupPingBinding implements ViewBinding {
    @NonNull
    private final ShapeRelativeLayout rootView;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final RelativeLayout rlSign;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTitle;

    private PopupPingBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivExit,
            @NonNull RelativeLayout rlSign, @NonNull RecyclerView rvData, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvSend, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivExit = ivExit;
        this.rlSign = rlSign;
        this.rvData = rvData;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ShapeRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PopupPingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the new root itself, which
        // bind needs; the optional addView then attaches it.
        View root = inflater.inflate(R.layout.popup_ping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPingBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            // For example, a layout that has ivExit but lacks rlSign breaks out with id still set
            // to R.id.rlSign, and the later views are not looked up.
            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.rlSign;
            RelativeLayout rlSign = ViewBindings.findChildViewById(rootView, id);
            if (rlSign == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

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

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the layout root to be
            // a ShapeRelativeLayout.
            return new PopupPingBinding((ShapeRelativeLayout) rootView, ivExit, rlSign, rvData, tv1, tv2, tvSend,
                    tvTitle);
        }
        // Runs only after a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
