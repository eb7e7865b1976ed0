/*
 * Binds the item_vip_function_child layout, rooted at a RelativeLayout, to the ivBg and ivIcon
 * images, the tvName text and rlContent. Inflation delegates to bind, which resolves the children
 * by id and throws naming the first missing one. rlContent is not looked up: it is the root view
 * itself, so getRoot and rlContent return the same object.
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

public final class ItemVipFunctionChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same instance as rootView; it is the root cast, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  private ItemVipFunctionChildBinding(@NonNull RelativeLayout rootView,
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
  public static ItemVipFunctionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipFunctionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below; otherwise parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_vip_function_child, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipFunctionChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivBg, ivIcon, tvName; on a break, id holds the one that came back null, for
    // example tvName if only the name text is absent.
    missingId: {
      id = R.id.ivBg;
      ShapeImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it cannot be missing; a root of another class
      // fails here with ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVipFunctionChildBinding((RelativeLayout) rootView, ivBg, ivIcon, rlContent,
          tvName);
    }
    // Only reached by a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
