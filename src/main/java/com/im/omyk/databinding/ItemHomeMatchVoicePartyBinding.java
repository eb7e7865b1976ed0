/*
 * Binds the item_home_match_voice_party layout: a ShapeRelativeLayout root with three required
 * children, a ShapeableImageView ivHead and two TextViews, tvName and tvTime. Both inflate
 * overloads end in bind, which looks them up in that order. It builds the instance only when all
 * three exist; otherwise it throws an exception named after the first absent id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class ItemHomeMatchVoicePartyBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain TextView, so any view with id tvTime that is a TextView or a subclass of it
   * fits this field.
   */
  @NonNull
  public final TextView tvTime;

  private ItemHomeMatchVoicePartyBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMatchVoicePartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMatchVoicePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards so that bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_match_voice_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMatchVoicePartyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, with ivHead found but tvName missing, the break leaves id at R.id.tvName and
    // tvTime is never searched.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // The root cast requires the layout's top view to be a ShapeRelativeLayout, or it throws
      // ClassCastException.
      return new ItemHomeMatchVoicePartyBinding((ShapeRelativeLayout) rootView, ivHead, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
