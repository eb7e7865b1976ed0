/*
 * inflate builds the activity_about layout without attaching it, adds it to the parent only when
 * asked, and hands it to bind. bind looks up each child by id and keeps it in a final field. The
 * first view that cannot be found stops the lookups, and bind throws a NullPointerException naming
 * that view's resource instead of returning a binding with a null field.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvText;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvCode, @NonNull TextView tvRule, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvRule = tvRule;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout itself rather than the parent, and bind
    // needs the layout as its root.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // This holds the id last tried, so after a break it names the missing view.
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

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityAboutBinding((RelativeLayout) rootView, ivBack, tvCode, tvRule, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
