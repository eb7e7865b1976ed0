/*
 * Binds the views of the item_add_friend_send_gift layout into typed final fields. inflate builds
 * the view tree and hands it to bind, which finds each required id and then either builds the
 * object through the private constructor or throws a NullPointerException naming the first missing
 * id.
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

import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;

public final class ItemAddFriendSendGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGift;

  /**
   * ShapeImageView from the com.hjq.shape library, not the Material ShapeableImageView used
   * elsewhere. The two are distinct classes, so the layout must declare this exact type or the
   * typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeImageView ivNo;

  @NonNull
  public final RelativeLayout rlHave;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  private ItemAddFriendSendGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGift, @NonNull ShapeImageView ivNo, @NonNull RelativeLayout rlHave,
      @NonNull TextView tvCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGift = ivGift;
    this.ivNo = ivNo;
    this.rlHave = rlHave;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFriendSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFriendSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater borrows its layout params while leaving the view
    // detached. attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_add_friend_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFriendSendGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. A break skips the return and leaves
    // id on the missing view for the message below.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ShapeImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.rlHave;
      RelativeLayout rlHave = ViewBindings.findChildViewById(rootView, id);
      if (rlHave == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if all required views were found. The cast requires the top view of the
      // layout to be a RelativeLayout.
      return new ItemAddFriendSendGiftBinding((RelativeLayout) rootView, ivBg, ivGift, ivNo,
          rlHave, tvCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
