/*
 * Holds the views of the popup_publish_dynamic layout: the root RelativeLayout, a contentLayout
 * reference and four ImageViews. The inflate methods turn the layout into views and pass its root
 * to bind. bind reads contentLayout straight from the root and looks up the four ImageViews by id.
 * A missing ImageView stops the binding with a NullPointerException naming its id.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.im.omyk.R;

public final class PopupPublishDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the same object as rootView, so contentLayout and getRoot() return one view, and no id
   * lookup backs this field.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVoice;

  private PopupPublishDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
      @NonNull ImageView ivText, @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivText = ivText;
    this.ivVoice = ivVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_publish_dynamic, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPublishDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException at once, before ivClose is even searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // id tracks the view being searched, so the exception below can name exactly the one that
      // was not found, such as ivPic when ivClose exists and ivPic does not.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same instance already held in
      // contentLayout.
      return new PopupPublishDynamicBinding((RelativeLayout) rootView, contentLayout, ivClose, ivPic,
          ivText, ivVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
