/*
 * Wraps the my_space_banner view tree in a holder for three parallel blocks, rating, svip and vip,
 * each a RelativeLayout with an image and a text. Both inflate overloads build the tree from
 * R.layout.my_space_banner and pass it to bind. bind resolves the nine children by id in order and
 * throws on the first one missing. Unlike most LinearLayout-rooted bindings, this root is a
 * RelativeLayout, and getRoot returns that narrower type.
 */
package com.im.omyk.databinding;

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

import com.im.omyk.R;

public final class MySpaceBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type RelativeLayout matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RelativeLayout rlSvip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so every instance comes from bind with all nine views confirmed present.
   */
  private MySpaceBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRating,
      @NonNull ImageView ivSvip, @NonNull ImageView ivVip, @NonNull RelativeLayout rlRating,
      @NonNull RelativeLayout rlSvip, @NonNull RelativeLayout rlVip, @NonNull TextView tvRating,
      @NonNull TextView tvSvip, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivRating = ivRating;
    this.ivSvip = ivSvip;
    this.ivVip = ivVip;
    this.rlRating = rlRating;
    this.rlSvip = rlSvip;
    this.rlVip = rlVip;
    this.tvRating = tvRating;
    this.tvSvip = tvSvip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The narrower RelativeLayout return type lets callers use RelativeLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static MySpaceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySpaceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.my_space_banner, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySpaceBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups cover all descendants of the root, so these views may sit inside the rl blocks,
      // but the root itself is never matched.
      id = R.id.ivRating;
      ImageView ivRating = ViewBindings.findChildViewById(rootView, id);
      if (ivRating == null) {
        break missingId;
      }

      id = R.id.ivSvip;
      ImageView ivSvip = ViewBindings.findChildViewById(rootView, id);
      if (ivSvip == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rlRating;
      // Each rl container is looked up separately from its image and text; a missing container
      // stops bind before its children's lookups run.
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.rlSvip;
      RelativeLayout rlSvip = ViewBindings.findChildViewById(rootView, id);
      if (rlSvip == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSvip;
      TextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MySpaceBannerBinding((RelativeLayout) rootView, ivRating, ivSvip, ivVip, rlRating,
          rlSvip, rlVip, tvRating, tvSvip, tvVip);
    }
    // id still holds the lookup that failed; if only tvVip is missing, eight lookups succeed and
    // the message names tvVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
