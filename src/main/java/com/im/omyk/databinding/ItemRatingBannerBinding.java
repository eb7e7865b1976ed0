/*
 * Binds an item_rating_banner layout: a RelativeLayout root with sixteen required children. These
 * are an ImageView, six LinearLayouts, two NestedScrollViews (photoLayout and wordLayout), a
 * RecyclerViewAtViewPager2 and six TextViews tv1 to tv6. Both inflate methods build the tree and
 * pass it to bind. bind looks up the children in declaration order, stops at the first absent one
 * and throws with its resource name. Otherwise it returns one binding holding all sixteen along
 * with the root. Because the order is fixed, the failure message depends on which missing child
 * comes first.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;
import com.im.omyk.view.RecyclerViewAtViewPager2;

public final class ItemRatingBannerBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind takes it by casting the view it receives.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFont;

    @NonNull
    public final LinearLayout llDHKBJ;

    @NonNull
    public final LinearLayout llFKBJ;

    @NonNull
    public final LinearLayout llHYQQBJ;

    @NonNull
    public final LinearLayout llSADO;

    @NonNull
    public final LinearLayout llSQBJ;

    @NonNull
    public final LinearLayout llYXTJ;

    /**
     * photoLayout and wordLayout share the type NestedScrollView but are distinct children with
     * separate ids.
     */
    @NonNull
    public final NestedScrollView photoLayout;

    /**
     * Its type is a project view class, so the cast implied by the lookup requires the layout to
     * declare exactly that class under this id.
     */
    @NonNull
    public final RecyclerViewAtViewPager2 rvType;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final NestedScrollView wordLayout;

    /**
     * Private, so every instance comes from bind. The sixteen child arguments there must line up
     * with this parameter order.
     */
    private ItemRatingBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFont,
            @NonNull LinearLayout llDHKBJ, @NonNull LinearLayout llFKBJ,
            @NonNull LinearLayout llHYQQBJ, @NonNull LinearLayout llSADO,
            @NonNull LinearLayout llSQBJ, @NonNull LinearLayout llYXTJ,
            @NonNull NestedScrollView photoLayout, @NonNull RecyclerViewAtViewPager2 rvType,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
            @NonNull NestedScrollView wordLayout) {
        this.rootView = rootView;
        this.ivFont = ivFont;
        this.llDHKBJ = llDHKBJ;
        this.llFKBJ = llFKBJ;
        this.llHYQQBJ = llHYQQBJ;
        this.llSADO = llSADO;
        this.llSQBJ = llSQBJ;
        this.llYXTJ = llYXTJ;
        this.photoLayout = photoLayout;
        this.rvType = rvType;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.wordLayout = wordLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no layout params from a container and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps attaching in the addView call. The parent still supplies layout
        // params, and attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.item_rating_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Any null lookup breaks here to the error path with id naming that child. Nothing after
        // the break is looked up.
        missingId: {
            id = R.id.ivFont;
            ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
            if (ivFont == null) {
                break missingId;
            }

            // The six LinearLayouts are checked one by one, so a layout missing several of them
            // reports only the first, for example llFKBJ before llSQBJ.
            id = R.id.llDHKBJ;
            LinearLayout llDHKBJ = ViewBindings.findChildViewById(rootView, id);
            if (llDHKBJ == null) {
                break missingId;
            }

            id = R.id.llFKBJ;
            LinearLayout llFKBJ = ViewBindings.findChildViewById(rootView, id);
            if (llFKBJ == null) {
                break missingId;
            }

            id = R.id.llHYQQBJ;
            LinearLayout llHYQQBJ = ViewBindings.findChildViewById(rootView, id);
            if (llHYQQBJ == null) {
                break missingId;
            }

            id = R.id.llSADO;
            LinearLayout llSADO = ViewBindings.findChildViewById(rootView, id);
            if (llSADO == null) {
                break missingId;
            }

            id = R.id.llSQBJ;
            LinearLayout llSQBJ = ViewBindings.findChildViewById(rootView, id);
            if (llSQBJ == null) {
                break missingId;
            }

            id = R.id.llYXTJ;
            LinearLayout llYXTJ = ViewBindings.findChildViewById(rootView, id);
            if (llYXTJ == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            NestedScrollView photoLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.rvType;
            RecyclerViewAtViewPager2 rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            // tv1 to tv6 are separate lookups, so a layout with only five of them fails on the
            // first gap.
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

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.wordLayout;
            NestedScrollView wordLayout = ViewBindings.findChildViewById(rootView, id);
            if (wordLayout == null) {
                break missingId;
            }

            // The cast runs only after all sixteen children were found. A root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-id error.
            return new ItemRatingBannerBinding((RelativeLayout) rootView, ivFont, llDHKBJ, llFKBJ,
                    llHYQQBJ, llSADO, llSQBJ, llYXTJ, photoLayout, rvType, tv1, tv2, tv3, tv4, tv5,
                    tv6, wordLayout);
        }
        // Example: if both tv2 and wordLayout are absent, the block breaks at tv2, so the message
        // names tv2's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
