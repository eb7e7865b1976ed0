/*
 * Binds the popup_comment_post layout, whose root is a ShapeRelativeLayout holding an EditText and
 * a second ShapeRelativeLayout. Both inflate overloads funnel into bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first one missing, so the fields
 * are never null once the private constructor runs.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.im.omyk.R;

public final class PopupCommentPostBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ShapeRelativeLayout rlBottom;

  private PopupCommentPostBinding(@NonNull ShapeRelativeLayout rootView, @NonNull EditText etText,
      @NonNull ShapeRelativeLayout rlBottom) {
    this.rootView = rootView;
    this.etText = etText;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_comment_post, parent, false);
    // The root is inflated unattached and added here only on request; with a null parent and
    // attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If etText is present but rlBottom is absent, id equals R.id.rlBottom when the block is left,
    // and that name ends up in the exception message.
    missingId: {
      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      ShapeRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Casts the root itself, so a root of another type fails here with ClassCastException even
      // after both children were found.
      return new PopupCommentPostBinding((ShapeRelativeLayout) rootView, etText, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
