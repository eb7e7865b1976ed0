/*
 * Turns the fragment_home_recommend layout into an object holding typed references to twenty-two
 * of its views, so callers read fields instead of repeating lookups. Either inflate overload
 * builds the view tree and passes it to bind, and bind is the only caller of the private
 * constructor; bind can also be used alone on a tree that already exists. bind searches for each
 * id below the root in a fixed order and stops at the first absent one, naming it in a
 * NullPointerException. Every field is final and set once, so an instance stays tied to the single
 * tree it was bound to.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.youth.banner.Banner;

public final class FragmentHomeRecommendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView ivAuthType;

    @NonNull
    public final ShapeableImageView ivFirst;

    @NonNull
    public final ShapeableImageView ivHead;

    @NonNull
    public final ImageView ivHeadScoreSign;

    @NonNull
    public final ImageView ivScoreSign;

    @NonNull
    public final ShapeableImageView ivSecond;

    @NonNull
    public final ShapeableImageView ivThird;

    @NonNull
    public final ImageView ivVipSign;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ShapeRelativeLayout rlMe;

    @NonNull
    public final ShapeRelativeLayout rlNoData;

    @NonNull
    public final RelativeLayout rlPic;

    @NonNull
    public final RecyclerView rvDataGrid;

    @NonNull
    public final RecyclerView rvDataLinear;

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
     * Only stores its arguments and checks nothing, so the non-null promise on the fields rests on
     * bind, which leaves before this call if any view is missing.
     */
    private FragmentHomeRecommendBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull ImageView ivAuthType, @NonNull ShapeableImageView ivFirst,
            @NonNull ShapeableImageView ivHead, @NonNull ImageView ivHeadScoreSign,
            @NonNull ImageView ivScoreSign, @NonNull ShapeableImageView ivSecond,
            @NonNull ShapeableImageView ivThird, @NonNull ImageView ivVipSign,
            @NonNull LinearLayout llName, @NonNull LinearLayout llTop,
            @NonNull ShapeRelativeLayout rlMe, @NonNull ShapeRelativeLayout rlNoData,
            @NonNull RelativeLayout rlPic, @NonNull RecyclerView rvDataGrid,
            @NonNull RecyclerView rvDataLinear, @NonNull ShapeTextView tvAge, @NonNull TextView tvCity,
            @NonNull TextView tvInfoDetail, @NonNull TextView tvLike, @NonNull TextView tvName,
            @NonNull TextView tvOnlineTime) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivAuthType = ivAuthType;
        this.ivFirst = ivFirst;
        this.ivHead = ivHead;
        this.ivHeadScoreSign = ivHeadScoreSign;
        this.ivScoreSign = ivScoreSign;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.ivVipSign = ivVipSign;
        this.llName = llName;
        this.llTop = llTop;
        this.rlMe = rlMe;
        this.rlNoData = rlNoData;
        this.rlPic = rlPic;
        this.rvDataGrid = rvDataGrid;
        this.rvDataLinear = rvDataLinear;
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
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the value last assigned survives the break and
        // can be turned into a name afterwards.
        int id;
        // Each step writes its id before searching and leaves the block on the first null, so the
        // block ends either by returning a full binding or by falling through with id naming the
        // first absent view. Example: if banner, ivAuthType and ivFirst are found but ivHead is
        // not, id holds R.id.ivHead at the break, the message names ivHead, and the later ids are
        // never searched.
        missingId: {
            id = R.id.banner;
            // The result is assigned to a Banner variable, so a view with this id but of another
            // type makes the assignment throw ClassCastException rather than yield null.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ivAuthType;
            ImageView ivAuthType = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthType == null) {
                break missingId;
            }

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

            id = R.id.ivHeadScoreSign;
            ImageView ivHeadScoreSign = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadScoreSign == null) {
                break missingId;
            }

            id = R.id.ivScoreSign;
            ImageView ivScoreSign = ViewBindings.findChildViewById(rootView, id);
            if (ivScoreSign == null) {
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

            id = R.id.ivVipSign;
            ImageView ivVipSign = ViewBindings.findChildViewById(rootView, id);
            if (ivVipSign == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlMe;
            ShapeRelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
            if (rlMe == null) {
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

            id = R.id.rvDataGrid;
            RecyclerView rvDataGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvDataGrid == null) {
                break missingId;
            }

            id = R.id.rvDataLinear;
            RecyclerView rvDataLinear = ViewBindings.findChildViewById(rootView, id);
            if (rvDataLinear == null) {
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

            // Reached only when all twenty-two lookups succeeded, which is what lets every field
            // be read without a null check.
            return new FragmentHomeRecommendBinding((RelativeLayout) rootView, banner, ivAuthType,
                    ivFirst, ivHead, ivHeadScoreSign, ivScoreSign, ivSecond, ivThird, ivVipSign,
                    llName, llTop, rlMe, rlNoData, rlPic, rvDataGrid, rvDataLinear, tvAge, tvCity,
                    tvInfoDetail, tvLike, tvName, tvOnlineTime);
        }
        // getResourceName turns the numeric id back into its package:type/entry text, so the
        // exception says which view is absent rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
