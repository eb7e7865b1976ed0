/*
 * Holds typed references to the views of the item_single_task_user layout, so callers can reach
 * them without looking them up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child in a fixed order and calls the private constructor only
 * once all are found. A missing child stops the process with a NullPointerException that names its
 * ID. The root RelativeLayout is kept twice: privately for getRoot, and publicly as rlAll.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemSingleTaskUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemSingleTaskUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSelect,
      @NonNull ShapeableImageView ivHead, @NonNull RelativeLayout rlAll, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivHead = ivHead;
    this.rlAll = rlAll;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTaskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTaskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is attached by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_single_task_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTaskUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so only the
    // first missing view in this order is reported. For example, if btnSelect is found but ivHead
    // is not, the message names ivHead and tvName is never checked.
    missingId: {
      id = R.id.btnSelect;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // rlAll is the root itself rather than a lookup, so this cast throws ClassCastException when
      // the layout root is not a RelativeLayout.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemSingleTaskUserBinding((RelativeLayout) rootView, btnSelect, ivHead, rlAll,
          tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
