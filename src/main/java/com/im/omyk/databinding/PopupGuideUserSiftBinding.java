/*
 * Gives typed access to the popup_guide_user_sift layout, whose RelativeLayout root holds two
 * TextViews, one ImageView and three RecyclerViews. Callers inflate through either inflate
 * overload, which hands the new root to bind. Bind resolves the six children in declaration order
 * and builds the binding only when every one is present. Otherwise it throws, naming the first ID
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

/** ViewBinding */
public final class PopupGuideUserSiftBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView btnCommit;

  @NonNull public final TextView btnReset;

  @NonNull public final ImageView ivExit;

  @NonNull public final RecyclerView qlRecyclerView;

  @NonNull public final RecyclerView qqRecyclerView;

  @NonNull public final RecyclerView sexRecyclerView;

  /**
   * Reachable only from bind, so every argument has already passed a null check and each field is
   * assigned exactly once.
   */
  private PopupGuideUserSiftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCommit, @NonNull TextView btnReset, @NonNull ImageView ivExit,
      @NonNull RecyclerView qlRecyclerView, @NonNull RecyclerView qqRecyclerView,
      @NonNull RecyclerView sexRecyclerView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.ivExit = ivExit;
    this.qlRecyclerView = qlRecyclerView;
    this.qqRecyclerView = qqRecyclerView;
    this.sexRecyclerView = sexRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideUserSiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideUserSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root
    // rather than the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_guide_user_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideUserSiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource IDs here use underscores while the fields drop them (btn_commit feeds
      // btnCommit), so renaming an ID in the layout changes both this line and the field name.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.qlRecyclerView;
      RecyclerView qlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qlRecyclerView == null) {
        break missingId;
      }

      id = R.id.qqRecyclerView;
      RecyclerView qqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qqRecyclerView == null) {
        break missingId;
      }

      id = R.id.sexRecyclerView;
      RecyclerView sexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sexRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout.
      return new PopupGuideUserSiftBinding((RelativeLayout) rootView, btnCommit, btnReset, ivExit,
          qlRecyclerView, qqRecyclerView, sexRecyclerView);
    }
    // When btn_commit and btn_reset are found but ivExit is not, id equals R.id.ivExit at the
    // break, so the message names ivExit and the three RecyclerViews are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
