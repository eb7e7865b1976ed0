/*
 * Binds the view_home_recommend_self_info_header layout, a RelativeLayout root carrying four
 * ShapeableImageViews, the rlNoData and rlPic containers, and labels for age, city, info detail,
 * like, name and online time. Callers obtain an instance through inflate or bind, then read or
 * change the children through the public final fields. getRoot returns the RelativeLayout so it
 * can be added to a container. bind checks the twelve children one after another in a fixed order
 * and constructs the binding only after every lookup succeeds, so a partially filled instance is
 * never returned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ViewHomeRecommendSelfInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView ivFirst;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ShapeableImageView ivSecond;

    @NonNull
    public final ShapeableImageView ivThird;

    /**
     * The lookup result is cast to this type at assignment. The view with id rlNoData must
     * therefore be a ShapeRelativeLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final ShapeRelativeLayout rlNoData;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final ShapeTextView tvAge;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvInfoDetail;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnlineTime;

    /**
     * Private; bind is the only caller and passes the root plus twelve children it has already
     * checked for null.
     */
    private ViewHomeRecommendSelfInfoHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeableImageView ivFirst, @NonNull ShapeableImageView ivHead,
            @NonNull ShapeableImageView ivSecond, @NonNull ShapeableImageView ivThird,
            @NonNull ShapeRelativeLayout rlNoData, @NonNull RelativeLayout rlPic, @NonNull ShapeTextView tvAge,
            @NonNull TextView tvCity, @NonNull TextView tvInfoDetail, @NonNull TextView tvLike,
            @NonNull TextView tvName, @NonNull TextView tvOnlineTime) {
        this.rootView = rootView;
        this.ivFirst = ivFirst;
        this.ivHead = ivHead;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.rlNoData = rlNoData;
        this.rlPic = rlPic;
        this.tvAge = tvAge;
        this.tvCity = tvCity;
        this.tvInfoDetail = tvInfoDetail;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvOnlineTime = tvOnlineTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeRecommendSelfInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment. The caller is then responsible
        // for placing getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeRecommendSelfInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false regardless of attachToParent, so the returned root is the
        // layout's own RelativeLayout and not the parent. parent is still used to build the root's
        // layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_home_recommend_self_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeRecommendSelfInfoHeaderBinding bind(@NonNull View rootView) {
        // Each step writes id before its lookup, so after a break it identifies the first missing
        // child in the order below. For example, with ivFirst and ivHead present but ivSecond
        // missing, the message names ivSecond even if later children are missing too.
        int id;
        missingId: {
            id = R.id.ivFirst;
            ShapeableImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivSecond;
            ShapeableImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.ivThird;
            ShapeableImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.rlNoData;
            ShapeRelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
            if (rlNoData == null) {
                break missingId;
            }

            id = R.id.rlPic;
            RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
            if (rlPic == null) {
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

            id = R.id.tvInfoDetail;
            TextView tvInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoDetail == null) {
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

            // Reached only when all twelve lookups returned non-null. The root must be a
            // RelativeLayout for the cast to succeed.
            return new ViewHomeRecommendSelfInfoHeaderBinding((RelativeLayout) rootView, ivFirst, ivHead, ivSecond,
                    ivThird, rlNoData, rlPic, tvAge, tvCity, tvInfoDetail, tvLike, tvName, tvOnlineTime);
        }
        // getResourceName yields the package-qualified name, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
