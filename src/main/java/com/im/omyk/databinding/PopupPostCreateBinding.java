/*
 * Wraps the popup_post_create layout and exposes its five ImageViews: ivExit and four more named
 * ivHttps, ivPic, ivText and ivVoice. inflate builds the view tree and calls bind. bind resolves
 * each ID in turn and constructs the binding only when all five views are found; otherwise it
 * throws an exception naming the first missing ID. Callers wire up the exposed image views and
 * show getRoot, a RelativeLayout.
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

public final class PopupPostCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHttps;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Private; every instance comes from bind, so all five image fields are non-null once the object
   * exists.
   */
  private PopupPostCreateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivHttps, @NonNull ImageView ivPic, @NonNull ImageView ivText,
      @NonNull ImageView ivVoice) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivHttps = ivHttps;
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
  public static PopupPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root has no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so a true value
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPostCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports its ID below.
    int id;
    // Order matters for the error message: with ivExit and ivHttps present and ivPic absent, the
    // break leaves id at R.id.ivPic, and ivText and ivVoice are never looked up.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivHttps;
      ImageView ivHttps = ViewBindings.findChildViewById(rootView, id);
      if (ivHttps == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new PopupPostCreateBinding((RelativeLayout) rootView, ivExit, ivHttps, ivPic, ivText,
          ivVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
