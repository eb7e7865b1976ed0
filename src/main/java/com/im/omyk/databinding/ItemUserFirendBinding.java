/*
 * Binds the item_user_firend layout, rooted at a RelativeLayout, to three required children: the
 * ivCheck and ivHead images and the tvNickName text. Inflation always goes through bind, which
 * looks the children up in a fixed order and stops at the first one missing. Each successful bind
 * therefore yields an instance whose public view fields are all non-null and final.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemUserFirendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  private ItemUserFirendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFirendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if non-null, is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.item_user_firend, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFirendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCheck, ivHead, tvNickName, and id is reassigned before each, so on a break it
    // names the first missing view. For example, a layout lacking ivHead throws after ivCheck
    // resolves, and the message names ivHead.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The result is assigned to a ShapeableImageView, so a view with this id of another type
      // fails with ClassCastException rather than the missing-view error.
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemUserFirendBinding((RelativeLayout) rootView, ivCheck, ivHead, tvNickName);
    }
    // Reached only through a break; the resource name replaces the bare integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
