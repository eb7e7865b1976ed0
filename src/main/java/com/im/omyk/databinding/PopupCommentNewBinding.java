/*
 * Inflates the popup_comment_new layout, or accepts a root that is already inflated, and holds its
 * seven required child views as final fields next to the LinearLayout root. Both inflate overloads
 * end in bind, and callers may also call bind directly. bind looks up the children in a fixed
 * order and stops at the first one missing, throwing a NullPointerException that names that id. A
 * returned binding therefore never holds a null view, and its fields are set once in the private
 * constructor.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class PopupCommentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btEmoji;

  @NonNull
  public final ImageView btImg;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ShapeRelativeLayout imgClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final RelativeLayout rlImg;

  private PopupCommentNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btEmoji,
      @NonNull ImageView btImg, @NonNull TextView btnCommit, @NonNull EditText etText,
      @NonNull ShapeRelativeLayout imgClose, @NonNull ShapeableImageView ivImage,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.btEmoji = btEmoji;
    this.btImg = btImg;
    this.btnCommit = btnCommit;
    this.etText = etText;
    this.imgClose = imgClose;
    this.ivImage = ivImage;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static PopupCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root; the parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.popup_comment_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // For example, if btEmoji and btImg are found but btn_commit is not, id holds R.id.btn_commit
    // at the break and the exception message names that resource.
    missingId: {
      id = R.id.btEmoji;
      ImageView btEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btEmoji == null) {
        break missingId;
      }

      id = R.id.btImg;
      ImageView btImg = ViewBindings.findChildViewById(rootView, id);
      if (btImg == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ShapeRelativeLayout imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupCommentNewBinding((LinearLayout) rootView, btEmoji, btImg, btnCommit, etText,
          imgClose, ivImage, rlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
