/*
 * Binds the item_template_task layout: a LinearLayout root with a check image and a title text
 * view. Every binding comes from bind, which finds those two views by ID and stores the root in
 * two fields. If a view is missing, it throws a NullPointerException naming the first one.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class ItemTemplateTaskBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The public rootView field holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemTemplateTaskBinding(@NonNull LinearLayout root, @NonNull ImageView ivCheck,
      @NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTemplateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added with addView only when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_template_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // ivCheck is searched first, so if both views are missing the message names ivCheck.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // No lookup is made: the root itself fills rootView, and the cast needs the top view to be a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTemplateTaskBinding((LinearLayout) rootView, ivCheck, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
