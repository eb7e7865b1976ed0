/*
 * Binds the single-image layout R.layout.item_img2. inflate builds the view tree under an optional
 * parent and passes it to bind, which finds the ShapeableImageView with ID iv_img and wraps it
 * with the FrameLayout root. A layout lacking that ID makes bind throw a NullPointerException
 * carrying the ID's resource name.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.im.omyk.R;

public final class ItemImg2Binding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImg;

  private ItemImg2Binding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout params. The root joins the parent in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImg2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemImg2Binding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
