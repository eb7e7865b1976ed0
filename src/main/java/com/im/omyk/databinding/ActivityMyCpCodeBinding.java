/*
 * Binds the activity_my_cp_code layout: an ImageView and three TextViews found by id under a
 * RelativeLayout root. Every route to an instance goes through bind. bind checks the four ids in
 * turn and either builds the binding with all of them or throws for the first one absent.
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

public final class ActivityMyCpCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  /**
   * tvCode, tvCopy and tvInvite share a type, so the compiler cannot catch a swap among them. Each
   * argument must stay in the same position as its lookup in bind.
   */
  private ActivityMyCpCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below throws.
    View root = inflater.inflate(R.layout.activity_my_cp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCpCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      return new ActivityMyCpCodeBinding((RelativeLayout) rootView, ivBack, tvCode, tvCopy, tvInvite);
    }
    // getResourceName turns the failing int id into its full resource name. For a missing tvCopy,
    // the message ends with that name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
