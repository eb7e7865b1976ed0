/*
 * Binds the item_guide_server_confirm layout: a server image and cancel and commit text buttons
 * under a RelativeLayout root. The inflate overloads build the view and pass it to bind. bind
 * resolves all three children or throws, so each public field is non-null once construction
 * succeeds.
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

public final class ItemGuideServerConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView ivServer;

  private ItemGuideServerConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCommit, @NonNull ImageView ivServer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ivServer = ivServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideServerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideServerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching there keeps the returned view as the item root.
    // Attaching happens separately, only on request.
    View root = inflater.inflate(R.layout.item_guide_server_confirm, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideServerConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run cancel, commit, server image. id always holds the id last tried, so a break
    // reports exactly the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_server;
      ImageView ivServer = ViewBindings.findChildViewById(rootView, id);
      if (ivServer == null) {
        break missingId;
      }

      // The root cast is unchecked by any lookup. A non-RelativeLayout root throws
      // ClassCastException here, after all three children were found.
      return new ItemGuideServerConfirmBinding((RelativeLayout) rootView, btnCancel, btnCommit,
          ivServer);
    }
    // Converts the int id into its resource name, so the exception names the layout entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
