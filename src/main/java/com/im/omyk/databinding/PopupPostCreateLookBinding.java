/*
 * Wraps the popup_post_create_look layout, exposing four ImageViews and four RelativeLayout rows
 * next to the root RelativeLayout. inflate builds the tree and passes it to bind. bind looks up
 * all eight IDs, every image first and then every row, and builds the binding only if each one is
 * found. A missing view ends the lookups at once and surfaces as a NullPointerException naming
 * that ID. Fields are final and public, so callers read them directly and cannot swap them.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class PopupPostCreateLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGK;

  @NonNull
  public final ImageView ivHY;

  @NonNull
  public final ImageView ivHYFS;

  @NonNull
  public final ImageView ivZJ;

  @NonNull
  public final RelativeLayout rlGK;

  @NonNull
  public final RelativeLayout rlHY;

  @NonNull
  public final RelativeLayout rlHYFS;

  @NonNull
  public final RelativeLayout rlZI;

  /**
   * Private; bind is the only caller, and it passes views it has already checked are non-null.
   */
  private PopupPostCreateLookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGK,
      @NonNull ImageView ivHY, @NonNull ImageView ivHYFS, @NonNull ImageView ivZJ,
      @NonNull RelativeLayout rlGK, @NonNull RelativeLayout rlHY, @NonNull RelativeLayout rlHYFS,
      @NonNull RelativeLayout rlZI) {
    this.rootView = rootView;
    this.ivGK = ivGK;
    this.ivHY = ivHY;
    this.ivHYFS = ivHYFS;
    this.ivZJ = ivZJ;
    this.rlGK = rlGK;
    this.rlHY = rlHY;
    this.rlHYFS = rlHYFS;
    this.rlZI = rlZI;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostCreateLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root carries no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostCreateLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; only addView does, when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_post_create_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostCreateLookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    // Every ImageView is looked up before any row. If ivGK through ivZJ exist but rlHY is missing,
    // rlGK passes, id becomes R.id.rlHY, the break fires, and rlHYFS and rlZI are never checked.
    missingId: {
      id = R.id.ivGK;
      ImageView ivGK = ViewBindings.findChildViewById(rootView, id);
      if (ivGK == null) {
        break missingId;
      }

      id = R.id.ivHY;
      ImageView ivHY = ViewBindings.findChildViewById(rootView, id);
      if (ivHY == null) {
        break missingId;
      }

      id = R.id.ivHYFS;
      ImageView ivHYFS = ViewBindings.findChildViewById(rootView, id);
      if (ivHYFS == null) {
        break missingId;
      }

      id = R.id.ivZJ;
      ImageView ivZJ = ViewBindings.findChildViewById(rootView, id);
      if (ivZJ == null) {
        break missingId;
      }

      id = R.id.rlGK;
      RelativeLayout rlGK = ViewBindings.findChildViewById(rootView, id);
      if (rlGK == null) {
        break missingId;
      }

      id = R.id.rlHY;
      RelativeLayout rlHY = ViewBindings.findChildViewById(rootView, id);
      if (rlHY == null) {
        break missingId;
      }

      id = R.id.rlHYFS;
      RelativeLayout rlHYFS = ViewBindings.findChildViewById(rootView, id);
      if (rlHYFS == null) {
        break missingId;
      }

      id = R.id.rlZI;
      RelativeLayout rlZI = ViewBindings.findChildViewById(rootView, id);
      if (rlZI == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; if it is another type, bind
      // throws ClassCastException after all lookups have passed.
      return new PopupPostCreateLookBinding((RelativeLayout) rootView, ivGK, ivHY, ivHYFS, ivZJ,
          rlGK, rlHY, rlHYFS, rlZI);
    }
    // getResourceName turns the int ID into its "package:type/entry" form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
