/*
 * Gives typed access to R.layout.item_interest_pop, whose RelativeLayout root holds a
 * ShapeTextView with ID tvText. inflate creates the tree, and bind checks for tvText and builds
 * the holder. Both view fields are final, so one binding keeps pointing at the same views for its
 * whole life.
 */
package com.im.omyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.im.omyk.R;

public final class ItemInterestPopBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvText;

  private ItemInterestPopBinding(@NonNull RelativeLayout rootView, @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the root View is returned rather than
    // the parent, which bind needs as its input.
    View root = inflater.inflate(R.layout.item_interest_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemInterestPopBinding((RelativeLayout) rootView, tvText);
    }
    // Reached only by a break from the block above, with id set to tvText's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
