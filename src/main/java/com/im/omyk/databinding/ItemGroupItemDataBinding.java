/*
 * Binds eleven child views of the item_group_item_data layout, including a RecyclerView, to final
 * fields. inflate builds the tree and hands its root to bind. bind checks the ids in a fixed
 * order, from ivHead to tvOnlineTime. The constructor runs only when every one is present. The
 * first absent id ends binding with a NullPointerException that names it, so none of the fields
 * can be null.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemGroupItemDataBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ShapeableImageView ivSinglePic;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineTime;

    /**
     * Top of the layout, typed RelativeLayout to match the cast in bind.
     */
    private final RelativeLayout rootView;

    /**
     * This is only reached from bind, after every argument has been checked. The argument order
     * mirrors the lookup order.
     */
    private ItemGroupItemDataBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivHead, @NonNull ImageView ivMore, @NonNull ShapeableImageView ivSinglePic, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull ShapeTextView tvAge, @NonNull TextView tvCity, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvOnlineTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivSinglePic = ivSinglePic;
        this.llTop = llTop;
        this.rlTop = rlTop;
        this.rvData = rvData;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvOnlineTime = tvOnlineTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the attributes on the layout's top element are not applied as
     * layout params.
     */
    @NonNull
    public static ItemGroupItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupItemDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root. If it were true,
        // inflate would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.item_group_item_data, parent, false);
        // The root is added to the parent manually, which requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The RecyclerView rvData is bound like any other view. Only its presence is checked here, and
     * nothing about its adapter or contents.
     */
    @NonNull
    public static ItemGroupItemDataBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A break from any failed lookup jumps past the constructor call to the error code below.
        missingId: {
            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ivSinglePic;
            ShapeableImageView ivSinglePic = ViewBindings.findChildViewById(rootView, id);
            if (ivSinglePic == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlTop;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tvAge;
            ShapeTextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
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

            id = R.id.tvOnlineTime;
            TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineTime == null) {
                break missingId;
            }

            // Reached only when all eleven ids were found. The cast requires the layout's top
            // element to be a RelativeLayout.
            return new ItemGroupItemDataBinding((RelativeLayout) rootView, ivHead, ivMore,
                    ivSinglePic, llTop, rlTop, rvData, tvAge, tvCity, tvLike, tvName, tvOnlineTime);
        }
        // id holds the failed lookup. For example, if rlTop exists but rvData does not, the
        // message ends with the package:id/rvData name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
