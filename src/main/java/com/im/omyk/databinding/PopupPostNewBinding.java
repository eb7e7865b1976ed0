/*
 * Binds the popup_post_new layout: it inflates it or accepts an existing view, then collects its
 * root RelativeLayout and five ImageViews into final fields. Every route ends in bind, which
 * checks the ivAudio, ivExit, ivText, ivTop and ivVideo ids in that order. bind stops at the first
 * one it cannot find and throws a NullPointerException naming it. A returned holder therefore
 * never has a null field.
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

public final class PopupPostNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideo;

  private PopupPostNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivExit, @NonNull ImageView ivText, @NonNull ImageView ivTop,
      @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivExit = ivExit;
    this.ivText = ivText;
    this.ivTop = ivTop;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's root rather than parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.popup_post_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure exit: any break skips the return and falls
    // through to the exception below. If both ivText and ivVideo are absent, only ivText is
    // reported, because the search stops there.
    missingId: {
      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; the id checks above do not verify the
      // root's type.
      return new PopupPostNewBinding((RelativeLayout) rootView, ivAudio, ivExit, ivText, ivTop,
          ivVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
