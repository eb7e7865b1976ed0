/*
 * Binds the fragment_message layout to an object holding typed references to its views, including
 * two nested bindings for included layouts. Either inflate overload builds the tree and hands it
 * to bind, the only caller of the private constructor. bind searches below the root for each id in
 * a fixed order; for the two included layouts it finds the included root as a plain View and wraps
 * it with that layout's own binding class before going on. The first id not found ends the search
 * and is reported by name in a NullPointerException, so a returned instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Besides the RelativeLayout root it holds thirty-one fields, twenty-nine of them views and two of
 * them bindings for included layouts; each is final and tied to the tree passed to bind.
 */
public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnRightTask;

    /**
     * Declared as a TextView, and bind looks it up as one, so the view under this id must be a
     * TextView or a subclass or binding fails with ClassCastException.
     */
    @NonNull
    public final TextView ivAtMe;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ShapeableImageView ivRightTips;

    @NonNull
    public final ImageView ivSign1;

    @NonNull
    public final ImageView ivSign2;

    @NonNull
    public final ImageView ivSign3;

    @NonNull
    public final ImageView ivSign4;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final RelativeLayout llNewFriend;

    @NonNull
    public final LinearLayout llRightTips;

    @NonNull
    public final LinearLayout llSign;

    @NonNull
    public final RecyclerView mLabelRecyclerView;

    /**
     * Holds the binding built for the included layout rather than its root view; the included root
     * is reachable through that binding's getRoot, and its children through that binding's fields.
     */
    @NonNull
    public final LayoutMessageTaskTopPublishListBinding publishListLayout;

    @NonNull
    public final LayoutMessageTaskTopReceiveListBinding receiveLayout;

    @NonNull
    public final RelativeLayout rlAt;

    @NonNull
    public final RelativeLayout rlLike;

    @NonNull
    public final RelativeLayout rlNotice;

    @NonNull
    public final RelativeLayout rlPing;

    @NonNull
    public final ShapeRelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlTask;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ShapeTextView tvMessageNum;

    @NonNull
    public final ShapeTextView tvNumNewFriend;

    @NonNull
    public final ShapeTextView tvNumNewLike;

    @NonNull
    public final ShapeTextView tvNumNewPing;

    @NonNull
    public final TextView tvRightTips;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores its arguments unchecked; the two nested bindings arrive already built, since bind
     * wraps the included roots before calling this.
     */
    private FragmentMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnRightTask, @NonNull TextView ivAtMe, @NonNull ImageView ivExit,
            @NonNull ImageView ivMessage, @NonNull ShapeableImageView ivRightTips,
            @NonNull ImageView ivSign1, @NonNull ImageView ivSign2, @NonNull ImageView ivSign3,
            @NonNull ImageView ivSign4, @NonNull ImageView ivSwitch,
            @NonNull RelativeLayout llNewFriend, @NonNull LinearLayout llRightTips,
            @NonNull LinearLayout llSign, @NonNull RecyclerView mLabelRecyclerView,
            @NonNull LayoutMessageTaskTopPublishListBinding publishListLayout,
            @NonNull LayoutMessageTaskTopReceiveListBinding receiveLayout,
            @NonNull RelativeLayout rlAt, @NonNull RelativeLayout rlLike,
            @NonNull RelativeLayout rlNotice, @NonNull RelativeLayout rlPing,
            @NonNull ShapeRelativeLayout rlSearch, @NonNull RelativeLayout rlTask,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ShapeTextView tvMessageNum,
            @NonNull ShapeTextView tvNumNewFriend, @NonNull ShapeTextView tvNumNewLike,
            @NonNull ShapeTextView tvNumNewPing, @NonNull TextView tvRightTips,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnRightTask = btnRightTask;
        this.ivAtMe = ivAtMe;
        this.ivExit = ivExit;
        this.ivMessage = ivMessage;
        this.ivRightTips = ivRightTips;
        this.ivSign1 = ivSign1;
        this.ivSign2 = ivSign2;
        this.ivSign3 = ivSign3;
        this.ivSign4 = ivSign4;
        this.ivSwitch = ivSwitch;
        this.llNewFriend = llNewFriend;
        this.llRightTips = llRightTips;
        this.llSign = llSign;
        this.mLabelRecyclerView = mLabelRecyclerView;
        this.publishListLayout = publishListLayout;
        this.receiveLayout = receiveLayout;
        this.rlAt = rlAt;
        this.rlLike = rlLike;
        this.rlNotice = rlNotice;
        this.rlPing = rlPing;
        this.rlSearch = rlSearch;
        this.rlTask = rlTask;
        this.rlTitle = rlTitle;
        this.rvContent = rvContent;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvMessageNum = tvMessageNum;
        this.tvNumNewFriend = tvNumNewFriend;
        this.tvNumNewLike = tvNumNewLike;
        this.tvNumNewPing = tvNumNewPing;
        this.tvRightTips = tvRightTips;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view handed to bind, narrowed to RelativeLayout by the cast made there.
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached with no layout
        // parameters from a parent; the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when a parent is given, so the inflater returns the layout's
        // own root rather than the parent; the parent still lets the root's layout attributes
        // become parameters for it. The view is added below only when asked, and true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view is reported only after the root is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the last id assigned is still readable after a break.
        int id;
        // Each step sets id, searches below the root and breaks on null, so the first absent id in
        // this order is the one reported and nothing after it is searched. Example: if
        // btnRightTask through ivSign2 are found but ivSign3 is not, id holds R.id.ivSign3 at the
        // break and the message names ivSign3, even if ivSign4 is also absent.
        missingId: {
            id = R.id.btnRightTask;
            TextView btnRightTask = ViewBindings.findChildViewById(rootView, id);
            if (btnRightTask == null) {
                break missingId;
            }

            id = R.id.ivAtMe;
            TextView ivAtMe = ViewBindings.findChildViewById(rootView, id);
            if (ivAtMe == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivRightTips;
            ShapeableImageView ivRightTips = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTips == null) {
                break missingId;
            }

            id = R.id.ivSign1;
            ImageView ivSign1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign1 == null) {
                break missingId;
            }

            id = R.id.ivSign2;
            ImageView ivSign2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign2 == null) {
                break missingId;
            }

            id = R.id.ivSign3;
            ImageView ivSign3 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign3 == null) {
                break missingId;
            }

            id = R.id.ivSign4;
            ImageView ivSign4 = ViewBindings.findChildViewById(rootView, id);
            if (ivSign4 == null) {
                break missingId;
            }

            id = R.id.ivSwitch;
            ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.llNewFriend;
            RelativeLayout llNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (llNewFriend == null) {
                break missingId;
            }

            id = R.id.llRightTips;
            LinearLayout llRightTips = ViewBindings.findChildViewById(rootView, id);
            if (llRightTips == null) {
                break missingId;
            }

            id = R.id.llSign;
            LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
            if (llSign == null) {
                break missingId;
            }

            id = R.id.mLabelRecyclerView;
            RecyclerView mLabelRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mLabelRecyclerView == null) {
                break missingId;
            }

            id = R.id.publishListLayout;
            // Looked up as a plain View because here only its presence matters; which views it
            // must contain is decided by the nested binding's own bind, called next.
            View publishListLayout = ViewBindings.findChildViewById(rootView, id);
            if (publishListLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining ids of this layout are searched, so
            // anything it throws surfaces ahead of a missing receiveLayout, rlAt or later view.
            LayoutMessageTaskTopPublishListBinding binding_publishListLayout = LayoutMessageTaskTopPublishListBinding.bind(publishListLayout);

            id = R.id.receiveLayout;
            View receiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveLayout == null) {
                break missingId;
            }
            // Same wrapping as for publishListLayout, using the receive list's own binding class.
            LayoutMessageTaskTopReceiveListBinding binding_receiveLayout = LayoutMessageTaskTopReceiveListBinding.bind(receiveLayout);

            id = R.id.rlAt;
            RelativeLayout rlAt = ViewBindings.findChildViewById(rootView, id);
            if (rlAt == null) {
                break missingId;
            }

            id = R.id.rlLike;
            RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
            if (rlLike == null) {
                break missingId;
            }

            id = R.id.rlNotice;
            RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
            if (rlNotice == null) {
                break missingId;
            }

            id = R.id.rlPing;
            RelativeLayout rlPing = ViewBindings.findChildViewById(rootView, id);
            if (rlPing == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            ShapeRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rlTask;
            RelativeLayout rlTask = ViewBindings.findChildViewById(rootView, id);
            if (rlTask == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rvContent;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // Assigned to a SmartRefreshLayout variable, so a plain container under this id would
            // fail with ClassCastException rather than null.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            ShapeTextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tvNumNewFriend;
            ShapeTextView tvNumNewFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvNumNewFriend == null) {
                break missingId;
            }

            id = R.id.tvNumNewLike;
            ShapeTextView tvNumNewLike = ViewBindings.findChildViewById(rootView, id);
            if (tvNumNewLike == null) {
                break missingId;
            }

            id = R.id.tvNumNewPing;
            ShapeTextView tvNumNewPing = ViewBindings.findChildViewById(rootView, id);
            if (tvNumNewPing == null) {
                break missingId;
            }

            id = R.id.tvRightTips;
            TextView tvRightTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTips == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all lookups and both nested binds succeed. Arguments must follow
            // the constructor's parameter order, and Java checks them only by type, so swapping
            // two of the same type, such as rlAt and rlLike, would still build and leave each
            // field holding the other's view.
            return new FragmentMessageBinding((RelativeLayout) rootView, btnRightTask, ivAtMe,
                    ivExit, ivMessage, ivRightTips, ivSign1, ivSign2, ivSign3, ivSign4, ivSwitch,
                    llNewFriend, llRightTips, llSign, mLabelRecyclerView,
                    binding_publishListLayout, binding_receiveLayout, rlAt, rlLike, rlNotice, rlPing,
                    rlSearch, rlTask, rlTitle, rvContent, smartRefreshLayout, tvMessageNum,
                    tvNumNewFriend, tvNumNewLike, tvNumNewPing, tvRightTips, viewPager);
        }
        // Converts the saved id into its package:type/entry name so the exception names the absent
        // view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a caller never receives a binding with an empty field; the fault
        // appears at bind time rather than as a later crash on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
