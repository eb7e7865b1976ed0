/*
 * Binds item_emoji, whose root view is itself a ShapeableImageView, so getRoot and img return the
 * same object. No child lookup takes place; bind only checks for null and casts.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

/**
 * A view binding class for the layout file
 * <p>
 * This class provides access to the views defined in the layout file.
 */
public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView img;

  private ItemEmojiBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the image view itself comes back as the layout's root, ready for
    // bind to cast.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // The explicit check is needed because nothing below dereferences rootView: casting null
    // succeeds, so without it a null root would become both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    ShapeableImageView img = (ShapeableImageView) rootView;

    return new ItemEmojiBinding((ShapeableImageView) rootView, img);
  }
}
