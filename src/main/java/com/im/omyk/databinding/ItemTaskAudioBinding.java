/*
 * Binds the item_task_audio layout. It either inflates the layout or takes a root that is already
 * inflated, finds six required child views by ID, and keeps them with the root in final fields.
 * Both inflate overloads end in bind, so every instance comes from bind and holds views that are
 * not null. If a view is missing, bind throws a NullPointerException and no binding is created.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemTaskAudioBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot. The cast in bind needs the inflated root
   * to be a ShapeRelativeLayout, or it fails with a ClassCastException.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ProgressBar pb5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemTaskAudioBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivPlay, @NonNull ImageView ivRemove,
      @NonNull ProgressBar pb5, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivRemove = ivRemove;
    this.pb5 = pb5;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards only when asked. Passing parent
    // still lets the root's XML layout params be built for that container. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_task_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskAudioBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id first, so a break leaves id at the first view that was not found. For
    // example, if ivHead is found but ivPlay is not, the message names ivPlay's resource entry,
    // and the views after it are never searched.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.pb5;
      ProgressBar pb5 = ViewBindings.findChildViewById(rootView, id);
      if (pb5 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemTaskAudioBinding((ShapeRelativeLayout) rootView, ivHead, ivPlay, ivRemove,
          pb5, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
