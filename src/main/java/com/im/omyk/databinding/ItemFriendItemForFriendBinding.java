/*
 * Gives typed access to the item_friend_item_for_friend layout, whose root is a SwipeItemLayout
 * holding twelve required children: two image views, a LinearLayout, a RelativeLayout (rlAll) and
 * eight text views. inflate builds the tree and calls bind, which resolves each child by id in
 * declaration order and builds the binding only if every one is found. The first missing child
 * aborts bind with a NullPointerException naming its resource id. All view references are public
 * final fields fixed once bind returns.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;
import com.im.omyk.view.SwipeItemLayout;

public final class ItemFriendItemForFriendBinding implements ViewBinding {
    /**
     * Typed as SwipeItemLayout so getRoot returns that type without a cast at the call site.
     */
    private final SwipeItemLayout rootView;

    public final ShapeableImageView ivHead;

    public final ShapeImageView ivPoint;

    public final LinearLayout llSign;

    public final RelativeLayout rlAll;

    public final ShapeTextView tvAge;

    public final TextView tvDelete;

    public final TextView tvDistance;

    public final TextView tvFollow;

    public final TextView tvLike;

    public final TextView tvMark;

    public final TextView tvNickName;

    public final TextView tvOnline;

    /**
     * Private; bind is the only caller, and it supplies only views that its null checks have
     * already confirmed.
     */
    private ItemFriendItemForFriendBinding(SwipeItemLayout rootView, ShapeableImageView ivHead,
            ShapeImageView ivPoint, LinearLayout llSign, RelativeLayout rlAll, ShapeTextView tvAge,
            TextView tvDelete, TextView tvDistance, TextView tvFollow, TextView tvLike,
            TextView tvMark, TextView tvNickName, TextView tvOnline) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivPoint = ivPoint;
        this.llSign = llSign;
        this.rlAll = rlAll;
        this.tvAge = tvAge;
        this.tvDelete = tvDelete;
        this.tvDistance = tvDistance;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvMark = tvMark;
        this.tvNickName = tvNickName;
        this.tvOnline = tvOnline;
    }

    @Override
    public SwipeItemLayout getRoot() {
        return this.rootView;
    }

    public static ItemFriendItemForFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFriendItemForFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachment off gives the root layout params from parent, leaving
        // attachment to the addView below.
        View root = inflater.inflate(R.layout.item_friend_item_for_friend, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFriendItemForFriendBinding bind(View rootView) {
        // id tracks the lookup in progress and is overwritten before each search, so after a
        // failure it holds exactly the id that returned null.
        int id;
        missingId:
        {
            // Trace: if ivHead, ivPoint, llSign and rlAll are found but tvAge is null, the chain
            // stops with id = R.id.tvAge, falls to the break, and the exception names tvAge.
            id = R.id.ivHead;
            ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.ivPoint;
                ShapeImageView ivPoint = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivPoint != null) {
                    id = R.id.llSign;
                    LinearLayout llSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llSign != null) {
                        id = R.id.rlAll;
                        RelativeLayout rlAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlAll != null) {
                            id = R.id.tvAge;
                            ShapeTextView tvAge = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvAge != null) {
                                id = R.id.tvDelete;
                                TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDelete != null) {
                                    id = R.id.tvDistance;
                                    TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDistance != null) {
                                        id = R.id.tvFollow;
                                        TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvFollow != null) {
                                            id = R.id.tvLike;
                                            TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvLike != null) {
                                                id = R.id.tvMark;
                                                TextView tvMark = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvMark != null) {
                                                    id = R.id.tvNickName;
                                                    TextView tvNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvNickName != null) {
                                                        id = R.id.tvOnline;
                                                        TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOnline != null) {
                                                            // Reached only when all twelve lookups succeed; the
                                                            // root must be a SwipeItemLayout or the cast throws
                                                            // ClassCastException.
                                                            return new ItemFriendItemForFriendBinding((SwipeItemLayout) rootView, ivHead, ivPoint, llSign, rlAll, tvAge, tvDelete, tvDistance, tvFollow, tvLike, tvMark, tvNickName, tvOnline);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any null in the nested chain lands here; the break jumps past the block to the error
            // path with id unchanged.
            break missingId;
        }
        // The resource name is used so the message identifies the missing view by its id entry
        // instead of an opaque integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
