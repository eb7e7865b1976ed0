/*
 * Binds popup_vip_tips to five typed fields, ivClose, rlContent, tvOpen, tvText and tvTitle, under
 * a RelativeLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. So every binding comes from a tree in which all five ids were found;
 * otherwise bind throws a NullPointerException naming the missing one.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class PopupVipTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ShapeTextView tvOpen;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private PopupVipTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeRelativeLayout rlContent, @NonNull ShapeTextView tvOpen,
      @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlContent = rlContent;
    this.tvOpen = tvOpen;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent, for callers that attach it themselves.
   */
  @NonNull
  public static PopupVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; bind must receive the inflated root, which is why attaching
    // waits for the addView step.
    View root = inflater.inflate(R.layout.popup_vip_tips, parent, false);
    // Precondition: attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findChildViewById, which searches the root's descendants only, so the
   * root's own id never satisfies a lookup.
   */
  @NonNull
  public static PopupVipTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlContent;
      ShapeRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      ShapeTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // TvText and tvTitle are both TextViews; their argument positions must match the
      // constructor, or the fields would silently swap.
      return new PopupVipTipsBinding((RelativeLayout) rootView, ivClose, rlContent, tvOpen, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
