/*
 * Binds the item_vip_function_child_multiline layout to the same set of fields as the single-line
 * child binding: ivBg, ivIcon, tvName and rlContent over a RelativeLayout root. bind resolves
 * three children by id in a fixed order and throws a NullPointerException naming the first one
 * absent. rlContent is the root itself, not a looked-up child, so it and getRoot refer to one
 * view.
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

import com.hjq.shape.view.ShapeImageView;
import com.im.omyk.R;

public final class ItemVipFunctionChildMultilineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Alias of the root view; both fields point to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private ItemVipFunctionChildMultilineBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView ivBg, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipFunctionChildMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFunctionChildMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout params; the explicit addView
    // handles attachment.
    View root = inflater.inflate(R.layout.item_vip_function_child_multiline, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFunctionChildMultilineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup (ivBg, ivIcon, tvName), so when a break jumps to the throw it
    // identifies the missing view. With ivIcon absent, ivBg resolves and the message names ivIcon.
    missingId: {
      id = R.id.ivBg;
      // Assigned to ShapeImageView, so a view with this id of a different class raises
      // ClassCastException rather than the missing-view error.
      ShapeImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No id lookup is needed, since rlContent is the root; this cast is where a
      // non-RelativeLayout root fails.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVipFunctionChildMultilineBinding((RelativeLayout) rootView, ivBg, ivIcon,
          rlContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
