/*
 * Binds the item_guide_server_inquiry layout: a server image, a name text and two choice buttons
 * labelled by field as new-user and old-user. Callers inflate through either overload, or call
 * bind on a view they already have. bind checks that all four children exist before constructing,
 * so the fields are always populated.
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

public final class ItemGuideServerInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNewUser;

  @NonNull
  public final TextView btnOldUser;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final TextView tvName;

  private ItemGuideServerInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNewUser, @NonNull TextView btnOldUser, @NonNull ImageView ivServer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNewUser = btnNewUser;
    this.btnOldUser = btnOldUser;
    this.ivServer = ivServer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideServerInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root is then detached and has
    // no container-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideServerInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container while
    // still returning the item root, not the parent.
    View root = inflater.inflate(R.layout.item_guide_server_inquiry, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideServerInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. Breaking out on the first null therefore leaves id at
    // that view's id; if btn_old_user is absent, the later iv_server and tv_name are never
    // searched.
    missingId: {
      id = R.id.btn_new_user;
      TextView btnNewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnNewUser == null) {
        break missingId;
      }

      id = R.id.btn_old_user;
      TextView btnOldUser = ViewBindings.findChildViewById(rootView, id);
      if (btnOldUser == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only the root is cast, and only at the end, so a root of the wrong type throws
      // ClassCastException even when every child was found.
      return new ItemGuideServerInquiryBinding((RelativeLayout) rootView, btnNewUser, btnOldUser,
          ivServer, tvName);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
