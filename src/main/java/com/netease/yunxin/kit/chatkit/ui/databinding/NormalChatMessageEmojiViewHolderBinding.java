/*
 * Binds normal_chat_message_emoji_view_holder, a RelativeLayout root wrapping one
 * ShapeableImageView, img. Unlike ItemEmojiBinding, whose root is the image, this root is a
 * container. bind must therefore search below it for img, and it throws naming the id when img is
 * absent.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class NormalChatMessageEmojiViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  private NormalChatMessageEmojiViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalChatMessageEmojiViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatMessageEmojiViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the RelativeLayout root comes back for bind while the parent still
    // supplies LayoutParams. The addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_chat_message_emoji_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalChatMessageEmojiViewHolderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img;
      // If the view with this id is not a ShapeableImageView, the generic result fails on
      // assignment with ClassCastException rather than reaching the missing-id error.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new NormalChatMessageEmojiViewHolderBinding((RelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
