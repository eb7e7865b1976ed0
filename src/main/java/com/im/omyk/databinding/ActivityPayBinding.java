/*
 * Gives typed references to the ten views of the activity_pay layout so callers need no
 * findViewById of their own. inflate builds the layout and passes its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks the IDs up in a fixed order and throws
 * on the first absent one, so any instance it returns holds all ten views. getRoot exposes the
 * outermost RelativeLayout for setContentView or for adding to a container.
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances and every field is non-null.
   */
  private ActivityPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAli,
      @NonNull ImageView ivWeChat, @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWeChat, @NonNull ImageView tvBack, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSend, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAli = ivAli;
    this.ivWeChat = ivWeChat;
    this.rlAli = rlAli;
    this.rlTitle = rlTitle;
    this.rlWeChat = rlWeChat;
    this.tvBack = tvBack;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by the next lines
    // instead, so the returned binding's root is always the inflated view, not the parent.
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result that breaks out of this block leaves id
    // naming the absent view. For example, with ivAli and ivWeChat present but rlAli missing, the
    // break leaves id equal to R.id.rlAli and the exception names that resource.
    missingId: {
      id = R.id.ivAli;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.ivWeChat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.rlAli;
      RelativeLayout rlAli = ViewBindings.findChildViewById(rootView, id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlWeChat;
      RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChat == null) {
        break missingId;
      }

      id = R.id.tvBack;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, so it must be the root of
      // activity_pay.
      return new ActivityPayBinding((RelativeLayout) rootView, ivAli, ivWeChat, rlAli, rlTitle,
          rlWeChat, tvBack, tvName, tvPrice, tvSend, tvTime);
    }
    // Converts the numeric ID into its resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
