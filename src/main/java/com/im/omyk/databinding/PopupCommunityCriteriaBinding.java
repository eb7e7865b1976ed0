/*
 * Binds the popup_community_criteria layout: a RelativeLayout root with one TextView button, four
 * ImageViews and a tvTips TextView. The root is exposed twice, through getRoot and through the
 * public rootView field. bind fills both with the same cast object. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first missing child id.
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

public final class PopupCommunityCriteriaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ImageView ivUserInfo;

  /**
   * Same object as rootLayout, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTips;

  private PopupCommunityCriteriaBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView btnCommit, @NonNull ImageView ivAvatar, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivServer, @NonNull ImageView ivUserInfo, @NonNull RelativeLayout rootView,
      @NonNull TextView tvTips) {
    this.rootLayout = rootLayout;
    this.btnCommit = btnCommit;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.ivServer = ivServer;
    this.ivUserInfo = ivUserInfo;
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupCommunityCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommunityCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of parent.
    View root = inflater.inflate(R.layout.popup_community_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommunityCriteriaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order btn_commit, iv_avatar, iv_photo, iv_server, iv_user_info,
    // tvTips; for example, if iv_photo is missing, id is R.id.iv_photo at the break and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.iv_user_info;
      ImageView ivUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfo == null) {
        break missingId;
      }

      // The layout root also carries the id bound to the public rootView field.
      RelativeLayout rootMain = (RelativeLayout) rootView;

      // tvTips is still looked up among the children after the root is taken, so a missing tvTips
      // aborts the bind like the others.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The first and seventh arguments are the same RelativeLayout.
      return new PopupCommunityCriteriaBinding((RelativeLayout) rootView, btnCommit, ivAvatar,
          ivPhoto, ivServer, ivUserInfo, rootMain, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
