/*
 * Gives typed access to the item_friend_item layout: a RelativeLayout root with twelve required
 * children, namely four image views, two LinearLayouts and six text views. inflate creates the
 * tree from the layout and passes it to bind, which looks up each child by id in declaration
 * order. The binding is built only when all twelve are found; the first missing child stops the
 * search and raises a NullPointerException naming that child's resource id. The fields are public
 * and final, so callers read views directly and the references never change after bind.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemFriendItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its concrete RelativeLayout type.
     */
    private final RelativeLayout rootView;

    public final ShapeableImageView ivHead;

    public final ShapeImageView ivIsOnLine;

    public final ImageView ivScoreSign;

    public final ImageView ivVipSign;

    public final LinearLayout llName;

    public final LinearLayout llSign;

    public final ShapeTextView tvAge;

    public final TextView tvDistance;

    public final TextView tvFollow;

    public final TextView tvLike;

    public final TextView tvName;

    public final TextView tvOnline;

    /**
     * Private, so instances come only from bind, which passes a view in every argument only after
     * checking each lookup for null.
     */
    private ItemFriendItemBinding(RelativeLayout rootView, ShapeableImageView ivHead,
            ShapeImageView ivIsOnLine, ImageView ivScoreSign, ImageView ivVipSign,
            LinearLayout llName, LinearLayout llSign, ShapeTextView tvAge, TextView tvDistance,
            TextView tvFollow, TextView tvLike, TextView tvName, TextView tvOnline) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivIsOnLine = ivIsOnLine;
        this.ivScoreSign = ivScoreSign;
        this.ivVipSign = ivVipSign;
        this.llName = llName;
        this.llSign = llSign;
        this.tvAge = tvAge;
        this.tvDistance = tvDistance;
        this.tvFollow = tvFollow;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemFriendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFriendItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachment off gives the root layout params from parent;
        // the conditional addView below does any attaching.
        View root = inflater.inflate(R.layout.item_friend_item, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent fails here, so the two arguments must be
            // supplied together.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFriendItemBinding bind(View rootView) {
        // id always holds the id of the lookup in progress; each successful lookup replaces it
        // before the next one runs.
        int id;
        missingId:
        {
            // Trace: if ivHead, ivIsOnLine and ivScoreSign are found but ivVipSign is null, the
            // chain stops at that check with id = R.id.ivVipSign, reaches the break, and the
            // exception names ivVipSign.
            id = R.id.ivHead;
            ShapeableImageView ivHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead != null) {
                id = R.id.ivIsOnLine;
                ShapeImageView ivIsOnLine = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIsOnLine != null) {
                    id = R.id.ivScoreSign;
                    ImageView ivScoreSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivScoreSign != null) {
                        id = R.id.ivVipSign;
                        ImageView ivVipSign = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivVipSign != null) {
                            id = R.id.llName;
                            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llName != null) {
                                id = R.id.llSign;
                                LinearLayout llSign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llSign != null) {
                                    id = R.id.tvAge;
                                    ShapeTextView tvAge = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvAge != null) {
                                        id = R.id.tvDistance;
                                        TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvDistance != null) {
                                            id = R.id.tvFollow;
                                            TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvFollow != null) {
                                                id = R.id.tvLike;
                                                TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvLike != null) {
                                                    id = R.id.tvName;
                                                    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvName != null) {
                                                        id = R.id.tvOnline;
                                                        TextView tvOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvOnline != null) {
                                                            // Reached only after all twelve null checks pass;
                                                            // the cast requires the inflated root to be a
                                                            // RelativeLayout, otherwise ClassCastException.
                                                            return new ItemFriendItemBinding((RelativeLayout) rootView, ivHead, ivIsOnLine, ivScoreSign, ivVipSign, llName, llSign, tvAge, tvDistance, tvFollow, tvLike, tvName, tvOnline);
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
            // Every failed null check in the nested chain falls through to this break, which
            // leaves the block for the error path with id still set to the failed lookup.
            break missingId;
        }
        // The numeric id is turned into its resource entry name so the error message identifies
        // the view instead of an opaque integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
