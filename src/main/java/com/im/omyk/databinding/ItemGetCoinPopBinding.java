/*
 * Binds four child views of the item_get_coin_pop layout to final fields. Both inflate overloads
 * end in bind, which finds rlBg, tvMoney, tvNum and tvTui in that order. bind returns an instance
 * only when none of them is missing and otherwise throws with the name of the missing id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemGetCoinPopBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ShapeTextView tvTui;

    private final RelativeLayout rootView;

    /**
     * Only bind calls this constructor, so each argument has already been checked against null.
     */
    private ItemGetCoinPopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg, @NonNull TextView tvMoney, @NonNull TextView tvNum, @NonNull ShapeTextView tvTui) {
        this.rootView = rootView;
        this.rlBg = rlBg;
        this.tvMoney = tvMoney;
        this.tvNum = tvNum;
        this.tvTui = tvTui;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGetCoinPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetCoinPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. With attachToRoot false, the
        // result is the layout root and not the parent.
        View root = inflater.inflate(R.layout.item_get_coin_pop, parent, false);
        // This requires a non-null parent. With a null parent and true, the addView call throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetCoinPopBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rlBg;
            RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTui;
            ShapeTextView tvTui = ViewBindings.findChildViewById(rootView, id);
            if (tvTui == null) {
                break missingId;
            }

            // Reached only after all four lookups have succeeded. The cast needs the layout's top
            // element to be a RelativeLayout.
            return new ItemGetCoinPopBinding((RelativeLayout) rootView, rlBg, tvMoney, tvNum, tvTui);
        }
        // id points at the lookup that failed. For example, a missing tvNum after rlBg and tvMoney
        // were found yields a message ending in package:id/tvNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
